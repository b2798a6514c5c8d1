/*
 * Handles a permission result on the live scheduling screen: if granted, it starts the live
 * session for the stored schedule; otherwise it opens a settings dialog.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.helper.DialogHelper

class GoLivePermissionLambda(private val activity: ScheduleLiveActivity, private val schedule: LiveScheduleModel) : (Boolean) -> Unit {
    override fun invoke(grant: Boolean) {
        if (!grant) {
            val message = activity.resources.getString(R.string.permission_record_and_camera_and_external)
            DialogHelper.showSettingsDialog(activity, message, null)
            // Returning here keeps goLive from running after a refusal.
            return
        }
        activity.goLive(schedule)
    }
}
