/*
 * Truncates both numbers to Int before comparing, so 2.9 and 2.1 give 2.
 */
package unnamed

import kotlin.math.min

object MinFunction : (Number, Number) -> Int {
    override fun invoke(p1: Number, p2: Number): Int = min(p1.toInt(), p2.toInt())
}
