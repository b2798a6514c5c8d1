/*
 * Turns the callback-based coin balance check into a single coroutine resume. Exactly one of the
 * three callbacks is expected per check, and each resumes the suspended caller once. Only an
 * available payment yields the balance observable. The blacklist and error paths first show a
 * dialog on the fragment's context, then resume with null, so the caller subscribes to nothing.
 */
package com.melnevex.garvato.flow.portune.fragment

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import kotlinx.coroutines.CancellableContinuation

class CoinBalanceCheckingListener(
    private val continuation: CancellableContinuation<Observable<ResultCoinBalance>?>,
    private val fragment: PortuneFragment
) : CoinCheckingListener {

    override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
        continuation.resumeWith(Result.success(observable))
    }

    override fun onBlacklistPayment() {
        val context = fragment.requireContext()

        DialogHelper.showDialogUnavailablePayment(context)
        // Resuming with success(null) rather than an exception lets getCoinBalance finish
        // normally, since the user has already been told by the dialog.
        continuation.resumeWith(Result.success(null))
    }

    override fun onError(e: Throwable) {
        val context = fragment.requireContext()

        DialogHelper.showErrorDialog(context, e, null)
        continuation.resumeWith(Result.success(null))
    }
}
