/*
 * Gson model of a live support event with the supporting user, amounts and display text.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.login.model.auth.UserModel

/**
 * Every property is nullable, so readers must null-check each field, including the nested
 * UserModel, before using it.
 */
data class LiveSupportEventData(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("liveSupportTextFormat")
    val liveSupportTextFormat: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sessionId")
    val sessionId: Int?,
    @SerializedName("summarySupport")
    val summarySupport: Int?,
    @SerializedName("user")
    val user: UserModel?
)
