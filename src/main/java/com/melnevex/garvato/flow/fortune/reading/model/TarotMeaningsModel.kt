package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * composer of each meaning body
 */
@Parcelize
data class TarotMeaningsModel(
    @SerializedName("general")
    var general: String? = null,
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("love")
    var love: String? = null,
    @SerializedName("work")
    var work: String? = null,
    @SerializedName("study")
    var study: String? = null,
    @SerializedName("money")
    var money: String? = null
) : Parcelable
