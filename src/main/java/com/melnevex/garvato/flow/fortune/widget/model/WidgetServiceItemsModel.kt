/*
 * Models a service widget item with link, answer count, points, ratings, comment count, price and
 * optional flash sale detail.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.flashsale.model.FlashSaleDetailModel

class WidgetServiceItemsModel : BaseWidgetItemsModel() {
    @SerializedName("permalink")
    var permalink: String? = null


    @SerializedName("answerCount")
    var answerCount: Int = 0

    /**
     * Gson fills this from either the point or the pointPrice key.
     */
    @SerializedName(value = "point", alternate = ["pointPrice"])
    var point: Int = 0

    @SerializedName("ratings")
    var ratings: Float = 0f

    @SerializedName("commentCount")
    var commentCount: Int = 0

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("flashSale")
    var flashSale: FlashSaleDetailModel? = null
}
