/*
 * Bridges a view's attach and detach callbacks to an Rx observer, sending an attached or detached
 * event for the constructor's view until disposal. Disposing removes this listener from the view
 * through MainThreadDisposable's onDispose.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewAttachEventDisposable(
    val view: View,
    val observer: Observer<in ViewAttachEvent>
) :
    MainThreadDisposable(), View.OnAttachStateChangeListener {
    override fun onDispose() {
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(view: View) {
        // The isDisposed check stops events from reaching the observer after disposal.
        if (!isDisposed) observer.onNext(ViewAttachAttachedEvent(this.view))
    }

    override fun onViewDetachedFromWindow(view: View) {
        if (!isDisposed) observer.onNext(ViewAttachDetachedEvent(this.view))
    }
}
