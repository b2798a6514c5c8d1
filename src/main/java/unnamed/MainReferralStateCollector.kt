package unnamed

import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

/**
 * Declared Nothing, so it ends only through cancellation or an exception.
 */
internal suspend fun MainReferralFragment.`mainReferralStateCollector`(): Nothing = this.viewModel.getMainReferralUiState().collect(ReferralUiStateCollector2(this))
