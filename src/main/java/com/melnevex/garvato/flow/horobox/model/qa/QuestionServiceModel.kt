/*
 * Holds one question service offer as read from JSON through Gson's SerializedName keys, and
 * passes it between Android components as a Parcelable generated by Parcelize. Every property has
 * a default, so a key missing from the payload leaves zero, false or null, and the nested flash
 * sale and image models travel inside the same parcel.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.flashsale.model.FlashSaleDetailModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionServiceModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("rating")
    var rating: Float = 0f,
    @SerializedName("commentCount")
    var commentCount: Int = 0,
    @SerializedName("answerCount")
    var answerCount: Int = 0,
    @SerializedName("ownerName")
    var ownerName: String? = null,
    @SerializedName("ownerId")
    var ownerId: Int = 0,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("responseRate")
    var responseRate: Float = 0f,
    @SerializedName("averageResponseTime")
    var averageResponseTime: String? = null,
    @SerializedName("pointPrice")
    var pointPrice: Int = 0,
    @SerializedName("verification")
    var verification: Int = 0,
    @SerializedName("flashSale")
    var flashSale: FlashSaleDetailModel? = null,
    @SerializedName("imageUrls")
    var imageUrlList: List<ImageMediaModel>? = null,
    @SerializedName("isLocationRequired")
    var isLocationRequired : Boolean = false,
    @SerializedName("permalink")
    var permalink: String? = null,
    @SerializedName("referenceType")
    var referenceType: String? = null
) : Parcelable {

    /**
     * Decides from price alone: pointPrice, flashSale and verification play no part, and only
     * exactly 0 counts, so a price of 5 or -1 gives false.
     */
    fun isFree(): Boolean = price == 0

}
