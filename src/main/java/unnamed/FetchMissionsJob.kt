/*
 * Suspends on the view model's fetchMissions call and returns when it finishes.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

internal suspend fun MainReferralViewModel.fetchMissionsJob() {
    fetchMissions()
}
