package com.melnevex.garvato.flow.referral.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.launchReferral

/**
 * Show loading first, then run the task block in its own coroutine scope
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun showLoadingAndRunThirdTask(viewModel: MainReferralViewModel) {
    viewModel.uiState.emit(MainReferralUiState.ShowLoading)
    // A failing child cancels its siblings, and the exception propagates out of this function.
    coroutineScope { launchReferral(viewModel) }
}
