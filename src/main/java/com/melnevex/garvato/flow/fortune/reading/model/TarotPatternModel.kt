package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One cell of a render pattern row; code names the position shown there.
 */
@Parcelize
data class TarotPatternModel(
    @SerializedName("code")
    var code: String? = null
) : Parcelable
