/*
 * Holds the id, title, subtitle, image URL and verification fields that every widget item shares,
 * filled from JSON by Gson.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, not fields declared in subclass bodies.
 */
@Parcelize
open class BaseWidgetItemsModel(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("verification")
        var verification : Int = 0
): Parcelable
