/*
 * Exposes a SeekBar's progress as an RxJava InitialValueObservable of Int, with the bar's current
 * progress supplied as the initial value.
 */
package unnamed

import android.widget.SeekBar

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.checkMainThread

import io.reactivex.Observer

class SeekBarProgressObservable(
    private val view: SeekBar,
    private val defaultValue: Boolean?
) : InitialValueObservable<Int>() {

    override val initialValue: Int
        get() = view.progress

    override fun subscribeListener(observer: Observer<in Int>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = SeekBarProgressDisposable(view, defaultValue, observer)
        // Unlike onSubscribe-first ordering, the listener is attached first here. Setting it
        // replaces any change listener already on the bar.
        view.setOnSeekBarChangeListener(listener)
        observer.onSubscribe(listener)
    }
}
