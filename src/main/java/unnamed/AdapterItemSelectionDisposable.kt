/*
 * Forwards an AdapterView's item-selection callbacks to an RxJava Observer as positions, emitting
 * -1 when the selection is cleared, and stops forwarding once disposed.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class AdapterItemSelectionDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in Int>
) : MainThreadDisposable(), AdapterView.OnItemSelectedListener {
    /**
     * MainThreadDisposable runs this on the main thread, and clearing the listener there stops the
     * view from calling back after disposal.
     */
    override fun onDispose() {
        view.onItemSelectedListener = null
    }

    override fun onItemSelected(
        adapterView: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (!isDisposed()) {
            observer.onNext(Integer.valueOf(position))
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
        if (!isDisposed()) {
            observer.onNext(Integer.valueOf(-1))
        }
    }
}
