/*
 * Handles clicks on the live unlock screen, with the action fixed by mode. Mode 0 swaps the
 * pay-with-coin group for the password entry group and shows the soft keyboard. Any other mode
 * cancels and goes back.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import kotlinx.coroutines.launch

class LiveUnlockClickListener(private val activity: LiveUnlockActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                with(activity) {
                    binding.groupRootPayCoin.visibility = View.GONE
                    binding.groupRootEnterPassword.visibility = View.VISIBLE
                    // Launching in lifecycleScope ties the keyboard coroutine to the activity's
                    // lifecycle.
                    lifecycleScope.launch { showSoftKeyboardCoroutine(this@with) }
                }
            }
            else -> {
                with(activity) {
                    // The result is set before onBackPressed, so the caller receives
                    // RESULT_CANCELED when the activity closes.
                    setResult(Activity.RESULT_CANCELED)
                    onBackPressed()
                }
            }
        }
    }
}
