/*
 * Adds an article item's link, price and view count to the shared widget item fields; unset
 * numbers stay zero.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName

class WidgetArticleItemsModel : BaseWidgetItemsModel() {
    @SerializedName("permalink")
    var permalink: String? = null

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("viewCount")
    var viewCount: Int = 0
}
