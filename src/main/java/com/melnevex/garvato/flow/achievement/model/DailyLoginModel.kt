package com.melnevex.garvato.flow.achievement.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the JSON keys of the same name. Absent keys keep the defaults.
 */
class DailyLoginModel {
    @SerializedName("loginStakes")
    var loginStakes: Int = 0

    @SerializedName("summaryLogins")
    var summaryLogins: Int = 0

    @SerializedName("nextLoginStake")
    var nextLoginStake: Int = 0

    @SerializedName("todayClaimed")
    var todayClaimed: Boolean = false

    /** The claimer; 0 is a guest (AchievementDailyLoginView asks a guest to sign in). */
    @SerializedName("userId")
    var userId: Int? = null
}
