/*
 * Relays a SeekBar's listener callbacks to an RxJava observer as progress, start and stop events
 * until disposed; disposing removes the listener on the main thread.
 */
package unnamed

import android.widget.SeekBar
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStopChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class SeekBarChangeDisposable(
    val view: SeekBar,
    val observer: Observer<in SeekBarChangeEvent>
) : MainThreadDisposable(), SeekBar.OnSeekBarChangeListener {

    /**
     * MainThreadDisposable runs this on the main thread on first dispose; clearing the listener
     * stops further callbacks.
     */
    override fun onDispose() {
        view.setOnSeekBarChangeListener(null)

    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Drops any callback that arrives after disposal; the same guard is used in the start and
        // stop handlers.
        if (!isDisposed) {
            observer.onNext(SeekBarProgressChangeEvent(seekBar, progress, fromUser))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
       if( !isDisposed){
           observer.onNext(SeekBarStartChangeEvent(seekBar))
       }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
       if( !isDisposed){
           observer.onNext(SeekBarStopChangeEvent(seekBar))
       }
    }

}
