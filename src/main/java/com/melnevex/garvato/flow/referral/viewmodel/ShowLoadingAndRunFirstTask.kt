package com.melnevex.garvato.flow.referral.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.ReferralLaunchLambda

/**
 * Show loading first, then run the task block in its own coroutine scope
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun showLoadingAndRunFirstTask(viewModel: MainReferralViewModel) {
    viewModel.uiState.emit(MainReferralUiState.ShowLoading)
    // Suspends until the block and all its children finish, and rethrows any child failure here.
    coroutineScope { ReferralLaunchLambda(viewModel).invoke(this) }
}
