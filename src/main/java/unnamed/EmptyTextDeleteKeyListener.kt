/*
 * Removes an empty create-post text block when backspace is pressed twice on it. The shared
 * BooleanRef remembers the first press between calls, and each press also posts a runnable holding
 * the same flag to the main looper, 500 ms later.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostAdapter
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import kotlin.jvm.internal.Ref

/**
 * EmptyTextDeleteKeyListener is a custom backspace-key-press listener used for CreatePostEditTextUiData.
 */
class EmptyTextDeleteKeyListener(
    private val createPostEditTextUiData: CreatePostEditTextUiData,
    private val doubleDelPressedOnce: Ref.BooleanRef,
    private val listener: CreatePostAdapter.Listener
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL && createPostEditTextUiData.text.isEmpty()) {
            // Only the second press reaches here, because the first press on empty text only sets
            // the flag below.
            if (doubleDelPressedOnce.element) {
                listener.onDeleteView(createPostEditTextUiData)
            }
            doubleDelPressedOnce.element = true
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable6(doubleDelPressedOnce, 5), 500)
        }
        // Returning false leaves the key event unconsumed, so the view still handles it normally.
        return false
    }
}
