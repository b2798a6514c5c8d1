package unnamed

import kotlin.math.exp

/**
 * For [kind] 0: (a + bx)e^(cx) + d.
 * Otherwise the derivative of ae^(bx) + ce^(dx): abe^(bx) + cde^(dx).
 */
internal class ExponentialCurveFunction(private val a: Double, private val b: Double, private val c: Double, private val d: Double, private val kind: Int) : (Double) -> Double {

    override fun invoke(p1: Double): Double {
        return when (kind) {
            // Example with a=1, b=2, c=0, d=3 at x=4: (1 + 8)·1 + 3 = 12.
            0 -> exp(c * p1) * (b * p1 + a) + d
            else -> exp(d * p1) * (c * d) + exp(b * p1) * (a * b)
        }
    }
}
