/*
 * Emits HideLoading onto the main referral view model's uiState, and callers must be in a
 * coroutine.
 */
package com.melnevex.garvato.flow.referral.viewmodel

internal class HideLoadingEmitter(private val viewModel: MainReferralViewModel) {

    suspend fun emit() {
        viewModel.uiState.emit(MainReferralUiState.HideLoading)
    }
}
