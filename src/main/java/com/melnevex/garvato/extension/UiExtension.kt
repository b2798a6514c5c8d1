/*
 * Converts a whole dp count to pixels with the context's display density, rounding to the nearest
 * pixel.
 */
package com.melnevex.garvato.extension

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).roundToInt()
}
