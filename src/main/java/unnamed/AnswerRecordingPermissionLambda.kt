/*
 * Shows the recording flow when the permission callback reports a grant; otherwise it opens the
 * settings dialog with the record/external-storage permission message and no third argument.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.helper.DialogHelper

internal class AnswerRecordingPermissionLambda(private val activity: AnswerQuestionActivity) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.startRecording()
        } else {
            val permissionMsg = activity.resources.getString(R.string.permission_record_and_external)
            DialogHelper.showSettingsDialog(
                activity,
                permissionMsg,
                null,
            )
        }
    }
}
