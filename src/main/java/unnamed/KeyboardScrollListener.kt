/*
 * Global layout listener that scrolls the activity's radio group container to its bottom on each
 * layout pass while the input method is accepting text.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.melnevex.garvato.flow.account.activity.DeleteAccountReasonDeleteActivity

internal class KeyboardScrollListener(private val activity: DeleteAccountReasonDeleteActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the input method service is missing, the safe cast gives null, the check fails and no
        // scroll happens.
        if (imm?.isAcceptingText == true) {
            activity.binding.value.radioGroupContainer.fullScroll(View.FOCUS_DOWN)
        }
    }
}
