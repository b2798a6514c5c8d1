/*
 * Suspend wrapper that ends the held animation when invoked.
 */
package unnamed

import androidx.compose.animation.core.Animatable

class EndAnimationLambda(val animatable: Animatable<*, *>) {
    suspend operator fun invoke() {
        animatable.endAnimation()
    }
}
