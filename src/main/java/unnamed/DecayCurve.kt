/*
 * Callable function of time t returning (v0(1+λt)+vi·λ)·e^(λt); at t=0 it gives v0+vi·λ.
 */
package unnamed

import kotlin.math.exp

class DecayCurve(private val v0: Double, private val lambda: Double, private val vi: Double): (Double) -> Double {
    override fun invoke(t: Double): Double {
        return (v0*(1+t*lambda)+vi*lambda)*exp(t*lambda)
    }
}
