/*
 * Represents a point on an AbstractLongTimeSource as a raw reading in the source's unit plus a
 * Duration offset, so plus only moves the offset and never rereads the source. elapsedNow reads
 * the source again and subtracts both parts. minus compares two marks from the same source and
 * returns zero for equal infinite offsets or parts that cancel exactly. equals builds on minus,
 * while hashCode uses the combined duration from totalDuration.
 */
package unnamed

import kotlin.time.AbstractLongTimeSource
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Time mark of an [AbstractLongTimeSource]: a raw reading in the source's unit plus an offset.
 */
internal class LongTimeMark(
    private val reading: Long,
    private val timeSource: AbstractLongTimeSource,
    private val offset: Duration
) : ComparableTimeMark {
    /**
     * Reading plus offset as one Duration. For units of a millisecond or coarser it adds them
     * directly. For finer units it splits the reading into whole milliseconds and a leftover, and
     * the offset into seconds, milliseconds and nanoseconds, then sums the pieces.
     */
    private val totalDuration: Duration
        get() {
            if (offset.isInfinite()) return offset
            // unitLocal 时间单位
            val unitLocal = timeSource.unit
            // 和 MILLISECONDS 毫秒比大小
            if (unitLocal >= DurationUnit.MILLISECONDS) {
                return reading.toDuration(unitLocal) + offset
            } else {
                val offsetUnit = DurationUnit.MILLISECONDS
                val effectiveOffsetLocal = convertDurationUnit(1L, offsetUnit, unitLocal)
                // With a nanosecond unit, a reading of 2_500_000 splits into 2 whole milliseconds
                // and a leftover of 500_000 ns.
                val integerOffsetMilliseconds = reading / effectiveOffsetLocal
                val fractionOffsetValue = reading % effectiveOffsetLocal

                val inSeconds = offset.inWholeSeconds
                // Sub-second part of the offset in nanoseconds: an offset of 1.0025 s gives 1
                // whole second, 2 ms and 500_000 ns.
                val inNsFraction = offset.toComponents { _, nanoseconds -> nanoseconds }
                val inMsFraction = inNsFraction / 1_000_000
                val inNsMsRemainder = inNsFraction % 1_000_000

                val fractionDuration = fractionOffsetValue.toDuration(unitLocal)     // fractional part
                val inMsDuration = inNsMsRemainder.toDuration(DurationUnit.NANOSECONDS) // ms remainder in ns
                val sumMilliseconds = (integerOffsetMilliseconds + inMsFraction)      // milliseconds
                val millisDuration = sumMilliseconds.toDuration(offsetUnit)
                val secondsDuration = inSeconds.toDuration(DurationUnit.SECONDS)
                return fractionDuration + inMsDuration + millisDuration + secondsDuration
            }
        }

    /**
     * An infinite offset returns its negation without reading the source. Otherwise, with a
     * reading of 100 ms, a current reading of 350 ms and an offset of 50 ms, the result is 250 ms
     * minus 50 ms, which is 200 ms.
     */
    override fun elapsedNow(): Duration {
        return if (offset.isInfinite())
            -offset
        else {
            val ts = timeSource
            val rawDurationValue = ts.read()
            val differenceTime = rawDurationValue - this.reading
            differenceTime.toDuration(ts.unit) - offset
        }
    }

    /**
     * Two marks are equal when they share a source and minus gives zero, even if their readings
     * and offsets differ but add up to the same time.
     */
    override fun equals(other: Any?): Boolean = other is LongTimeMark && timeSource == other.timeSource &&
            this.minus(other) == Duration.ZERO

    override fun hashCode(): Int = totalDuration.hashCode()

    override fun minus(other: ComparableTimeMark): Duration {
        // A mark of another class or from another source instance throws IllegalArgumentException,
        // and equals avoids this by checking both conditions first.
        require(other is LongTimeMark && timeSource == other.timeSource) {
            "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
        }
        if (offset == other.offset && offset.isInfinite()) return Duration.ZERO // equal infinite offsets cannot be subtracted
        val offsetDiff = offset - other.offset
        val readingDiff = (reading - other.reading).toDuration(timeSource.unit)
        // parts that cancel out exactly give zero, even when both are infinite
        return if (readingDiff == -offsetDiff) Duration.ZERO else readingDiff + offsetDiff
    }

    override fun toString() =
        "LongTimeMark(" +
                "${reading}${shortName(timeSource.unit)} + $offset (=${totalDuration}), $timeSource" +
                ")"

    /**
     * Adding an infinite duration produces a mark whose elapsedNow reports the negated infinity.
     */
    override operator fun plus(duration: Duration): ComparableTimeMark =
        LongTimeMark(reading, timeSource, offset + duration)
}
