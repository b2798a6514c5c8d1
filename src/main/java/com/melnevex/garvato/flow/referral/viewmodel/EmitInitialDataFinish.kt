package com.melnevex.garvato.flow.referral.viewmodel

/**
 * Emits the same single state instance on every call, unlike the Fetch states.
 */
suspend fun emitInitialDataFinish(viewModel: MainReferralViewModel) {
    viewModel.uiState.emit(MainReferralUiState.InitialDataFinish)
}
