@file:JvmMultifileClass
@file:JvmName("UtilityFunctionsKt")

package unnamed

/**
 * The arithmetic helpers of UtilityFunctionsKt that the astrology code (co.garvato.astrology.Suriya: the Julian day, orbital elements)
 * calls, apart from the rest of that class so they build without it.
 *
 * (base - rate * value) * scale: an orbital element that falls with time, turned to radians; with
 * (e, e, 1.0, a) it gives the orbit's semi-latus rectum a(1 - e * e).
 */
fun scaledDifference(value: Double, rate: Double, base: Double, scale: Double): Double =
    (base - rate * value) * scale

/** sin(angle) * scale + offset, the angle in radians. */
fun sineScaleOffset(angle: Double, scale: Double, offset: Double): Double =
    Math.sin(angle) * scale + offset

/**
 * Overflow wraps silently, e.g. 3 * 4 + 1 + 2 = 15.
 */
fun multiplyAndAdd(value: Int, factor: Int, first: Int, second: Int): Int =
    value * factor + first + second
