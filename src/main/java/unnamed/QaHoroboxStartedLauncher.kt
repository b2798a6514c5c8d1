/*
 * Calls QaUnreadCountCollector(activity) each time the activity reaches STARTED; repeatOnLifecycle
 * cancels that block on stop and suspends until the activity is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity

class QaHoroboxStartedLauncher(
    private val activity: QaHoroboxActivity
) {
    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { QaUnreadCountCollector(activity) }
    }
}
