package com.melnevex.garvato.flow.referral.viewmodel

/**
 * Sets the state to a banner fetch without data
 */
internal suspend fun showBannerFetch(viewModel: MainReferralViewModel) {
    // tryEmit instead of emit: the flow's buffer is unbounded, so this line never suspends.
    viewModel.uiState.tryEmit(MainReferralUiState.FetchBanner(null))
}
