/*
 * RxJava completion action run after logout: it dismisses any loading overlay and reports true to
 * the optional callback. It then navigates only when the params ask for login or main.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.services.model.LogoutParam

import io.reactivex.functions.Action

class LogoutAction(
    private val loading: LottieFullScreenLoading?,
    private val logoutParam: LogoutParam
) : Action {

    override fun run() {
        loading?.dismiss()
        logoutParam.logOutCallback?.invoke(true)

        if (logoutParam.navigateToLogin || logoutParam.navigateToMain) {
            // Banned users go to login even when main was requested.
            if (logoutParam.isUserBanned) {
                GarvaToApplication.getInstance().navigateToLogin()
            } else {
                GarvaToApplication.getInstance().navigateToMainOrLogin(logoutParam.navigateToLogin)
            }
        }
    }
}
