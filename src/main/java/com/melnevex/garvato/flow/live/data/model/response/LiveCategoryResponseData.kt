/*
 * Gson-mapped category as received from JSON, with every field nullable so that absent or null
 * keys can be stored.
 */
package com.melnevex.garvato.flow.live.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in a Bundle.
 */
@Parcelize
data class LiveCategoryResponseData(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("default")
    var default: Int?,
    @SerializedName("color")
    var color: String?,
) : Parcelable
