/*
 * Rounds doubles down, converts dp to pixels and formats integers with comma grouping.
 */
package com.melnevex.garvato.extension

import com.melnevex.garvato.helper.UIHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.floor

fun Double.floor(decimals: Int): Double {
    // For 3.14159.floor(2) the multiplier is 100, so floor(314.159) / 100 = 3.14; zero or negative
    // decimals floor to a whole number.
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return floor(this * multiplier) / multiplier
}

inline val Int.dp: Int
    get() = UIHelper.dpToPx(this)

inline val Int.numberWithComma: String
    get() {
        // Locale.ENGLISH fixes the separator to a comma whatever the device locale, so 1234567
        // becomes 1,234,567.
        val formatter = DecimalFormat("#,###,###,###", DecimalFormatSymbols(Locale.ENGLISH))
        return formatter.format(this)
    }
