/*
 * A mutable 2D point that reset returns to its defaults.
 */
package unnamed

internal data class PathPoint(var x: Float = 0f, var y: Float = 0f) {
    fun reset() {
        x = 0f
        y = 0f
    }
}
