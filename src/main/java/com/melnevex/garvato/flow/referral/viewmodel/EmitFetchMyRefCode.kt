package com.melnevex.garvato.flow.referral.viewmodel

/**
 * Emits a referral code fetch state with an empty code
 */
internal suspend fun emitFetchMyRefCode(viewModel: MainReferralViewModel) {
    // The code parameter gets an empty string here, not null.
    viewModel.uiState.emit(MainReferralUiState.FetchMyRefCode(""))
}
