/*
 * Forwards item clicks received as an AdapterView.OnItemClickListener to an RxJava observer as
 * AdapterViewItemClickEvent values, and clears the view's click listener on disposal.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.jakewharton.rxbinding3.widget.AdapterViewItemClickEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class AdapterItemClickDisposable(
    private val adapterView: AdapterView<*>,
    private val observer: Observer<in AdapterViewItemClickEvent>
) : MainThreadDisposable(), AdapterView.OnItemClickListener {
    override fun onDispose() {
        // MainThreadDisposable runs onDispose on the main thread, so the view's listener is
        // cleared there.
        adapterView.onItemClickListener = null
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Clicks that arrive after disposal are dropped instead of reaching the observer.
        if (isDisposed.not()) {
            observer.onNext(
                AdapterViewItemClickEvent(parent, view, position, id)
            )
        }
    }
}
