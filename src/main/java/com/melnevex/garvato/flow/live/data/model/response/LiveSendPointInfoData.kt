/*
 * Gson-mapped counts of free and paid support points, both stored as non-null Int.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.google.gson.annotations.SerializedName

data class LiveSendPointInfoData(
    @SerializedName("freeSupportPoint")
    var freeSupportPoint: Int,
    @SerializedName("supportPoint")
    var supportPoint: Int
)
