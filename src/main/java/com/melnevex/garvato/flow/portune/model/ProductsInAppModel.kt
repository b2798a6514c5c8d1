package com.melnevex.garvato.flow.portune.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.gson.annotations.SerializedName

class ProductsInAppModel {

    @SerializedName("productCode")
    var productCode: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * The coin amount arrives as a string and must be parsed before any arithmetic.
     */
    @SerializedName("coinValue")
    var coinValue: String? = null

    @SerializedName("hoverText")
    var hoverText: String? = null

    /**
     * If the key is absent this stays null rather than false.
     */
    @SerializedName("isRecommended")
    var recommended: Boolean? = null

    /**
     * These three have no key annotation, so Gson matches them by field name only.
     */
    var skuDetail: SkuDetails? = null

    var productDetails: ProductDetails? = null

    var purchase: Purchase? = null
}
