/*
 * Focuses the first pin field if there is one, waits 100 ms, then opens the soft keyboard for the
 * activity.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.helper.UIHelper

import kotlinx.coroutines.delay

suspend fun showSoftKeyboardCoroutine(activity: LiveUnlockActivity) {
    if (activity.binding.pinView.childCount > 0) {
        activity.binding.pinView.getChildAt(0).requestFocus()
    }
    delay(100L)
    UIHelper.showSoftKeyboard(activity)
}
