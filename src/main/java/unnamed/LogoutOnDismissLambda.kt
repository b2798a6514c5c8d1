/*
 * Dialog callback that first dismisses the given dialog, then asks the application context to log
 * out, passing the activity's fragment manager inside the LogoutParam.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.services.model.LogoutParam

class LogoutOnDismissLambda : (DialogFragment) -> Unit {
    val mainPdpaActivity: MainPdpaActivity

    constructor(mainPdpaActivity: MainPdpaActivity) {
        this.mainPdpaActivity = mainPdpaActivity
    }

    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        GarvaToApplication.getInstance().appContext.doLogout(LogoutParam(null, mainPdpaActivity.getSupportFragmentManager(), false, true, true, true, false, null))
    }
}
