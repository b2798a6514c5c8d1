package unnamed

import android.view.View
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

public class ViewAttachObservable(
    public val view: View,
    public val isAttached: Boolean,
) : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        // Off the main thread, checkMainThread has already signalled the observer, so no listener
        // is added.
        if (!checkMainThread(observer)) {
            return
        }
        val disposable = ViewAttachDisposable(view, isAttached, observer)
        // The disposable reaches the observer before the listener is registered, so disposing can
        // remove it.
        observer.onSubscribe(disposable)
        view.addOnAttachStateChangeListener(disposable)
    }
}
