// PdpaLambda kinds 4 and 5: another version of MainPdpaActivity's error and last-update observers
// (ErrorMessageDialogLambda and binding.lastUpdateTextView are in no file, MultiActionLambda3 has another shape);
// nothing builds these kinds, so they stay out of the build.
package unnamed

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.AdLog
import java.util.Date

/**
 * Picks one of two observer bodies by dialog: 4 treats dialogModel as a Throwable, and 5 treats it
 * as a Date to show as the last update. Any other value does nothing.
 */
fun invokePdpaLambdaOtherVersions(mainActivity: MainPdpaActivity, dialog: Int, dialogModel: Any) {
        when (dialog) {
            4 -> {
                val throwable = dialogModel as Throwable
                // Shows the content and hides the progress bar only when the container is not yet
                // visible, so the first error ends the loading state.
                if (mainActivity.binding.fragmentContainer.visibility != View.VISIBLE) {
                    mainActivity.binding.fragmentContainer.visibility = View.VISIBLE
                    mainActivity.binding.progressBar.visibility = View.GONE
                }

                if (throwable is ResponseErrorModel) {
                    val errorCode = throwable.errorCode
                    val errorMessage = throwable.errorMessage
                    // A 403 with a null message, or one starting with "Suspended account", gets
                    // the three-callback dialog. A 403 with any other message, or any other code,
                    // gets PdpaLambda kind 3 and is logged.
                    if (errorCode == 403 &&
                        (errorMessage == null || errorMessage.startsWith("Suspended account"))
                    ) {
                        mainActivity.showSimpleDialog(
                            ErrorMessageDialogLambda(3, mainActivity, errorMessage),
                            MultiActionLambda3(mainActivity),
                            LogoutOnDismissLambda(mainActivity),
                        )
                    } else {
                        mainActivity.showSimpleDialog(PdpaLambda(mainActivity, 3))
                        AdLog.e("MainPdpaActivity", "Error occurred", throwable)
                    }
                } else {
                    // A Throwable that is not a ResponseErrorModel gets PdpaLambda kind 2 and is
                    // logged as well.
                    mainActivity.showSimpleDialog(PdpaLambda(mainActivity, 2))
                    AdLog.e("MainPdpaActivity", "Error occurred", throwable)
                }
                return
            }
            5 -> {
                val date = dialogModel as Date
                val updateDate = DateTimeHelper.getDateInFormat(date, "dd MMMM yyyy")
                // The formatted date fills the format argument of the pdpa_last_update string
                // resource.
                mainActivity.binding.lastUpdateTextView.text = mainActivity.getString(R.string.pdpa_last_update, updateDate)
                return
            }
        }
}
