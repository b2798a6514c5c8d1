/*
 * Exposes clicks on a PopupMenu's items as an RxJava Observable, installing one listener per
 * subscription.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import com.jakewharton.rxbinding3.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer

class PopupMenuItemClickObservable(
    val menu: PopupMenu
) : Observable<MenuItem>() {

    override fun subscribeActual(observer: Observer<in MenuItem>) {
        // Off the main thread the check fails, and subscribing stops before any listener is
        // installed.
        if (!Preconditions.checkMainThread(observer)) {
            return
        }

        val listener = PopupMenuItemClickDisposable(menu, observer)
        // Setting a listener replaces any earlier one on the menu, so only the latest subscriber
        // receives clicks.
        menu.setOnMenuItemClickListener(listener)
        observer.onSubscribe(listener)
    }

}
