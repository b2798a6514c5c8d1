/*
 * Parcelable data for SimpleDialogFragment. It adds button titles and an error code to
 * BaseDialogModel.
 */
package com.melnevex.garvato.dialog.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleDialogModel(
        var negativeTitle: String? = null,
        var positiveTitle: String? = null,
        var errorCode: String = ""
) : BaseDialogModel(), Parcelable{
    val isMultipleButton: Boolean
        get() {
            // True only when both titles are non-null and non-empty. For example, "Later" with a
            // null positive title gives false.
            return !negativeTitle.isNullOrEmpty() && !positiveTitle.isNullOrEmpty()
        }

}
