/*
 * Two video kinds with an Int type: 0 for VIDEO_UPLOAD and 1 for LIVE_PLAYBACK.
 */
package com.melnevex.garvato.services.model.enums

enum class VideoType(val type: Int) {
    VIDEO_UPLOAD(0),
    LIVE_PLAYBACK(1)
}
