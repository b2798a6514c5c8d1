/*
 * Parcelable dialog model that adds two button icons and titles on top of BaseDialogModel's
 * fields; each one defaults to 0 or null.
 */
package com.melnevex.garvato.dialog.common

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoWayDialogModel(
    @DrawableRes var iconLeftButton: Int = 0,
    @DrawableRes var iconRightButton: Int = 0,
    var leftButtonTitle: String? = null,
    var rightButtonTitle: String? = null,
) : BaseDialogModel(), Parcelable
