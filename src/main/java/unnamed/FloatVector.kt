/*
 * Fixed-length float vector whose values all start at zero.
 */
package unnamed

class FloatVector(val size: Int) {
    val values: Array<Float> = Array(size) { 0f }

    /**
     * Sums products over this vector's size, so o needs at least as many values; [1,2]·[3,4] gives
     * 11.
     */
    fun dotProduct(o: FloatVector): Float {
        var result = 0.0f
        for (i in 0 until size) {
            result += values[i] * o.values[i]
        }
        return result
    }
}
