/*
 * Forwards each draw of a scrollbar's view to a callback, casting the view to one of five helper
 * types chosen by the type code: 0 horizontal scroll view, 1 horizontal web view, 2 vertical
 * nested scroll view, 3 vertical scroll view, any other value vertical web view.
 */
package unnamed

import android.graphics.Canvas
import com.hieupt.android.standalonescrollbar.ScrollableView
import com.hieupt.android.standalonescrollbar.view.OnDrawListener
import com.hieupt.android.standalonescrollbar.viewhelper.HorizontalScrollViewHelper
import com.hieupt.android.standalonescrollbar.viewhelper.HorizontalWebViewViewHelper
import com.hieupt.android.standalonescrollbar.viewhelper.VerticalNestedScrollViewHelper
import com.hieupt.android.standalonescrollbar.viewhelper.VerticalScrollViewHelper
import com.hieupt.android.standalonescrollbar.viewhelper.VerticalWebViewViewHelper

internal class ScrollableViewDrawListener(
    private val view: ScrollableView,
    private val onDrawCallback: (ScrollableView) -> Unit,
    private val type: Int,
) : OnDrawListener {
    override fun onDraw(canvas: Canvas) {
        when (type) {
            // Each cast throws ClassCastException if the view is not the helper type named for
            // that code.
            0 -> onDrawCallback.invoke(view as HorizontalScrollViewHelper)
            1 -> onDrawCallback.invoke(view as HorizontalWebViewViewHelper)
            2 -> onDrawCallback.invoke(view as VerticalNestedScrollViewHelper)
            3 -> onDrawCallback.invoke(view as VerticalScrollViewHelper)
            else -> onDrawCallback.invoke(view as VerticalWebViewViewHelper)
        }
    }
}
