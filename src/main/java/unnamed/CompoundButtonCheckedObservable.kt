/*
 * Emits a CompoundButton's checked state to RxJava observers, starting with its current value. A
 * subscription stops early when checkMainThread returns false. Otherwise a single object acts as
 * both the observer's disposable and the view's checked-change listener, and it is passed to
 * onSubscribe before being attached.
 */
package unnamed

import android.widget.CompoundButton
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observer

class CompoundButtonCheckedObservable(
    private val view: CompoundButton
) : InitialValueObservable<Boolean>() {
    override val initialValue: Boolean
        get() = view.isChecked

    override fun subscribeListener(observer: Observer<in Boolean>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener =
            CheckedChangeDisposable(view, observer)
        observer.onSubscribe(listener)
        view.setOnCheckedChangeListener(listener)
    }
}
