/*
 * On a logout failure, dismisses the loading overlay if there is one, passes true to the logout
 * callback, and navigates only when the param asks for login or main.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.services.model.LogoutParam

class LogoutErrorHandler(
    private val loading: LottieFullScreenLoading?,
    private val param: LogoutParam
) : Function1<Throwable, Unit> {

    override fun invoke(tr: Throwable) {
        loading?.dismiss()
        param.logOutCallback?.invoke(true)

        if (param.navigateToLogin || param.navigateToMain) {
            // Banned users always go to login.
            if (param.isUserBanned) {
                GarvaToApplication.instance.navigateToLogin()
            } else {
                GarvaToApplication.instance.navigateToMainOrLogin(param.navigateToLogin)
            }
        }
    }
}
