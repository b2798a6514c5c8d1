/*
 * Pairs a recompose scope with a mutable integer position.
 */
package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

class RecomposeScopeEntry(val scope: RecomposeScopeImpl, var position: Int)
