/*
 * Gson fills these from the discount list. Every field has a null default, so Kotlin gives both
 * classes a no-arg constructor and any missing key stays null.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One of the user's discount codes (GET /user/me/discounts). status holds a DiscountCodeStatus
 * value.
 */
data class DiscountCodeListResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("discountCampaign")
    val discountCampaign: DiscountCampaign? = null,
    @SerializedName("reason")
    val reason: String? = null
) {
    /**
     * The campaign's JSON key id lands in discountCampaignID; Gson parses its two dates into Date.
     */
    data class DiscountCampaign(
        @SerializedName("id")
        val discountCampaignID: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("effectiveDate")
        val effectiveDate: Date? = null,
        @SerializedName("endDate")
        val endDate: Date? = null
    )
}
