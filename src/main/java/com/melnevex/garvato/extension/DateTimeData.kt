/*
 * Parcelable holder for separate day, month, year, hour and minute integers.
 */
package com.melnevex.garvato.extension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateTimeData(
    val day: Int,
    val month: Int,
    val year: Int,
    val hour: Int,
    val minute: Int
) : Parcelable
