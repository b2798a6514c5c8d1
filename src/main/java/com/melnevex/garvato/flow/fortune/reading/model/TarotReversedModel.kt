/*
 * Pairs a list of keywords with a description string, both read from JSON keys and made Parcelable
 * through Parcelize.
 */
package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key keywords fills keywordsList, and both properties stay null when their keys are
 * missing.
 */
@Parcelize
data class TarotReversedModel(
    @SerializedName("keywords")
    var keywordsList: List<String>? = null,
    @SerializedName("description")
    var description: String? = null
) : Parcelable
