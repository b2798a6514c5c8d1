/*
 * Holds one tag as parsed by Gson from the listed JSON keys, and can be passed between Android
 * components as a Parcelable.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagsModel(

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("followedUserCount")
        var followedUserCount: Int = 0
) : Parcelable
