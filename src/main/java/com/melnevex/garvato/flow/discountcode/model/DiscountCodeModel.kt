/*
 * Describes one discount code entry with its status, reason and nested campaign, all read through
 * Gson and all null when missing.
 */
package com.melnevex.garvato.flow.discountcode.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class DiscountCodeModel {
	@SerializedName("code")
	var code: String? = null

	@SerializedName("status")
	var status: Int? = null

	@SerializedName("createdDate")
	var createdDate: Date? = null

	@SerializedName("reason")
	var reason: String? = null

	@SerializedName("discountCampaign")
	var discountCampaign: DiscountCampaignModel? = null

	/**
	 * Unlike the other fields, this one has no SerializedName and is non-null, starting as false.
	 */
	var isSeparateTitleType: Boolean = false

}
