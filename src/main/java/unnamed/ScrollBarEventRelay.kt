package unnamed

import com.hieupt.android.standalonescrollbar.ScrollableView
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar

// Forwards view events to the scroll bar: kind 0 to onScrollChanged, any other kind to onPreDraw.
class ScrollBarEventRelay(
        private val bar: StandaloneScrollBar,
        private val kind: Int
) : (ScrollableView) -> Unit {
    override fun invoke(view: ScrollableView) {
        // Only kind 0 is matched, so any other value, even negative, goes to onPreDraw.
        when (kind) {
            0 -> bar.onScrollChanged(view)
            else -> bar.onPreDraw(view)
        }
    }
}
