/*
 * Turns a MenuItem's action-view expand and collapse callbacks into an RxJava Observer stream.
 * Each callback wraps the item in the matching event and passes it to dispatchEvent, whose Boolean
 * becomes the listener's answer to the menu item. Disposal detaches the listener.
 */
package unnamed

import android.view.MenuItem
import com.jakewharton.rxbinding3.view.MenuItemActionViewCollapseEvent
import com.jakewharton.rxbinding3.view.MenuItemActionViewEvent
import com.jakewharton.rxbinding3.view.MenuItemActionViewExpandEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

public final class MenuItemActionViewDisposable(
    public val menuItem: MenuItem,
    public val handled: (MenuItemActionViewEvent) -> Boolean,
    public val observer: Observer<in MenuItemActionViewEvent>
) : MainThreadDisposable(), MenuItem.OnActionExpandListener {

    public override fun onDispose() {
        menuItem.setOnActionExpandListener(null)
    }

    public override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return dispatchEvent(MenuItemActionViewCollapseEvent(item))
    }

    public override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return dispatchEvent(MenuItemActionViewExpandEvent(item))
    }

    // Emits the event only when the filter accepts it; a failing filter ends the stream.
    public fun dispatchEvent(event: MenuItemActionViewEvent): Boolean {
        // After disposal every event is refused and gets false.
        if (!isDisposed) {
            try {
                if (handled(event)) {
                    observer.onNext(event)
                    // Returning true lets the expand or collapse go ahead; a rejected or failing
                    // event returns false, which blocks it.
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
