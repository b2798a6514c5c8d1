/*
 * Forwards a view's focus changes to an RxJava observer as Boolean focus states; disposal clears
 * the view's focus listener.
 */
package unnamed

import android.view.View
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

final class FocusChangeDisposable(
  private val view: View,
  private val observer: Observer<in Boolean>
) : MainThreadDisposable(), View.OnFocusChangeListener {
  public override fun onDispose() {
    view.onFocusChangeListener = null
  }

  override fun onFocusChange(v: View, hasFocus: Boolean) {
    // Focus changes after disposal are dropped.
    if (!isDisposed) {
      observer.onNext(hasFocus)
    }
  }
}
