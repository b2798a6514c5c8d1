/*
 * Bridges a SeekBar's progress callbacks to an RxJava observer. A null fromUser forwards every
 * change; otherwise only changes whose fromUser flag equals it are forwarded. Disposing removes
 * the bar's listener.
 */
package unnamed

import android.widget.SeekBar
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * A Disposable that listen on progress change of [seekBar] and pass them to observer
 */
internal class SeekBarProgressDisposable(
    private val seekBar: SeekBar,
    private val fromUser: Boolean?,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), SeekBar.OnSeekBarChangeListener {
    override fun onDispose() {
        seekBar.setOnSeekBarChangeListener(null)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Checking isDisposed stops emissions after dispose has been requested.
        if (!isDisposed && (this.fromUser == null || this.fromUser == fromUser)) {
            observer.onNext(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
