/*
 * Mobile verification states. The Gson names make JSON carry each state by its number, so "2"
 * reads as VERIFIED and VERIFIED writes as "2".
 */
package com.melnevex.garvato.services.model.enums

import com.google.gson.annotations.SerializedName

enum class VerifyMobileStatus(private val strName: String, val value: Int) {
	@SerializedName("0") NO_DATA("NO_DATA", 0),
	@SerializedName("1") PENDING("PENDING", 1),
	@SerializedName("2") VERIFIED("VERIFIED", 2),
	@SerializedName("3") REJECT("REJECT", 3),
	@SerializedName("4") BYPASS("BYPASS", 4);

	override fun toString(): String {
		return strName
	}
}
