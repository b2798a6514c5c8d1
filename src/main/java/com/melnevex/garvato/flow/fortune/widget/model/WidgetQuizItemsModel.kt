/*
 * Adds a quiz item's link, play count and price to the shared widget item fields; numbers default
 * to zero.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName

class WidgetQuizItemsModel : BaseWidgetItemsModel() {
    @SerializedName("permalink")
    var permalink: String? = null

    @SerializedName("playCount")
    var playCount: Int = 0

    @SerializedName("price")
    var price: Int = 0
}
