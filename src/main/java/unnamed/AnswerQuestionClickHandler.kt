/*
 * One click handler serves an answer-question screen, and kind picks the action. Kind 0 and any
 * kind above 8 treat the parameter as a Dialog, while kinds 1 to 8 treat it as a View. Kind 1 is
 * the send path: it records a tracking event, checks the location requirement, and then either
 * continues toward sending or shows a check-in dialog. That dialog gets a new kind-0 handler, so
 * its button re-requests location permission.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity

class AnswerQuestionClickHandler(
    private val activity: AnswerQuestionActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            // The cast throws ClassCastException if a kind-0 handler is attached to a View click
            // instead of a Dialog.
            0 -> onDialogClick(param as Dialog)
            1, 2, 3, 4, 5, 6, 7, 8 -> onViewClick(param as View)
            else -> onDialogClick(param as Dialog)
        }
    }

    private fun onDialogClick(dialog: Dialog) {
        when (kind) {
            0 -> {
                activity.checkPermissionToGetLocation()
                dialog.dismiss()
            }

            else -> {
                // Opens the system settings page of this app
                val intent = Intent()
                // The three flags keep the settings screen off the app's back stack and out of
                // recents, and the dialog is closed once settings are launched.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:${activity.packageName}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
                dialog.dismiss()
            }
        }
    }

    private fun onViewClick(view: View) {
        when (kind) {
            1 -> {
                Trackers.gaTracker?.trackQuestionReceiveClickEvent(activity.question)

                val isQuestionRequiredLocation = activity.question?.isRequiredLocation ?: false
                val haveObtainLocation = activity.location != null

                // This blocks only when the question requires location and none was obtained; the
                // Huawei flavor skips that check. For example, required=true and location=null on
                // another flavor goes to the dialog branch.
                if (((isQuestionRequiredLocation && haveObtainLocation) || !isQuestionRequiredLocation || activity.isHuaweiFlavor)) {
                    // The terms alert is shown only when checkExpireService returns false;
                    // otherwise nothing more happens here.
                    if (!activity.checkExpireService()) {
                        activity.alertTermBeforeSend()
                    }
                } else {
                    // Passing kind 0 makes this dialog's action run checkPermissionToGetLocation
                    // and then dismiss the dialog.
                    GarvatoDialogController(activity).showDialogServiceHaveNotCheckIn(
                        AnswerQuestionClickHandler(activity, 0),
                        dismissDialog
                    )
                }
            }

            2 -> activity.showRejectActivity()
            3 -> activity.toggleRecording()
            4 -> activity.goRecordVideo()
            5 -> activity.playAudioAnswer()
            6 -> activity.startPreviewActivity()
            7 -> activity.retryRecordAudio()
            else -> activity.retryRecordVideo()
        }
    }
}
