/*
 * Turns numbers into display strings: fixed decimals in US format, comma-grouped integers,
 * two-digit fractions, and compact k/M/G/T/P/E suffixes for large counts. Grouped patterns share
 * one English DecimalFormatSymbols, but each method is stateless and builds its own formatter per
 * call.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.extension.floor
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

object NumberFormatHelper {

    private val symbols = DecimalFormatSymbols(Locale.ENGLISH)

    fun formatNumberWithLocale(value: Double, locale: Locale): String {
        // Zero returns "0" instead of the "0.00" that minimumFractionDigits would produce.
        return if (value == 0.0) {
            "0"
        } else {
            val numberFormat = NumberFormat.getNumberInstance(locale)
            // Only the minimum is raised, so 1234.5 in Locale.US gives "1,234.50".
            numberFormat.minimumFractionDigits = 2
            numberFormat.roundingMode = RoundingMode.HALF_EVEN
            numberFormat.format(value)
        }
    }

    fun getDecimalFloat(decimal: Int, num: Float): String {
        return String.format(Locale.US, "%." + decimal + "f", num)
    }

    fun getDecimalFloat(decimal: Int, num: Double?): String {
        return String.format(Locale.US, "%." + decimal + "f", num ?: 0.0)
    }

    fun getFloorNumberWithSuffix(
        num: Int,
        @Suppress("SameParameterValue") startNumber: Int,
        decimalCount: Int = 1
    ): String {
        val format = DecimalFormat("#,###,###,###", symbols)
        if (num < startNumber) return format.format(num).toString()
        val value = num.toDouble()
        // exp is the power of 1000 below num, so 1500 gives 1 and 2,000,000 gives 2, and exp - 1
        // indexes the suffix string.
        val exp = (ln(value) / ln(1000.0)).toInt()
        val result = (value / 1000.0.pow(exp.toDouble())).floor(decimalCount)
        // The "0.#" pattern shows at most one decimal and drops a trailing zero, so 1.0 prints
        // "1k" and 1.5 prints "1.5k".
        return DecimalFormat("0.#").format(result) + "kMGTPE"[exp - 1]
    }

    fun getNumberWithComma(num: Int): String {
        val format = DecimalFormat("#,###,###,###", symbols)
        return format.format(num)
    }

    fun getNumberWithFormatTwoDigits(value: Float): String {
        return if (value != 0f) {
            // With minimumFractionDigits 2, 1234.5f prints "1,234.50".
            val format = DecimalFormat("#,###,###.##", symbols)
            format.minimumFractionDigits = 2
            format.format(value)
        } else {
            "0"
        }
    }

    fun getNumberWithSuffix(num: Int, @Suppress("SameParameterValue") startNumber: Int): String {
        val format = DecimalFormat("#,###,###,###", symbols)
        if (num < startNumber) return format.format(num).toString()
        val value = num.toDouble()
        val exp = (ln(value) / ln(1000.0)).toInt()
        // Unlike getFloorNumberWithSuffix, this always shows one decimal rounded by the formatter
        // and uses the default locale, so 2000 gives "2.0k".
        return String.format(
            "%.1f%c",
            value / 1000.0.pow(exp.toDouble()),
            "kMGTPE"[exp - 1]
        )
    }

    /**
     * Matches the whole string only: "-12.5" passes, while "1.", ".5" and "+1" fail.
     */
    private val digitsRegex = Regex("-?\\d+(\\.\\d+)?")

    fun isNumeric(text: String): Boolean = digitsRegex.matches(text)
}
