/*
 * Referral progress reply parsed by Gson; keys missing from the JSON leave their field null.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ReferralMyProgressResponse(@SerializedName("receivedAmount") val receivedAmount : Int? = null,
                                      @SerializedName("referralCount") val referralCount : Int? = null,
                                      @SerializedName("remainingAmount") val remainingAmount : Int? = null){

    override fun toString(): String {
        // Joins the three numbers with no separator and turns nulls into empty text, so 50, 3 and
        // 20 give "50320" and all nulls give an empty string.
        return  "${receivedAmount ?: ""}${referralCount ?: ""}${remainingAmount ?: ""}"
    }
}
