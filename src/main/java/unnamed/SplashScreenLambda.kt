/*
 * Serves as a single splash-screen callback whose behaviour is fixed by kind. Some kinds toggle
 * the progress bar or set the logo and icon. Others end the splash wait by clearing queued handler
 * work, hiding the progress bar and moving to a store dialog, a token warning, the consent screen,
 * the main screen or login. The remaining kinds configure a session-expired dialog model. Each
 * kind expects a matching value type.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.intro.SplashScreenActivity
import com.melnevex.garvato.flow.intro.TokenExpiredResetCallback
import com.melnevex.garvato.flow.intro.TokenExpiredClearCallback

class SplashScreenLambda(
    private val activity: SplashScreenActivity,
    private val kind: Int
) : (Any?) -> Unit {

    // Clears pending handler callbacks, hides the progress bar and opens the next step.
    fun onStepDone(unit: Unit) {
        // Kind 6, and any kind without its own branch, falls to the last branch and opens login.
        when (kind) {
            2 -> {
                // Removes all queued handler work first, so nothing pending runs after the next
                // step opens.
                activity.handler.removeCallbacksAndMessages(null)
                activity.binding.progressBar.visibility = View.GONE
                activity.showSelectStoreDialog()
            }
            3 -> {
                activity.handler.removeCallbacksAndMessages(null)
                activity.binding.progressBar.visibility = View.GONE
                activity.showTokenExpiredWarningDialog()
            }
            4 -> {
                activity.handler.removeCallbacksAndMessages(null)
                activity.binding.progressBar.visibility = View.GONE
                activity.launchPdpaActivity()
            }
            5 -> {
                activity.handler.removeCallbacksAndMessages(null)
                activity.binding.progressBar.visibility = View.GONE
                activity.launchMainActivity()
            }
            else -> {
                activity.handler.removeCallbacksAndMessages(null)
                activity.binding.progressBar.visibility = View.GONE
                activity.launchLoginActivity()
            }
        }
    }

    /**
     * The kind fixes the type value must have: Boolean for 0, String for 1, Unit for 2 to 6, and
     * DialogDetailModel otherwise. Any other type makes the cast throw.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // true shows the progress bar, and false hides it.
                activity.binding.progressBar.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
            1 -> {
                activity.setLogoAndIcon(value as String)
            }
            // Kinds 2 to 6 all hand off to onStepDone, which branches on kind again.
            2 -> { onStepDone(value as Unit) }
            3 -> { onStepDone(value as Unit) }
            4 -> { onStepDone(value as Unit) }
            5 -> { onStepDone(value as Unit) }
            6 -> { onStepDone(value as Unit) }
            else -> {
                // Fills in the caller's model in place as a non-cancelable session-expired prompt
                // with a sad avatar.
                val model = value as DialogDetailModel
                model.cancelable = false
                model.imageResource = R.drawable.ic_avatar_sad
                model.titleResource = R.string.session_expired_title
                model.contentString = activity.getString(R.string.session_expired_content)
                model.positiveText = activity.getString(R.string.ok)
                model.positiveButtonColor = R.color.blue_dialog
                model.negativeText = activity.getString(R.string.later)
                // OK runs the clear callback and Later runs the reset callback, and both are bound
                // to this activity.
                model.positiveCallback = TokenExpiredClearCallback(activity)
                model.negativeCallback = TokenExpiredResetCallback(activity)
            }
        }
    }
}
