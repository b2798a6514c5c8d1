/*
 * Groups a boolean flag, a two-level list of pattern models and a list of custom models, each
 * bound to a JSON key.
 */
package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key customs fills customModelList, and isReferRow is false unless set.
 */
@Parcelize
data class TarotRenderModel(
    @SerializedName("isReferRow")
    var isReferRow: Boolean = false,
    @SerializedName("patterns")
    var patterns: List<List<TarotPatternModel>>? = null,
    @SerializedName("customs")
    var customModelList: List<TarotCustomModel>? = null
) : Parcelable
