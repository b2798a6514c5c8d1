/*
 * Holds the result of adding a discount code as read by Gson: the code, its campaign id and three
 * dates, each null when its key is absent.
 */
package com.melnevex.garvato.flow.discountcode.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class AddDiscountCodeResponseModel {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("discountCampaignId")
    var discountCampaignId: Int? = null

    @SerializedName("createdDate")
    var createdDate: Date? = null

    @SerializedName("effectiveDate")
    var effectiveDate: Date? = null

    @SerializedName("endDate")
    var endDate: Date? = null
}
