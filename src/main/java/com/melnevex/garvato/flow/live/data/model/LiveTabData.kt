/*
 * Groups one tab's MainLiveUiData rows with an optional category id, a title and a type.
 */
package com.melnevex.garvato.flow.live.data.model

data class LiveTabData(
    var categoryId: Int? = null,
    val liveList: ArrayList<MainLiveUiData>,
    val title: String = "",
    val type: String = "",
) {

    /**
     * Omits title and type, so tabs differing only in those print alike.
     */
    override fun toString(): String {
        return "LiveTabData(categoryId=$categoryId, liveList=$liveList)"
    }
}
