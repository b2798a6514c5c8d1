package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * custom description format for tarot card
 */
@Parcelize
data class TarotCustomModel(
    //might be null
    @SerializedName("overlay")
    var overlay: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("rotate")
    var rotate: Int = 0
) : Parcelable
