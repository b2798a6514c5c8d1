/*
 * Holds one gift-ranking entry as read by Gson. Its setters are private, so once parsing has
 * filled the fields, only code inside this class can change them.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class TopGiftModel {

    @SerializedName("giftSummary")
    var giftSummary = 0
        private set

    @SerializedName("userId")
    var userId = 0
        private set

    @SerializedName("nickname")
    var nickname: String? = null
        private set

    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null
        private set

    @SerializedName("username")
    var username: String? = null
        private set

}
