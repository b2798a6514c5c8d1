/*
 * Mutable holder for a video's cover, url, title and duration. duration defaults to 0.
 */
package com.melnevex.garvato.custom.playback.view

class VodRspData {
    var cover: String? = null
    var url: String? = null
    var title: String? = null
    var duration = 0
}
