/*
 * Suspends in the dialog's repeatOnLifecycle, which starts IssuesReportStateCollector each time
 * the lifecycle reaches CREATED and cancels it whenever the lifecycle falls below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import kotlinx.coroutines.CoroutineScope

class IssuesReportLifecycleCollector(
    private val dialog: HelpCenterIssuesReportDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
      dialog.repeatOnLifecycle(Lifecycle.State.CREATED, IssuesReportStateCollector(dialog))
    }
}
