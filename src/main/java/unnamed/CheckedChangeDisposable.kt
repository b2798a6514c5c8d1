/*
 * Bridges a CompoundButton's checked changes to an RxJava Observer: each toggle emits isChecked
 * through onNext, and disposal removes the listener from the view.
 */
package unnamed

import android.widget.CompoundButton
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Forwards a CompoundButton's checked changes to an observer until disposed.
 */
class CheckedChangeDisposable(
  val view: CompoundButton,
  val observer: Observer<in Boolean>,
) : MainThreadDisposable(),
    CompoundButton.OnCheckedChangeListener {
    override fun onDispose() {
        view.setOnCheckedChangeListener(null)
    }

    override fun onCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        // Drops a callback that arrives after disposal but before the listener has been cleared.
        if (!isDisposed) {
            observer.onNext(isChecked)
        }
    }
}
