/*
 * Mutable holder that pairs a viewer count with a list of viewer entries for display.
 */
package com.melnevex.garvato.flow.live.model

class LiveViewerDisplayModel {

    var viewerCount: Int = 0
    val userModelList: ArrayList<LiveViewerUserModel> = ArrayList()
}
