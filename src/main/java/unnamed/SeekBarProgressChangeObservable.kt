/*
 * Observes seek bar progress: subscribers first get the current progress, then an event from the
 * installed listener for each change.
 */
package unnamed

import android.widget.SeekBar
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.Preconditions
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import io.reactivex.Observer

class SeekBarProgressChangeObservable(private val view: SeekBar) : InitialValueObservable<SeekBarProgressChangeEvent>() {
    override fun subscribeListener(observer: Observer<in SeekBarProgressChangeEvent>) {
        // Off the main thread, subscription stops here and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return
        }

        val listener = SeekBarChangeDisposable(view, observer)
        // The seek bar keeps only one change listener, so this replaces any earlier one.
        view.setOnSeekBarChangeListener(listener)
        observer.onSubscribe(listener)
    }

    /**
     * The initial event reports the current progress with the from-user flag set to false.
     */
    override fun getInitialValue(): SeekBarProgressChangeEvent =
            SeekBarProgressChangeEvent(view, view.progress, false)
}
