/*
 * Holds a video's name, its list of URLs and the URL chosen for playback.
 */
package com.melnevex.garvato.custom.playback.model

class Video {
    var videoName: String? = null
    var videoUrl: ArrayList<VideoUrl>? = null
    var playUrl: VideoUrl? = null
    /**
     * Compares names only. A null argument gives false.
     */
    fun equal(video: Video?): Boolean {
        return video?.let {
            videoName == video.videoName
        } ?: false
    }

    /**
     * A null list or an out-of-range index leaves playUrl unchanged.
     */
    fun setPlayUrl(position: Int) {
        videoUrl?.let {
            if (position < it.size && position >= 0) {
                playUrl = it[position]
            }
        }
    }
}
