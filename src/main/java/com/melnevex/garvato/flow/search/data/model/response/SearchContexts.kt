/*
 * Parcelable holder for three optional string lists that Gson fills from their matching JSON keys.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson leaves any list null when its key is missing, so callers must null-check each one.
 */
@Parcelize
data class SearchContexts(
    @SerializedName("additionalProp1")
    val additionalProp1: List<String>?,
    @SerializedName("additionalProp2")
    val additionalProp2: List<String>?,
    @SerializedName("additionalProp3")
    val additionalProp3: List<String>?
):Parcelable
