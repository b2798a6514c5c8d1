/*
 * Holds a reading record that Gson fills from JSON using the key named in each @SerializedName,
 * with nested position and render models; Parcelize generates the Parcelable code so the record
 * can travel in a Bundle.
 */
package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a missing JSON key leaves it null; the keys positions,
 * meaning and category_id map to properties with different names.
 */
@Parcelize
data class TarotReadingModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("alignment")
    var alignment: String? = null,
    @SerializedName("positions")
    var categoryPositionList: List<TarotPositionModel>? = null,
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("render")
    var render: TarotRenderModel? = null,
    @SerializedName("meaning")
    var meaningType: String? = null,
    @SerializedName("permalink")
    var permalink: String? = null
) : Parcelable
