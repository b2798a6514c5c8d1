/*
 * Runs the whole flow for blocking another user from an activity: it checks for a signed-in user
 * and a verified email, asks for confirmation, calls the view model and shows the outcome. Dialog
 * callbacks are turned into suspend points with suspendCoroutine, so each step waits for the user
 * before the next runs. A failed API result leaves awaitBlockResult as an exception, which
 * blockUser catches and turns into false. After a successful block, blockUser publishes a message
 * to the AppWatcher singleton so other screens can react.
 */
package com.melnevex.garvato.flow.block

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.BlockUserConfirmationDialog
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BlockUserHelper(private val viewModel: BlockUserViewModel) {

    // Resumes with true when the user confirms, false when the user cancels
    private suspend fun confirmBlocking(activity: FragmentActivity, userTitle: String) =
        suspendCoroutine<Boolean> { continuation ->
            val fragmentManager = activity.supportFragmentManager

            val blockUserConfirmationDialog = BlockUserConfirmationDialog.create(userTitle)
            blockUserConfirmationDialog.setOnConfirmListener(object : BlockUserConfirmationDialog.OnConfirmListener {
                // Confirm and cancel each resume the same continuation, which returns true or
                // false from confirmBlocking.
                override fun onConfirm() = continuation.resume(true)
            })
            blockUserConfirmationDialog.setOnCancelListener(object : BlockUserConfirmationDialog.OnCancelListener {
                override fun onCancel() = continuation.resume(false)
            })
            // The coroutine stays suspended while the dialog is open, until one of the two
            // listeners runs.
            blockUserConfirmationDialog.show(fragmentManager)
        }

    suspend fun awaitBlockResult(
        activity: FragmentActivity,
        userId: Int,
        showSuccessDialog: Boolean
    ) {
        // Show loading dialog
        val loadingDialog = LottieFullScreenLoading.newInstance(false)
        // The loading dialog is shown before the request and dismissed right after await returns,
        // so it covers only the network call.
        loadingDialog.show(activity.supportFragmentManager, "block_user_in_progress")

        // Do block user
        val result = viewModel.blockUserAsync(userId).await()

        // Dismiss loading
        loadingDialog.dismiss()

        // handlerResult
        suspendCoroutine<Unit> { continuation ->
            if (result is ResultSuccess) {
                // Without a success dialog the call returns as soon as the result is known;
                // otherwise it waits until the user taps OK.
                if (!showSuccessDialog) {
                    continuation.resume(Unit)
                } else {
                    activity.showSimpleDialog({
                        imageResId = R.drawable.ic_happy
                        title = activity.getString(R.string.dialog_title_blocked)
                        message = activity.getString(R.string.dialog_desc_blocked)
                        positiveTitle = activity.getString(R.string.text_ok)
                    }, { continuation.resume(Unit) })
                }
            }

            // Closing the error dialog resumes with result.failed, so the caller gets the original
            // failure as an exception.
            if (result is ResultFailed) {
                activity.showSimpleDialog({
                    imageResId = R.drawable.ic_alert_icon
                    title = activity.getString(R.string.dialog_title_unable_to_block)
                    message = activity.getString(R.string.dialog_desc_unable_to_block)
                    positiveTitle = activity.getString(R.string.text_ok)
                }, {
                    continuation.resumeWithException(result.failed)
                })
            }
        }
    }

    /**
     * Delegates to the full overload with showSuccessDialog set to false.
     */
    suspend fun blockUser(
        activity: FragmentActivity,
        userId: Int,
        userTitle: String,
        returnToHomeOnSuccess: Boolean = false,
        disposable: CompositeDisposable? = null
    ) = blockUser(activity, userId, userTitle, false, returnToHomeOnSuccess, disposable)

    suspend fun blockUser(
        activity: FragmentActivity,
        userId: Int,
        userTitle: String,
        showSuccessDialog: Boolean,
        returnToHomeOnSuccess: Boolean = false,
        disposable: CompositeDisposable? = null
    ): Boolean {
        // Check if guest
        val user = if (GarvaToApplication.isInitialized())
            // The user counts as missing both when the application is not initialized and when the
            // active user has no user, and both cases show the guest dialog.
            GarvaToApplication.getActiveUser().user else null
        if (user == null) {
            UserGuestUtils.showDialogUserGuest(activity)
            return false
        }

        // Check email verification
        if (!VerifyEmailController(activity, null).checkIsEmailVerify(
                true,
                FeatureVerifyEmailType.BlockUser
            )
        ) {
            // Returns early when checkIsEmailVerify reports the email as unverified.
            return false
        }

        // Wait for confirmation
        if (!confirmBlocking(activity, userTitle)) return false

        // The event is tracked after confirmation but before the request, so it is recorded even
        // if blocking then fails; it is skipped when no tracker is returned.
        Trackers.getGaTracker()?.trackUserBlockEvent(userId, userTitle)

        // Errors from the request and failed results reported by the error dialog both end up here
        // and return false.
        try {
            // If API Threw an exception, it will be throw out to the catch below
            awaitBlockResult(activity, userId, showSuccessDialog)
        } catch (err: Throwable) {
            Log.e("BlockUserHelper", "Cannot block user", err)
            return false
        }

        // On success
        try {
            // With returnToHomeOnSuccess the message carries a return_to_home flag in its bundle;
            // otherwise message 18 is sent without extras.
            val appWatchMessage = if (returnToHomeOnSuccess) {
                AppWatchMessage(
                    18, bundleOf(
                        "return_to_home" to true
                    )
                )
            } else {
                AppWatchMessage(18)
            }

            // If publishing the state throws, the method returns false even though the block
            // request itself succeeded.
            AppWatcher.getInstance().state = appWatchMessage
        } catch (err: Throwable) {
            Log.e("BlockUserHelper", "Cannot block user", err)
            return false
        }

        // Reached only after the guest and email checks pass, the user confirms, the request
        // succeeds and the state has been published.
        return true
    }

}
