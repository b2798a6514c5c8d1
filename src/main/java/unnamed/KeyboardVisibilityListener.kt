/*
 * Reports soft-keyboard state to an RxJava emitter on every global layout pass by measuring how
 * much of the view's height lies below the visible window frame. It emits on each pass, even when
 * the state has not changed.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import com.melnevex.garvato.helper.KeyboardStatus

import io.reactivex.ObservableEmitter

class KeyboardVisibilityListener private constructor(
    private val view: View, private val kind: Int, private val payload: Any,
) : ViewTreeObserver.OnGlobalLayoutListener {

    constructor(view: View, emitter: ObservableEmitter<KeyboardStatus>) : this(view, 1, emitter)

    override fun onGlobalLayout() {
        run {
            val emitter = payload as ObservableEmitter<KeyboardStatus>
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight: Int = view.height
            val heightDifference: Int = screenHeight - rect.bottom
            // Example: height 2000 and bottom 1400 give 600, above 300, so OPEN; bottom 1900 gives
            // 100, so CLOSED.
            val isKeyboardOpen = heightDifference > (screenHeight * 0.15)
            if (isKeyboardOpen) {
                emitter.onNext(KeyboardStatus.OPEN)
            } else {
                emitter.onNext(KeyboardStatus.CLOSED)
            }
        }
    }
}
