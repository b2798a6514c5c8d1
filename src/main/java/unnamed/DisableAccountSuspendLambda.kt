/*
 * Runs as a coroutine body that disables an account and then its notifications. A label value
 * tracks which step to resume after a suspension. It sets loading, and if no network is connected
 * it reports an internet error and stops. Otherwise it runs the account use case and then the
 * notification use case, and turns a ResultFailed from either into a thrown error. Any failure is
 * caught, shown as a generic error message and logged, and loading is cleared once the work ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.util.Log

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.account.viewmodel.DisableAccountViewModel
import com.melnevex.garvato.utils.Result as AppResult
import com.melnevex.garvato.utils.ResultFailed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Disables the account and then its notifications, reporting failures through the view model.
 */
class DisableAccountSuspendLambda(
    @JvmField val viewModel: DisableAccountViewModel,
    @JvmField val context: Context,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started, 1 means waiting on the account use case and 2 means waiting on the
     * notification use case.
     */
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DisableAccountSuspendLambda(viewModel, context, completion as Continuation<Any?>)

    /**
     * Starts a fresh copy built by create with a successful Unit result, so each invoke runs from
     * label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DisableAccountSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.loading.value = true
                if (!viewModel.networkHelper.isNetworkConnected()) {
                    viewModel.errorMessageData.value = context.getString(R.string.txt_internet_problem)
                    viewModel.loading.value = false
                    return Unit
                }
            }
            // On resumption the network check is skipped, because it already passed before the
            // first suspension.
            1, 2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // On resumption the result holds the use case's return value, and getOrThrow rethrows
            // a failed resumption into the catch below.
            var value: Any? = if (label == 0) null else result.getOrThrow()
            if (label == 0) {
                label = 1
                value = viewModel.disableAccountUseCase.execute(this)
                // When the use case suspends, this frame returns the marker and is later resumed
                // with label 1.
                if (value === suspended) {
                    return suspended
                }
            }
            if (label == 1) {
                val accountResult = value as AppResult
                // Throwing here sends failed results to the same catch as thrown errors.
                if (accountResult is ResultFailed) {
                    throw accountResult.failed
                }
                label = 2
                value = viewModel.disableNotificationUseCase.execute(this)
                if (value === suspended) {
                    return suspended
                }
            }
            // This is reached directly when the second call did not suspend, or on resumption with
            // label 2.
            val notificationResult = value as AppResult
            if (notificationResult is ResultFailed) {
                throw notificationResult.failed
            }
        } catch (e: Throwable) {
            viewModel.errorMessageData.value = context.getString(R.string.something_went_wrong)
            Log.e(DisableAccountViewModel.TAG, "Cannot complete process", e)
        }
        // Loading is cleared after success or after any caught failure.
        viewModel.loading.value = false
        return Unit
    }
}
