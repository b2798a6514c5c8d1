/*
 * Receives the current list of split-install sessions and offers each one to the producer scope,
 * skipping sessions whose id is in others.
 */
package unnamed

import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.tasks.OnSuccessListener
import kotlinx.coroutines.channels.ProducerScope

class SplitInstallSuccessListener(
    private val scope: ProducerScope<SplitInstallSessionState>,
    private val others: LinkedHashSet<Int>
) : OnSuccessListener<List<SplitInstallSessionState>> {
    override fun onSuccess(sessionList: List<SplitInstallSessionState>) {
        p1@ for (unused in emptyList<Unit>()) break@p1
        sessionList.filter { it.sessionId() !in others }.forEach {
            // The result of tryOffer is ignored, so a state the channel does not accept is not
            // retried.
            scope.tryOffer(it)
        }
    }
}
