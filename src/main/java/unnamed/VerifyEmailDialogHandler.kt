/*
 * Sends the verify-email dialog choice to the controller: both branches call a tag method with the
 * feature type, and only the verify-now branch then passes the dialog to positiveVerifyEmailClick.
 */
package unnamed

import android.app.Dialog
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType

// action 0 handles "verify now", any other value handles "verify later"
class VerifyEmailDialogHandler(
        private val controller: VerifyEmailController,
        private val type: FeatureVerifyEmailType,
        private val action: Int
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        when (action) {
            0 -> {
                controller.tagGaVerifyEmail(type)
                controller.positiveVerifyEmailClick(dialog)
            }
            else -> controller.tagGaVerifyEmailLater(type)
        }
    }
}
