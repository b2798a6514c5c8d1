package com.melnevex.garvato.flow.referral.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.LaunchReferralLambda

/**
 * Show loading first, then run the task block in its own coroutine scope
 */
@Suppress("UNCHECKED_CAST")
suspend fun showLoadingAndRunThirdTask(viewModel: MainReferralViewModel) {
    viewModel.uiState.emit(MainReferralUiState.ShowLoading)
    // A failing child cancels its siblings, and the exception propagates out of this function.
    coroutineScope(LaunchReferralLambda(viewModel, null) as suspend CoroutineScope.() -> Any?)
}
