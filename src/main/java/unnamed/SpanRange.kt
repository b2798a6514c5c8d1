/*
 * Pairs a span object with a start and end position, and compares instances by all three values.
 */
package unnamed

class SpanRange(val span: Any, val start: Int, val end: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanRange) return false
        if (span != other.span) return false
        if (start != other.start) return false
        return end == other.end
    }

    /**
     * The hash uses the same three fields as equals, so equal ranges hash alike and work as set or
     * map keys.
     */
    override fun hashCode(): Int {
        var result = span.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        return "SpanRange(span=$span, start=$start, end=$end)"
    }

}
