/*
 * Parcelable id and name pair, read from the JSON keys "id" and "name".
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class CategoriesModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null
) : Parcelable
