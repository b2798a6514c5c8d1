package com.melnevex.garvato.custom.playback.model

/**
 * One video to play from the cloud VOD service: the app id and the file id.
 */
data class TXPlayerAuthParam(
    var appId: String? = null,
    var fileId: String? = null
)
