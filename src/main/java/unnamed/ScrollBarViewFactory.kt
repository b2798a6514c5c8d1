/*
 * Builds an object for a scroll bar on demand. Variant 0 yields an IndexedLambda wrapping this
 * factory with 23, and every other variant yields a new FrameLayout on the scroll bar's context.
 */
package unnamed

import android.widget.FrameLayout
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar

internal class ScrollBarViewFactory(
    private val scrollBar: StandaloneScrollBar,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (variant) {
            0 -> IndexedLambda(this, 23)

            1 -> createFrameLayout()

            else -> createFrameLayout()
        }

    /**
     * Both branches build the same FrameLayout.
     */
    fun createFrameLayout(): FrameLayout = when (variant) {
        1  -> {
            FrameLayout(scrollBar.context)
        }

        else -> {
            FrameLayout(scrollBar.context)
        }
    }
}
