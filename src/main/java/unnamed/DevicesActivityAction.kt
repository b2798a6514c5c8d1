/*
 * Wraps a DevicesActivity and an integer kind as a no-argument function. Kinds 0 and 1 show the
 * Lottie loading dialog and return Unit; any other kind returns the facebook_app_id string.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.DevicesActivity

class DevicesActivityAction(private val activity: DevicesActivity, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        // The result type is Any because some branches yield Unit and one yields a String, so
        // callers must check or cast.
        return when (kind) {
            0 -> {
                when (kind) {
                    0 -> activity.showLottieLoadingDialog()
                    else -> activity.showLottieLoadingDialog()
                }
                Unit
            }
            1 -> {
                when (kind) {
                    0 -> activity.showLottieLoadingDialog()
                    else -> activity.showLottieLoadingDialog()
                }
                Unit
            }
            else -> activity.getString(R.string.facebook_app_id)
        }
    }
}
