/*
 * Gson-mapped send-point settings: paid and free point amounts, each with its own interval.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only id is nullable; the four point and interval fields are non-null Int.
 */
data class LiveSendPointConfigData(
    @SerializedName("id")
    var id: String?,
    @SerializedName("supportPoint")
    var supportPoint: Int,
    @SerializedName("freeSupportPoint")
    var freeSupportPoint: Int,
    @SerializedName("freeSupportPointInterval")
    var freeSupportPointInterval: Int,
    @SerializedName("supportPointInterval")
    var supportPointInterval: Int
)
