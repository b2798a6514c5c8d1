/*
 * Runs the view model's referral load inside a new supervisor scope, so one failing child
 * coroutine started there does not cancel its siblings.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

class MainReferralLoadLambda(private val viewModel: MainReferralViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        supervisorScope { viewModel.loadReferralData(this) }
    }
}
