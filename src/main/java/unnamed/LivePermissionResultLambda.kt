/*
 * Handles the result of a permission request for a scheduled live session. A denial shows a
 * settings dialog with the permission explanation text, and a grant starts LivePublisherActivity
 * with the schedule model attached under "live_schedule_model".
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.R
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.helper.DialogHelper

class LivePermissionResultLambda(
	private val scheme: Scheme,
	private val model: LiveScheduleModel,
): (Boolean) -> Unit {
	override fun invoke(granted: Boolean) {
		if (!granted) {
			// A null context throws here, whereas the granted branch skips the start without
			// error.
			DialogHelper.showSettingsDialog(
				scheme.context!!,
				scheme.context?.getString(R.string.permission_record_and_camera_and_external) ?: "",
				null
			)
		} else {
			val intent = Intent(scheme.context, LivePublisherActivity::class.java)
			intent.putExtra("live_schedule_model", model)
			// NEW_TASK is needed because the activity is started from scheme.context, which need
			// not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			scheme.context?.startActivity(intent)
		}
	}
}
