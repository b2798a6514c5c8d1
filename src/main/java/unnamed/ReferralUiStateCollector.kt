/*
 * Applies referral screen UI states from a flow to the fragment, routing each state type to one
 * fragment call.
 */
package unnamed

import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import com.melnevex.garvato.flow.referral.viewmodel.MainReferralUiState
import kotlinx.coroutines.flow.FlowCollector

class ReferralUiStateCollector2(
    private val fragment: MainReferralFragment
) : FlowCollector<MainReferralUiState> {

    /**
     * Fragment views are changed directly here, so the flow must be collected where UI access is
     * allowed.
     */
    override suspend fun emit(value: MainReferralUiState) {
        // Each state carries its own payload, such as a code, banners, a coin balance, missions,
        // progress or terms, which is passed unchanged to the matching fragment handler; Nothing
        // triggers no action.
        when (value) {
            is MainReferralUiState.InitialDataFinish -> {
                // Once the initial data is done, the loading indicator is hidden before the list
                // and banner toolbar are shown.
                fragment.hideLoading()
                fragment.binding.recyclerView.visible()
                fragment.binding.bannerToolbar.visible()
            }
            is MainReferralUiState.FetchMyRefCode -> {
                fragment.handleFetchMyRefCode(value.myRefCode)
            }
            is MainReferralUiState.FetchBanner -> {
                fragment.handleFetchBanner(value.banners)
            }
            is MainReferralUiState.FetchSilverCoin -> {
                fragment.handleFetchSilverCoin(value.silverCoinBalanceResponse)
            }
            is MainReferralUiState.FetchMissions -> {
                fragment.handleFetchMission(value.missions)
            }
            is MainReferralUiState.FetchMyProgress -> {
                fragment.handleFetchMyProgress(value.myProgress)
            }
            is MainReferralUiState.FetchHowToAndTerm -> {
                fragment.handleFetchHowToAndTerm(value.term)
            }
            is MainReferralUiState.ShowLoading -> {
                // ShowLoading and HideLoading only toggle the loading indicator and leave the
                // content views as they are.
                fragment.showLoading()
            }
            is MainReferralUiState.HideLoading -> {
                fragment.hideLoading()
            }
            is MainReferralUiState.Nothing -> {
            }
        }
    }
}
