/*
 * Holds a service category read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no annotation and defaults to false.
 */
@Parcelize
data class ServiceCategoryModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    var isSelected: Boolean = false
) : Parcelable
