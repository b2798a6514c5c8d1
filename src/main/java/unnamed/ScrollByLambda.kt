/*
 * Scrolls by a fixed delta inside a scroll scope and stores the distance the scroll actually
 * consumed in a shared float reference.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

internal class ScrollByLambda(
    private val result: Ref.FloatRef
    , private val delta: Float
) {

    suspend fun invoke(scrollScope: ScrollScope) {
        result.element = scrollScope.scrollBy(delta)
    }
}
