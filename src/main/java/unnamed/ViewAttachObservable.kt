/*
 * Turns unit events from ViewAttachDisposable, registered as an attach-state listener on the view,
 * into emissions of the fixed isAttached value.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

public class ViewAttachObservable(
    public val view: View,
    public val isAttached: Boolean,
) : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        // Subscribing off the main thread returns here without adding a listener.
        if (!checkMainThread(observer)) {
            return
        }
        val disposable = ViewAttachDisposable(view, isAttached, unitObserver(observer))
        // onSubscribe comes before the listener is added, so the observer holds the disposable
        // before any event can arrive.
        observer.onSubscribe(disposable)
        view.addOnAttachStateChangeListener(disposable)
    }

    private fun unitObserver(observer: Observer<in Boolean>): Observer<Unit> = object : Observer<Unit> {
        override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)
        // Every Unit event maps to isAttached, so an instance built with true emits true for each
        // event.
        override fun onNext(t: Unit) = observer.onNext(isAttached)
        override fun onError(e: Throwable) = observer.onError(e)
        override fun onComplete() = observer.onComplete()
    }
}
