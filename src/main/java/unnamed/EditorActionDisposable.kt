/*
 * Turns a TextView's editor actions into Rx events. Each action is wrapped in an event and passed
 * to the observer only if the predicate accepts it, and disposing removes the listener.
 */
package unnamed

import android.view.KeyEvent
import android.widget.TextView
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class EditorActionDisposable(
  private val view: TextView,
  private val observer: Observer<in TextViewEditorActionEvent>,
  private val handled: (TextViewEditorActionEvent) -> Boolean
) : MainThreadDisposable(), TextView.OnEditorActionListener {
    override fun onDispose() {
        view.setOnEditorActionListener(null)
    }

    /**
     * Returns true, consuming the action, only when not disposed and the predicate accepts; a
     * predicate exception goes to onError, disposes, and returns false.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val event = TextViewEditorActionEvent(view, actionId, keyEvent)
        try {
            if (!isDisposed && handled(event)) {
                observer.onNext(event)
                return true
            }
        } catch (e: Exception) {
            observer.onError(e)
            dispose()
        }
        return false
    }
}
