package com.melnevex.garvato.flow.referral.viewmodel

/**
 * Emits a progress fetch state without data
 */
internal suspend fun emitFetchMyProgress(viewModel: MainReferralViewModel) {
    // A null payload means this state carries no progress data.
    viewModel.uiState.emit(MainReferralUiState.FetchMyProgress(null))
}
