/*
 * Signals, by emitting InitialDataFinish on uiState, that initial data loading has finished.
 */
package com.melnevex.garvato.flow.referral.viewmodel

internal suspend fun emitInitialDataFinish(viewModel: MainReferralViewModel) {
    viewModel.uiState.emit(MainReferralUiState.InitialDataFinish)
}
