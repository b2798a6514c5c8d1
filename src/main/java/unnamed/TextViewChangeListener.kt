/*
 * Forwards text edits on a TextView to an Rx observer as change events, and unregisters itself
 * from the view when the subscription is disposed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class TextViewChangeListener(
    private val view: TextView,
    private val observer: Observer<in TextViewTextChangeEvent>
) : MainThreadDisposable(), TextWatcher {

    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    /**
     * MainThreadDisposable runs this on the main thread, where TextView listeners may be changed.
     */
    override fun onDispose() {
        view.removeTextChangedListener(this)
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        // Edits arriving after disposal are dropped; the arguments are start, before and count
        // from TextWatcher.
        if (!isDisposed) {
            observer.onNext(TextViewTextChangeEvent(view, charSequence, i, i2, i3))
        }
    }
}
