/*
 * Forwards to the fragment's view model to fetch missions.
 */
package unnamed

import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

suspend fun MainReferralFragment.fetchMissions() {
    viewModel.fetchMissions()
}
