/*
 * Emits the menu items clicked on a framework Toolbar to each subscriber.
 */
package unnamed

import android.view.MenuItem
import android.widget.Toolbar
import com.jakewharton.rxbinding3.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer

class ToolbarMenuItemClickObservable(
  private val view: Toolbar,
) : Observable<MenuItem>() {

  public override fun subscribeActual(observer: Observer<in MenuItem>) {
    // A subscription made off the main thread stops here, and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) return
    val listener = ToolbarMenuItemClickListener(view, observer)
    // onSubscribe runs before the listener is attached, so the observer holds its disposable
    // before any click arrives.
    observer.onSubscribe(listener)
    view.setOnMenuItemClickListener(listener)
  }
}
