/*
 * Handles media taps in a feed post: an image tap opens ImageViewer over only the image items,
 * starting at the tapped one, and a full-screen video tap starts FeedFullScreenVideoActivity with
 * the media's realUrl.
 */
package com.melnevex.garvato.flow.home

import android.content.Context
import android.content.Intent
import com.melnevex.garvato.flow.home.adapter.FeedMediaAdapter
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.services.model.enums.MediaType
import com.stfalcon.frescoimageviewer.ImageViewer

class SetImageMediaListener(private val context: Context) : FeedMediaAdapter.FeedMediaListener {
    override fun onImageClick(media: Media, mediaList: ArrayList<Media>) {
        val imageList = ArrayList<Media>()
        // The map lambda also fills imageList, so imageList and imageUrl stay index-aligned; for
        // [video, image A, image B] a tap on B starts at 1, and a media not in the list gives -1.
        val imageUrl = ArrayList<String>(mediaList.filter { it.mediaType == MediaType.Image }.map { media ->
            imageList.add(media)
            return@map media.urlWithConvertPath
        })
        val startPosition = imageList.indexOf(media)
        ImageViewer.Builder(context, imageUrl)
                .setStartPosition(startPosition)
                .show()

    }

    override fun onVideoFullScreenClick(mediaModel: Media) {
        Intent(context, FeedFullScreenVideoActivity::class.java)
                .also {
                    it.putExtra("video_path", mediaModel.realUrl)
                }.run { context.startActivity(this) }
    }

    override fun onAddMediaClick() {
    }
}
