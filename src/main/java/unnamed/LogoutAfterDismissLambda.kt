/*
 * Dismisses a dialog and then logs the user out through the application context, using the
 * MainPdpaActivity fragment manager.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.services.model.LogoutParam

class LogoutAfterDismissLambda(
    private val activity: MainPdpaActivity,
) : Function1<DialogFragment, Unit> {
    override fun invoke(fragment: DialogFragment) {
        fragment.dismiss()
        // No toast is shown and no finish callback is given, and the activity supplies only the
        // fragment manager.
        GarvaToApplication.instance.appContext.doLogout(
            LogoutParam(
                null,
                activity.supportFragmentManager,
                false,
                true,
                false,
                isShowToast = false,
                onLogoutFinish = null,
            ),
        )
    }
}
