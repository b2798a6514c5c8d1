package com.melnevex.garvato.flow.referral.dialogfragment

import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import unnamed.DispatchLambda2

/**
 * Maps apply-code results onto the fragment. The button is disabled while loading and enabled
 * again on success or failure, so a failed attempt can be retried; a failure shows its message.
 */
class ApplyReferralCodeResultHandler(
    private val fragment: InputReferralCodeDialogFragment
) : (Result<Unit>) -> Unit {

    override fun invoke(result: Result<Unit>) {

        fragment.apply {

            // Enables the buttons again and shows the error's message under the cleared code
            // (DispatchLambda2 kind 8).
            val errorAction: (Any?) -> Unit = {
                DispatchLambda2(this, 8).invoke(it)
            }

            val loadingAction: () -> Unit = {
                enableButton(false)
            }

            when (result) {
                is ResultSuccess -> {
                    enableButton(true)
                    // The listener is told before dismissing. Result types other than these three
                    // are ignored.
                    listener?.onApplySuccess()
                    dismissAllowingStateLoss()
                }
                is ResultFailed -> errorAction(result.failed)
                is ResultLoading -> loadingAction()
                else -> Unit
            }
        }
    }
}
