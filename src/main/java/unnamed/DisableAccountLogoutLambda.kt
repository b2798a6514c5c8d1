/*
 * When loading ends, hides the loading dialog and logs the user out as part of disabling the
 * account.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.account.activity.DisableAccountActivity
import com.melnevex.garvato.services.model.LogoutParam

class DisableAccountLogoutLambda(
        private val activity: DisableAccountActivity
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showLottieLoadingDialog()
        } else {
            activity.dismissLottieLoadingDialog()
            // Logout runs only after the loading dialog is dismissed, and it receives the
            // activity's disposable and fragment manager.
            GarvaToApplication.getInstance().appContext.doLogout(LogoutParam(activity.disposable, activity.supportFragmentManager, false, true, isOnDisableAccount = true))
        }
    }
}
