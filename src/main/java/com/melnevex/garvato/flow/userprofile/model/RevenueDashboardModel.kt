/*
 * Pairs current and last lists of daily revenue entries, read from JSON by Gson and passed on as a
 * Parcelable.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevenueDashboardModel(
    @SerializedName("current")
    val current: List<RevenueDashboardDailyModel>,
    @SerializedName("last")
    val last: List<RevenueDashboardDailyModel>
) : Parcelable
