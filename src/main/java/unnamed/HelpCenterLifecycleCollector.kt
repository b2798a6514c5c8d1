/*
 * Runs HelpCenterStateCollector each time the activity's lifecycle reaches CREATED and cancels it
 * whenever the lifecycle drops below that state; collect returns only once the lifecycle is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity

internal class HelpCenterLifecycleCollector(
    private val activity: HelpCenterActivity,
) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HelpCenterStateCollector(activity).collect()
        }
    }
}
