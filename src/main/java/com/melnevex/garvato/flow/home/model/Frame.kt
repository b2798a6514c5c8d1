/*
 * Holds a feed user's frame as parsed by Gson and Parcelable. Each field is an optional string
 * that stays null when its JSON key is absent.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Frame(
    @SerializedName("colorCode")
    var colorCode: String? = null,
    @SerializedName("createDate")
    var createDate: String? = null,
    @SerializedName("frameId")
    var frameId: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null
):Parcelable
