/*
 * Describes one purchasable transfer product that Gson reads from JSON, plus a selection flag with
 * no annotation.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class TransferProductsModel {

    @SerializedName("coinAmount")
    var coinAmount: Int = 0

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("text")
    var text: String? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("productCode")
    var productCode: String = ""

    /**
     * Nullable, so a missing key leaves null rather than false.
     */
    @SerializedName("isRecommended")
    var isRecommended: Boolean? = null

    /**
     * Gson can still fill this by its field name, but without that key it stays false.
     */
    var isCurrentSelected: Boolean = false

}
