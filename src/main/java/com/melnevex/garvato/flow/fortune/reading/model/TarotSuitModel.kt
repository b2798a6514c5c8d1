/*
 * Holds one tarot suit as nullable strings, each mapped by Gson to a JSON key of the same name,
 * and is Parcelable so it can pass between Android components.
 */
package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TarotSuitModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("element")
    var element: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
) : Parcelable
