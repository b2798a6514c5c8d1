/*
 * Adds an action URL, media type and recommend flag to the shared widget item fields; recommend
 * defaults to false when absent.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName

class WidgetLinkItemModel : BaseWidgetItemsModel() {
    @SerializedName("actionUrl")
    val actionUrl: String? = null

    @SerializedName("mediaType")
    val mediaType: String? = null

    @SerializedName("isRecommend")
    val isRecommend: Boolean = false
}
