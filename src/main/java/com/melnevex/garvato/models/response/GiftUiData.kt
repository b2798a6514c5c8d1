/*
 * Parcelable list of GiftModel items whose default id is the creation time in milliseconds, so
 * instances made in the same millisecond get equal ids.
 */
package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.melnevex.garvato.flow.live.model.GiftModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftUiData(
    val giftModels: ArrayList<GiftModel>,
    val id: Long = System.currentTimeMillis()
) : Parcelable
