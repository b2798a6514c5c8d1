package com.melnevex.garvato.flow.fortune.reading.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * map each card position to tarot card object
 *
 * *mapTarotDeck = map[index of card position]:TarotModel
 */
@Parcelize
data class MapTarotDeckList(
    var mapTarotDeck: HashMap<Int, TarotModel>
) : Parcelable
