/*
 * Keeps a composition together with the composable it held when this holder was built.
 */
package unnamed

import androidx.compose.runtime.CompositionImpl

class CompositionHolder2(val composition: CompositionImpl) {
    val composable = composition.composable
}
