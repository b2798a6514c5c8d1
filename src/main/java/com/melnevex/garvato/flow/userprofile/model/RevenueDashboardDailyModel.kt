/*
 * Parcelable Gson model of one day's revenue total, dated by day, month and year with a monthStr
 * label, each read from the JSON key of the same name.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevenueDashboardDailyModel(
        @SerializedName("day")
        val day: Int,
        @SerializedName("month")
        val month: Int,
        @SerializedName("monthStr")
        val monthStr: String,
        @SerializedName("total")
        val total: Float,
        @SerializedName("year")
        val year: Int
) : Parcelable
