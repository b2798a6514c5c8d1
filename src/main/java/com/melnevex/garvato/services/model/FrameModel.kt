/*
 * Holds one frame item that Gson reads from JSON, with @Parcelize generating its Parcel code from
 * the read-only constructor properties.
 */
package com.melnevex.garvato.services.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * id accepts either an id or a frameId key, and inventoryId is filled from the inventoriesId key,
 * so its Kotlin name differs from its JSON name.
 */
@Parcelize
data class FrameModel(
    @SerializedName("id", alternate = ["frameId"])
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("colorCode")
    val colorCode: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("price")
    val price: Float = 0F,
    @SerializedName("createDate")
    val createDate: String? = null,
    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("publishDate")
    val publishDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("inventoriesId")
    val inventoryId: Int? = null
) : Parcelable
