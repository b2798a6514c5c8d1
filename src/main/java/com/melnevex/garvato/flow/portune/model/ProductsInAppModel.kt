/*
 * Coin product described by the server through Gson-mapped fields, extended with store objects for
 * the same product. Google Play Billing details and purchase, or their AppGallery counterparts,
 * sit next to the JSON data, so one list item can drive either store.
 */
package com.melnevex.garvato.flow.portune.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.gson.annotations.SerializedName
import com.huawei.hms.iap.entity.ProductInfo
import com.melnevex.garvato.flow.portune.appgallery.adapter.AppGalleryListAdapter

class ProductsInAppModel {

    @SerializedName("productCode")
    var productCode: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("coinValue")
    var coinValue: String? = null

    @SerializedName("hoverText")
    var hoverText: String? = null

    @SerializedName("isRecommended")
    var recommended: Boolean? = null

    /**
     * The store fields have no SerializedName annotation; they hold Play Billing objects,
     * SkuDetails or ProductDetails, plus a Purchase, rather than server JSON.
     */
    var skuDetail: SkuDetails? = null

    var productDetails: ProductDetails? = null

    var purchase: Purchase? = null

    /**
     * The AppGallery (Huawei) counterparts of productDetails and purchase, shown by the AppGallery
     * coin list.
     */
    var agProduct: ProductInfo? = null

    /**
     * Typed by the purchase model nested in AppGalleryListAdapter.
     */
    var agPurchase: AppGalleryListAdapter.AGInAppPurchasesModel? = null
}
