/*
 * Emits scroll changes to each subscriber through a listener installed as the view's scroll change
 * listener, replacing any earlier one.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding3.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer

internal class ViewScrollObservable(
  private val view: View
) : Observable<Any>() {
  override fun subscribeActual(observer: Observer<in Any>) {
    // Off the main thread it returns without installing a listener.
    if (!Preconditions.checkMainThread(observer)) {
      return
    }
    val listener = ScrollChangeDisposable(view, observer)
    // Called before the listener is set, so the observer holds its disposable before any event
    // arrives.
    observer.onSubscribe(listener)

    view.setOnScrollChangeListener(listener)
  }
}
