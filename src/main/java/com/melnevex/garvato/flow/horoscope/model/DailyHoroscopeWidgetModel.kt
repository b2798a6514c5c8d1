/*
 * A daily horoscope entry shown in a widget, read from JSON by Gson and passed between components
 * as a Parcelable. Every field is nullable and defaults to null, so a key missing from the JSON
 * simply stays null.
 */
package com.melnevex.garvato.flow.horoscope.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class DailyHoroscopeWidgetModel(
    @SerializedName("date") var date: String? = null,
    @SerializedName("rating") var rating: Int? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("dayOfBirth") var dayOfBirth: Int? = null,
    @SerializedName("ratingIconUrl") var ratingIconUrl: String? = null,
    @SerializedName("ratingIconDisabledUrl") var ratingIconDisabledUrl: String? = null,
    @SerializedName("typeImageUrl") var typeImageUrl: String? = null,
    @SerializedName("backgroundUrl") var backgroundUrl: String? = null
) : BaseWidgetItemsModel(), Parcelable
