/*
 * Emits when a popup menu is dismissed by installing a PopupMenuDismissListener on it, which also
 * serves as the subscriber's Disposable.
 */
package unnamed

import android.widget.PopupMenu
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

class PopupMenuDismissObservable(
        private val menu: PopupMenu
): Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        if (!checkMainThread(observer)) {
            return
        }

        val listener = PopupMenuDismissListener(menu, observer)
        // The menu holds one dismiss listener, so a later subscriber replaces an earlier one.
        menu.setOnDismissListener(listener)
        observer.onSubscribe(listener)
    }
}
