/*
 * Checks on every global layout pass whether the soft keyboard is showing for a report dialog, and
 * mirrors that into the dialog's loading state. It compares the window's visible display frame
 * with the full screen height. A shared boolean ref keeps the last seen state, so loading is
 * toggled only on show or hide transitions, and loading set elsewhere is left alone.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import kotlin.jvm.internal.Ref

@Suppress("unused")
private class ImeVisibilityListener(
    private val dialog: ReportUserBottomSheetDialog,
    private val window: Window,
    private val isImeVisiblePreviously: Ref.BooleanRef,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // While the dialog reports loading that this listener did not start, layout passes are
        // ignored and no keyboard state is tracked.
        if (dialog.isLoading.get() && !isImeVisiblePreviously.element) return

        val screenHeight = window.context.resources.displayMetrics.heightPixels
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()
        // On a 2000 px screen, the keyboard counts as shown once the visible frame is 1500 px or
        // less.
        val imeVisibleNow = visibleHeight <= screenHeight * 0.75

        if (!isImeVisiblePreviously.element && imeVisibleNow) {
            dialog.setLoading(true)
            isImeVisiblePreviously.element = true
        } else if (isImeVisiblePreviously.element && !imeVisibleNow) {
            dialog.setLoading(false)
            isImeVisiblePreviously.element = false
        }
    }
}
