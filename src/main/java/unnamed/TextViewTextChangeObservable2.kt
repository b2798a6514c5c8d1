/*
 * Turns a TextView's text into an Observable that first emits the current text, then each change
 * reported by a TextChangeEventListener.
 */
package unnamed

import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.Observer

public final class TextViewTextChangeObservable(public val view: TextView) : InitialValueObservable<TextViewTextChangeEvent>() {

    public override fun getInitialValue(): TextViewTextChangeEvent {
        // The start, before and count values are all 0.
        return TextViewTextChangeEvent(view, view.text, 0, 0, 0)
    }

    public override fun subscribeListener(observer: Observer<in TextViewTextChangeEvent>) {
        val listener = TextChangeEventListener(view, observer)
        // The observer gets its disposable before the listener is attached, so it can dispose
        // before any change arrives.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }
}
