/*
 * Shows a success message on the loading view after a short pause, then closes the loading view
 * and leaves the screen.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import kotlinx.coroutines.delay

class LiveScheduleCloseCoroutine(
    private val activity: CreateLiveScheduleActivity,
) {
    suspend fun run() {
        delay(500)
        activity.loading.setContent(activity.getString(R.string.success))
        delay(1000)
        // Dismissing first keeps the loading view from outliving the screen that is closed next.
        activity.loading.dismiss()
        activity.onBackPressed()
    }
}
