/*
 * Gson-mapped summary of a service as the server sends it, with its flash sale nested as a
 * FlashSaleDetailModel. The displayModel getter flattens these fields into a
 * GarvatoServiceDisplayModel, renaming ownerName to subTitle and pointPrice to point.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.flashsale.model.FlashSaleDetailModel

class ShortServiceModel {
    @SerializedName("id")
    val id = 0

    @SerializedName("title")
    val title: String? = null

    @SerializedName("ownerName")
    val ownerName: String? = null

    @SerializedName("imageUrls")
    val serviceMediaModelList: List<ImageMediaModel>? = null

    @SerializedName("price")
    val price = 0

    @SerializedName("rating")
    val rating = 0f

    @SerializedName("commentCount")
    val commentCount = 0

    @SerializedName("answerCount")
    val answerCount = 0

    @SerializedName("pointPrice")
    val pointPrice = 0

    @SerializedName("verification")
    val verification = 0

    @SerializedName("flashSale")
    val flashSale: FlashSaleDetailModel? = null

    /**
     * Built anew on each read. The image is the first media entry's thumbnailAutoCheck, or "" when
     * the list is null, empty or that thumbnail is null. Both flash sale fields stay null when
     * flashSale is absent.
     */
    val displayModel: GarvatoServiceDisplayModel
        get() = GarvatoServiceDisplayModel(
            id = id,
            image = if (!serviceMediaModelList.isNullOrEmpty()) serviceMediaModelList[0].thumbnailAutoCheck
                ?: "" else "",
            title = title,
            verification = verification,
            subTitle = ownerName,
            rating = rating,
            answerCount = answerCount,
            commentCount = commentCount,
            price = price,
            point = pointPrice,
            flashSalePercent = flashSale?.percentDiscount,
            flashSalePrice = flashSale?.flashSalePrice,
        )

    @SerializedName("responseRate")
    var responseRate = 0f
}
