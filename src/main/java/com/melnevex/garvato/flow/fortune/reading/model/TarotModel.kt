package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One tarot card of the deck (/api/cards_android). The suit and the court are fetched apart, by
 * suitId and courtId, and kept here; isReversed is set when the card is drawn.
 */
@Parcelize
data class TarotModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("meanings")
    var meanings: TarotMeaningsModel? = null,
    @SerializedName("keywords")
    var keywordsList: List<String>? = null,
    @SerializedName("suitId")
    var suitId: String? = null,
    @SerializedName("courtId")
    var courtId: String? = null,
    @SerializedName("suit")
    var tarotSuitModel: TarotSuitModel? = null,
    @SerializedName("court")
    var tarotCourtModel: TarotCourtModel? = null,
    @SerializedName("isReversed")
    var isReversed: Boolean = false
) : Parcelable
