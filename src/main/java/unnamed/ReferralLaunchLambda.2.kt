package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Function to launch referral data loading as lambda
fun MainReferralViewModel.loadReferralData(scope: CoroutineScope) {
    // The six fetches are launched as separate coroutines, each with its own exception handler,
    // and may run concurrently.
    scope.launch(handleExceptionMyRefCode) { fetchMyRefCode() }
    scope.launch(handleExceptionBanner) { fetchBanner() }
    scope.launch(handleExceptionSilverCoin) { getSilverCoinBalance() }
    scope.launch(handleExceptionMission) { fetchMissions() }
    scope.launch(handleExceptionMyProgress) { fetchMyProgress() }
    scope.launch(handleException) { fetchHowToAndTerm() }
}
