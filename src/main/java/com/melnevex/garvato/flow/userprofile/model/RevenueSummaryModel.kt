/*
 * Holds current and last revenue totals with a whole-number percent, and turns each total into
 * display text.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.NumberFormatHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevenueSummaryModel(
    @SerializedName("current")
    var current: Float = 0.0F,
    @SerializedName("last")
    var last: Float = 0.0F,
    @SerializedName("percent")
    var percent: Int = 0
) : Parcelable {

    /**
     * Zero gives "0" directly; any other value is formatted by NumberFormatHelper.
     */
    fun getCurrent(): String {
        return if (current != 0.0F) NumberFormatHelper.getNumberWithFormatTwoDigits(current) else
            "0"
    }

    /**
     * Same zero check as getCurrent, applied to last.
     */
    fun getLast(): String {
        return if (last != 0.0F) NumberFormatHelper.getNumberWithFormatTwoDigits(last) else "0"
    }
}
