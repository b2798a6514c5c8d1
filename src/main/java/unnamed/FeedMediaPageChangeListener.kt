/*
 * When the image viewer changes page, maps its position, which counts only image items, back to
 * that item's index in the full media list and scrolls the feed there.
 */
package unnamed

import com.melnevex.garvato.flow.home.FeedViewMediaListActivity
import com.stfalcon.frescoimageviewer.ImageViewer

class FeedMediaPageChangeListener(private val activity: FeedViewMediaListActivity, private val mediaList: ArrayList<Any>,
        private val imageMediaList: ArrayList<Any>) :
        ImageViewer.OnImageChangeListener {

    override fun onImageChange(position: Int) {
        val finalPosition = mediaList.indexOf(imageMediaList[position])
        activity.binding.recyclerViewFeedMedia.scrollToPosition(finalPosition)
    }
}
