/*
 * Gson model of a live's send-point status whose JSON keys fill renamed properties.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The key liveId fills id and lastestSupportTimestamp fills lastSupportTimestamp; supportType
 * stays a plain Int, and either timestamp may be null.
 */
data class LiveSendPointStatusResponseData(
    @SerializedName("liveId")
    var id: Int,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("lastestSupportTimestamp")
    var lastSupportTimestamp: Date?,
    @SerializedName("nextSupportTimestamp")
    var nextSupportTimestamp: Date?,
    @SerializedName("countdownInterval")
    var countdownInterval: Int,
    @SerializedName("supportType")
    var supportType: Int
)
