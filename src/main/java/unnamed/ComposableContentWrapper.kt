@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Re-invokes a composable lambda with its five arguments when its scope is recomposed. */
internal class ComposableContentWrapper(
    private val content: ComposableLambdaImpl,
    private val item1: Any?,
    private val item2: Any?,
    private val itemCount: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags passed in are ignored; bit 0 is set on the stored flags so the lambda runs as a
     * forced recomposition instead of being skipped.
     */
    override fun invoke(nc: Composer, ignoredChanged: Int) {
        content.invoke(item1, item2, itemCount, arg4, arg5, nc, changed or 1)
    }
}
