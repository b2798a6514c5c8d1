/*
 * Exposes scroll activity of an AbsListView as an RxJava Observable of AbsListViewScrollEvent,
 * creating one listener for each subscribing observer.
 */
package unnamed

import android.widget.AbsListView

import com.jakewharton.rxbinding3.internal.checkMainThread
import com.jakewharton.rxbinding3.widget.AbsListViewScrollEvent

import io.reactivex.Observable
import io.reactivex.Observer

internal class AbsListViewScrollObservable(private val view: AbsListView) : Observable<AbsListViewScrollEvent>() {

    override fun subscribeActual(observer: Observer<in AbsListViewScrollEvent>) {
        // When checkMainThread returns false, the subscription ends here and no listener is
        // attached to the view.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = AbsListViewScrollDisposable(view, observer)
        // The observer gets its disposable before the listener is attached, and attaching replaces
        // any scroll listener the view already has.
        observer.onSubscribe(listener)
        view.setOnScrollListener(listener)
    }
}
