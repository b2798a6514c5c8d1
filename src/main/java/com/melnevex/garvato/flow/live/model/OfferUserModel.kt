/*
 * Gson model for the user tied to an offer: id, nickname and profile image URL, defaulting to 0
 * and empty strings.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class OfferUserModel {

    @SerializedName("userId")
    var userId: Int = 0
        private set

    @SerializedName("nickname")
    val nickname: String = ""

    @SerializedName("profileImageUrl")
    val profileImageUrl: String = ""
}
