/*
 * Maps a discount campaign from JSON through Gson. The JSON key id fills campaignId, and every
 * field stays null when its key is missing.
 */
package com.melnevex.garvato.flow.discountcode.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class DiscountCampaignModel {
    @SerializedName("id")
    var campaignId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("condition")
    var condition: String? = null

    @SerializedName("effectiveDate")
    var effectiveDate: Date? = null

    @SerializedName("endDate")
    var endDate: Date? = null

    @SerializedName("requireCondition")
    var requireCondition: String? = null
}
