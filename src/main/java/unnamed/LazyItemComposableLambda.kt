/*
 * Wraps lazy-list item content in a tracked composable lambda, and a LazyItemSlot captures the
 * item scope it is called with. The Int argument is ignored.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyItemComposableLambda(val content: @Composable LazyItemScope.() -> Unit, val index: Int) : Function2<LazyItemScope, Int, ComposableLambda> {
    // index selects the group key and slot variant wrapping the content
    override fun invoke(p1: LazyItemScope, p2: Int): ComposableLambda {
        // Index 0 maps to slot variant 0, and every other value, including negatives, falls to
        // variant 1.
        return when (index) {
            0 -> composableLambdaInstance(-985535238, true, null, LazyItemSlot(content, p1, 0))
            else -> composableLambdaInstance(-985534998, true, null, LazyItemSlot(content, p1, 1))
        }
    }

}
