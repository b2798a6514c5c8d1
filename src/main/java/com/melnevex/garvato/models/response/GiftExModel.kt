/*
 * Adds no fields to GiftModel; @Parcelize makes it Parcelable.
 */
package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.melnevex.garvato.flow.live.model.GiftModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GiftExModel(
) : GiftModel(), Parcelable {


}
