/*
 * Parcelable referral dialog content where every field is nullable and defaults to null, so any
 * subset can be passed.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferralDialogDetailData(
    val dialogImageUrl: String? = null,
    val dialogMessage: String? = null,
    var referralCode: String? = null,
    var nickname: String? = null,
    var profileImageUrl: String? = null,
    var userId: String? = null
) : Parcelable
