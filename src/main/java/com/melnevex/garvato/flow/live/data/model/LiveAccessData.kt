/*
 * Parcelable, mutable access settings for a live session, made of a private flag, a price and a
 * password.
 */
package com.melnevex.garvato.flow.live.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveAccessData(
    var isPrivate: Boolean = false,
    var price: Int = 0,
    var password: String = "",
) : Parcelable {
    override fun toString(): String {
        return "LiveAccessData(isPrivate=$isPrivate, price=$price, password=$password)"
    }
}
