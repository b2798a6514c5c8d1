/*
 * Parcelable referral mission dialog content; every field is required, non-null and read-only, so
 * each must be supplied at construction.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferralMissionDialogData(
    val dialogImageUrl: String,
    val dialogTitle: String,
    val dialogDetail: String,
    val confirmButtonLabel: String,
    val cancelButtonLabel: String,
    val actionUrl: String
) : Parcelable
