/*
 * Models the reply to applying a referral code as five optional strings, each mapped by Gson to
 * the JSON key of the same name.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the body leaves that field null.
 */
data class ApplyReferralCodeResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("instance") val instance: String? = null
) {
    override fun toString(): String {
        return "ApplyReferralCodeResponse(type=$type, title=$title, status=$status, detail=$detail, instance=$instance)"
    }
}
