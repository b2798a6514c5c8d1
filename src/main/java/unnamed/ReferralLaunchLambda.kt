package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReferralLaunchLambda(private val model: MainReferralViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // loadAllData runs in a child of scope, so invoke returns before it finishes.
        scope.launch {
            model.loadAllData()
        }
    }
}
