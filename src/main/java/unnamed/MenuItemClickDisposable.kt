/*
 * Turns clicks on a MenuItem into RxJava events, emitting Unit for each click that the handled
 * predicate accepts.
 */
package unnamed

import android.view.MenuItem

import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MenuItemClickDisposable(
    private val menuItem: MenuItem,
    private val handled: (MenuItem) -> Boolean,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), MenuItem.OnMenuItemClickListener {
    /**
     * Detaches the listener so later clicks no longer reach this object.
     */
    override fun onDispose() {
        menuItem.setOnMenuItemClickListener(null)
    }

    /**
     * Consumes the click only when not disposed and handled returns true; an exception from either
     * call goes to onError, then disposes.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (!isDisposed) {
            try {
                if (handled(menuItem)) {
                    observer.onNext(Unit)
                    return true
                }
            } catch (e: Exception) {
                observer.onError(e)
                dispose()
            }
        }
        return false
    }
}
