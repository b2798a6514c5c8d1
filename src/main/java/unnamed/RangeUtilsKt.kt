package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Throws IllegalArgumentException when isPositive is false. The test itself is left to the caller,
 * and step is used only to build the message.
 */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // A caller passing step > 0 makes a step of 0 or -2 fail here, giving "Step must be positive,
    // was: -2." Non-positive steps never reach the code after this check.
    if (!isPositive)
        throw IllegalArgumentException("Step must be positive, was: $step.")
}

/**
 * Creates a range from this [Comparable] value to the specified [that] value.
 *
 * @param that Value ending the range (inclusive).
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableRange(this, that)

/**
 * Creates a range from this [Comparable] value to the specified [that] value, excluding the [that] value.
 *
 * @param that Value ending the range (exclusive).
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value.
 *
 * @param that Value ending the range (inclusive).
 */
@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value, excluding the [that] value.
 *
 * @param that Value ending the range (exclusive).
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value.
 *
 * @param that Value ending the range (inclusive).
 */
@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = ClosedFloatRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value, excluding the [that] value.
 *
 * @param that Value ending the range (exclusive).
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)
