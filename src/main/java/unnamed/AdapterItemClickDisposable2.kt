/*
 * Bridges item clicks on an AdapterView into an RxJava observer, emitting each clicked position.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class AdapterItemClickDisposable2(
    val view: AdapterView<*>,
    val observer: Observer<in Int>,
) : MainThreadDisposable(), AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
        if (!isDisposed) {
            observer.onNext(position)
        }
    }

    override fun onDispose() {
        // Disposal detaches the listener, so later clicks no longer reach this object.
        view.onItemClickListener = null
    }
}
