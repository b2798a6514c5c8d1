package com.melnevex.garvato.flow.referral.viewmodel

/**
 * Emits a silver coin fetch state without data
 */
internal suspend fun emitFetchSilverCoin(viewModel: MainReferralViewModel) {
    // A null payload means this state carries no silver coin data.
    viewModel.uiState.emit(MainReferralUiState.FetchSilverCoin(null))
}
