/*
 * Handles the verify email dialog's positive click: it logs a verify email click with the
 * QUESTION_FREE placement, then asks the controller to act on the dialog.
 */
package unnamed

import android.app.Dialog
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController

class VerifyEmailDialogClickListener(private val controller: VerifyEmailController, private val kind: Int) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Both branches run the same two steps, so the kind value does not change the outcome. If
        // gaTracker is null, only the tracking is skipped.
        when (kind) {
            0 -> {
                Trackers.gaTracker?.trackVerifyEmailClickEvent(EventVerifyEmailPlacementEnum.QUESTION_FREE)
                controller.positiveVerifyEmailClick(dialog)
            }
            else -> {
                Trackers.gaTracker?.trackVerifyEmailClickEvent(EventVerifyEmailPlacementEnum.QUESTION_FREE)
                controller.positiveVerifyEmailClick(dialog)
            }
        }
    }
}
