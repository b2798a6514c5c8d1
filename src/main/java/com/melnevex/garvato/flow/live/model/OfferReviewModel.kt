/*
 * Gson model for one offer review with a rating, a comment and a creation date string; rate
 * defaults to 0.0 and only this class can set it.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class OfferReviewModel {

    @SerializedName("rate")
    var rate: Double = 0.0
        private set

    @SerializedName("comment")
    val comment: String = ""

    @SerializedName("createdDate")
    val createdDate: String = ""
}
