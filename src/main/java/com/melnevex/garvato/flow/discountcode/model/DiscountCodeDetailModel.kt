/*
 * Carries the details of one discount code as parsed by Gson: the campaign name and condition, the
 * code and its campaign id, a maximum use limit, and the created, effective and end dates. Every
 * field is nullable, so callers must handle absent keys.
 */
package com.melnevex.garvato.flow.discountcode.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class DiscountCodeDetailModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("condition")
    var condition: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("discountCampaignId")
    var discountCampaignId: Int? = null

    @SerializedName("maximumUseLimit")
    var maximumUseLimit: Int? = null

    @SerializedName("createdDate")
    var createdDate: Date? = null

    @SerializedName("effectiveDate")
    var effectiveDate: Date? = null

    @SerializedName("endDate")
    var endDate: Date? = null
}
