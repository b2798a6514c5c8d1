/*
 * Holds a mutable end position and a flag, which default to 0 and false.
 */
package unnamed

data class ExtractFloatResult(
    var endPosition: Int = 0,
    var endWithNegativeOrDot: Boolean = false
)
