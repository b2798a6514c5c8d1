/*
 * On cancel, removes the keyboard visibility listener from the view's current global layout
 * observer.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.functions.Cancellable

internal class ViewCleanupCancellable(
    private val view: View,
    private val listener: KeyboardVisibilityListener
) : Cancellable {
    override fun cancel() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
