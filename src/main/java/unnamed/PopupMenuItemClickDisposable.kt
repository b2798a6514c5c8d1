/*
 * Bridges popup menu clicks to an RxJava observer, forwarding each clicked item until disposal,
 * when the listener is removed from the menu.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class PopupMenuItemClickDisposable(
    private val view: PopupMenu,
    private val observer: Observer<in MenuItem>
) : MainThreadDisposable(), PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Once disposed, returning false leaves the click unhandled here.
        if (!isDisposed) {
            observer.onNext(menuItem)
            return true
        }
        return false
    }

    /**
     * MainThreadDisposable runs this on the main thread.
     */
    override fun onDispose() = view.setOnMenuItemClickListener(null)
}
