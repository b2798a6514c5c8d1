/*
 * The two kinds form a pair of power curves that undo each other for the same exponent. With
 * exponent 2, kind 1 maps 3 to 9 and kind 0 maps 9 back to 3.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.math.pow

class PowerCurveFunction(private val exponent: Double, private val kind: Int) : Function1<Any?, Any?> {
    // Negative input is clamped to zero; kind 0 applies the reciprocal exponent
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An argument that is not a Number throws ClassCastException.
                val input = (p1 as Number).toDouble().let { if (it < 0.0) 0.0 else it }
                input.pow(1.0 / exponent)
            }

            else -> {
                val input = (p1 as Number).toDouble().let { if (it < 0.0) 0.0 else it }
                input.pow(exponent)
            }
        }
    }
}
