package com.melnevex.garvato.flow.pdpa.ui

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.showToast

/**
 * Loading, error and button-state helpers that the PDPA screens call on themselves.
 */
fun GarvatoActivityV2.showLoadingSpin(isLoading: Boolean) {
    if (isLoading) showLottieLoadingDialog() else dismissLottieLoadingDialog()
}

fun GarvatoActivityV2.onError(throwable: Throwable) {
    showToast(throwable.getErrorMessage(getString(R.string.something_went_wrong)))
}

/** The accept button takes taps again once a submit has ended. */
fun View.setLoadingSpin() {
    isEnabled = true
}

/** The accept button takes no taps while a submit runs. */
fun View.removeTextLoadingSpin() {
    isEnabled = false
}
