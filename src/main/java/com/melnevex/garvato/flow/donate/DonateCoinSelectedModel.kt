/*
 * Parcelable coin choice whose amount and selection change in place.
 */
package com.melnevex.garvato.flow.donate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DonateCoinSelectedModel(
    var coin: Int,
    val isCustomCoinType: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
