/*
 * Bridges a TextWatcher to an Rx observer: each before-change callback becomes an event carrying
 * the view, the text and the change range, while the other two callbacks do nothing. Disposing
 * removes the watcher from the view.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.jakewharton.rxbinding3.widget.TextViewBeforeTextChangeEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** Emits a [TextViewBeforeTextChangeEvent] before each text change of [view]. */
class TextChangeDisposable(
    private val view: TextView,
    private val observer: Observer<in TextViewBeforeTextChangeEvent>
) : MainThreadDisposable(), TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This check stops any event from reaching the observer after disposal.
        if (!isDisposed) {
            observer.onNext(
                TextViewBeforeTextChangeEvent(
                    view,
                    s,
                    start,
                    count,
                    after
                )
            )
        }
    }

    /**
     * MainThreadDisposable runs this on the main thread, where the view must be touched.
     */
    override fun onDispose() {
        view.removeTextChangedListener(this)
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
