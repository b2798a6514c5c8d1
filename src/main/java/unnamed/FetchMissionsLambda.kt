/*
 * Suspend lambda that makes the referral fragment's view model fetch missions, ignoring the scope
 * it receives.
 */
package unnamed

import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

import kotlinx.coroutines.CoroutineScope

class FetchMissionsLambda(private val fragment: MainReferralFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.fetchMissions()
    }
}
