/*
 * RxBinding observable of a TextView's after-text-change events: the initial value wraps the
 * current editable text, and each subscription adds a new TextViewTextChangeListener that forwards
 * changes to that observer.
 */
package unnamed

import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observer

class TextViewTextChangeObservable(private val mTextView: TextView) : InitialValueObservable<TextViewAfterTextChangeEvent>() {

        override val initialValue: TextViewAfterTextChangeEvent
            get() = TextViewAfterTextChangeEvent(mTextView, mTextView.editableText)

        override fun subscribeListener(observer: Observer<in TextViewAfterTextChangeEvent>) {
            val listener = TextViewTextChangeListener(mTextView, observer)
            // onSubscribe comes first, so the observer holds the listener as its disposable before
            // any text change reaches it.
            observer.onSubscribe(listener)
            mTextView.addTextChangedListener(listener)
        }
}
