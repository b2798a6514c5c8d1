/*
 * Holds one service listing as mapped from JSON by Gson and passed between Android components as a
 * Parcelable. Most fields come straight from the payload. The three flags without a serialized
 * name are carried only inside the app. Three derived members read these fields: the price
 * currently charged, a display model built fresh on each access, and the first media thumbnail
 * URL.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.flashsale.model.FlashSaleDetailModel
import com.melnevex.garvato.services.model.ShortUserModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so the unannotated flags
 * also survive being parceled.
 */
@Parcelize
data class ServicesModel(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("detail")
        var detail: String? = null,
        @SerializedName("user")
        var user: ShortUserModel? = null,
        @SerializedName("price")
        var price: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("imageUrls")
        var serviceMediaModelList: List<ImageMediaModel>? = null,
        @SerializedName("order")
        var order: Int = 0,
        @SerializedName("isRequireUserInfo")
        var isRequireUserInfo: Boolean = false,
        @SerializedName("isRequiredLocation")
        var isRequiredLocation: Boolean = false,
        @SerializedName("memo")
        var answerHint: String? = null,
        @SerializedName("rating")
        var rating: Float = 0f,
        @SerializedName("ratingCount")
        var ratingCount: Int = 0,
        @SerializedName("topic")
        var serviceCategoryModel: ServiceCategoryModel? = null,
        @SerializedName("answerCount")
        var answerCount: Int = 0,
        @SerializedName("commentCount")
        var commentCount: Int = 0,
        @SerializedName("responseRate")
        var responseRate: Float = 0f,
        @SerializedName("averageResponseTime")
        var averageResponseTime: String? = null,
        @SerializedName("pointPrice")
        var pointPrice: Int = 0,
        @SerializedName("categoryId")
        var categoryId: Int = 0,
        @SerializedName("categoryName")
        var categoryName: String? = null,
        @SerializedName("tags")
        var tags: List<String>? = null,
        @SerializedName("donateTotal")
        var donateTotal: Int = 0,
        @SerializedName("ownerName")
        var ownerName: String? = null,
        @SerializedName("ownerId")
        var ownerId: String? = null,
        @SerializedName("verification")
        var verification: Int? = null,
        @SerializedName("flashSale")
        var flashSale: FlashSaleDetailModel? = null,
        var isHeaderType: Boolean = false,
        var isLoadingType: Boolean = false,
        var isCreate: Boolean = false,
    @SerializedName("permalink")
    var permalink: String? = null
) : Parcelable {

    // A flash sale overrides the regular price; a missing flash sale price counts as 0
    fun getCurrentServicePrice(): Int{
        // Because flashSale is a mutable property, Kotlin cannot smart-cast it after the null
        // check, so the next line still needs the non-null assertion.
        if(flashSale!=null){
            // There is no fallback to the regular price: with price 500 and a flash sale whose
            // price is null, this returns 0, not 500.
            return flashSale!!.flashSalePrice ?: 0
        }else return price
    }

    // Passes the regular price and the flash sale percent and price as separate values, rather
    // than the result of getCurrentServicePrice.
    val displayModel: GarvatoServiceDisplayModel
        get() = GarvatoServiceDisplayModel(
                id = id,
                image = serviceMediaModelList?.takeIf { it.isNotEmpty() }?.let {
                    // Only the first media item is used; a null list, an empty list or a null
                    // thumbnail all give an empty string, never null.
                    it[0].thumbnailAutoCheck ?: ""
                } ?: "",
                title = title,
                verification = verification,
                subTitle = user?.nickname,
                rating = rating,
                answerCount = answerCount,
                commentCount = commentCount,
                price = price,
                point = pointPrice,
                flashSalePercent = flashSale?.percentDiscount,
                flashSalePrice = flashSale?.flashSalePrice
        )

    // Unlike the display model image, a null or empty list gives null here, while a first item
    // with no thumbnail gives an empty string.
    val mediaUrl: String?
        get() = if (serviceMediaModelList.isNullOrEmpty()) {
            // The assertion is still needed after the emptiness check because the list is a
            // mutable property that cannot be smart-cast.
            null
        } else serviceMediaModelList!![0].thumbnailAutoCheck ?: ""

}
