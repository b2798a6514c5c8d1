/*
 * Shows the save-success text in the schedule activity's loading view, waits 1.5 seconds, then
 * dismisses it and leaves the screen with RESULT_OK.
 */
package unnamed

import android.app.Activity
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import kotlinx.coroutines.delay

class CreateLiveScheduleSaveTask(private val activity: CreateLiveScheduleActivity) {

    suspend operator fun invoke() {
        activity.loading.setContent(activity.getString(R.string.save_data_success))
        delay(1500L)
        activity.loading.dismiss()
        // The result is set before going back so that it is already in place when the screen
        // closes.
        activity.setResult(Activity.RESULT_OK)
        activity.onBackPressed()
    }

}
