package com.melnevex.garvato.flow.referral.viewmodel

/**
 * Sets the state to a banner fetch without data
 */
internal suspend fun showBannerFetch(viewModel: MainReferralViewModel) {
    // Assigns the value directly instead of calling emit, so this line never suspends.
    viewModel.uiState.value = MainReferralUiState.FetchBanner(null)
}
