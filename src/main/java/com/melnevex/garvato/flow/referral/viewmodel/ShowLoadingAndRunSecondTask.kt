package com.melnevex.garvato.flow.referral.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.launchReferralFetch

/**
 * Show loading first, then run the task block in its own coroutine scope
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun showLoadingAndRunSecondTask(viewModel: MainReferralViewModel) {
    // Loading is emitted before the block runs, so it is already visible while the task works.
    viewModel.uiState.emit(MainReferralUiState.ShowLoading)
    coroutineScope { launchReferralFetch(this, viewModel) }
}
