/*
 * Starts referral data loading: the lambda launches loadAllData in a child coroutine of the given
 * scope, while loadReferralData launches six separate fetches, each with its own exception
 * handler.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReferralLaunchLambda(private val model: MainReferralViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns as soon as the job is launched, without waiting for loading.
        scope.launch {
            model.loadAllData()
        }
    }
}

// Function to launch referral data loading as lambda
internal fun MainReferralViewModel.loadReferralData(scope: CoroutineScope) {
    scope.launch(handleExceptionMyRefCode) { fetchMyRefCode() }
    scope.launch(handleExceptionBanner) { fetchBanner() }
    scope.launch(handleExceptionSilverCoin) { fetchSilverCoinBalance() }
    scope.launch(handleExceptionMission) { fetchMissions() }
    scope.launch(handleExceptionMyProgress) { fetchMyProgress() }
    scope.launch(handleException) { fetchHowToAndTerm() }
}
