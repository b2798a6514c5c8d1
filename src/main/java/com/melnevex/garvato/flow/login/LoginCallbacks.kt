/*
 * Serves as a single callback object whose behaviour is chosen by an integer mode, so the login
 * screen can pass instances wherever an (Any) -> Unit is expected. invoke casts its argument
 * according to the mode: Result values go to handleResult, dialog models to configureDialog, a
 * Throwable to the login error path, and a DialogFragment to the contact action. handleResult
 * builds further instances with other modes. It hands a failed login to a mode-0 instance and
 * shows a mode-2 dialog after a failed reactivation. Each instance holds only the activity and its
 * mode.
 */
package com.melnevex.garvato.flow.login

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class LoginCallbacks : (Any) -> Unit {
    private lateinit var activity: LoginActivity

    // Selects which callback this instance performs
    private var mMode = 0

    constructor(activity1: LoginActivity, mode: Int) {
        activity = activity1
        mMode = mode
    }

    /**
     * Mode 1 handles the login request. Every other mode, which in practice means mode 3 from
     * invoke, handles the account reactivation request.
     */
    private fun handleResult(result: Result<*>) {
        when (mMode) {
            1 -> {
                // Both helpers are built on every call, even when the branch taken does not use
                // them. The mode-0 instance turns a failure into a login error.
                val loginErrorHandler = LoginCallbacks(activity, 0)
                val viewProvider = LoginViewProvider(activity, 0)
                if (result is ResultSuccess<*>) {
                    // This cast throws ClassCastException if a success carries anything other than
                    // LoginResultData.
                    val loginData = result.item as LoginResultData
                    activity.dismissLottieLoadingDialog()
                    activity.handleLoginSuccess(loginData)
                } else if (result is ResultFailed) {
                    val throwable = result.failed
                    loginErrorHandler.invoke(throwable)
                } else if (result is ResultLoading) {
                    viewProvider.invoke()
                }
            }
            else -> {
                if (result is ResultLoading) {
                    activity.showLottieLoadingDialog()
                }
                if (result is ResultSuccess<*>) {
                    // The cast only checks that a successful reactivation carries Unit, and its
                    // value is not used.
                    result.item as Unit
                    activity.dismissLottieLoadingDialog()
                    activity.onReactivateSuccess()
                }
                if (result is ResultFailed) {
                    val throwable = result.failed
                    activity.dismissLottieLoadingDialog()
                    // This mode-2 instance is given to showSimpleDialog, and configureDialog's
                    // mode-2 branch produces a generic apology with only an OK button.
                    activity.showSimpleDialog(LoginCallbacks(activity, 2))
                    Log.e(TAG, "Cannot reactivate user account", throwable)
                }
            }
        }
    }

    /**
     * Fills the model's texts and image from resources. Mode 2 gives an apology with no negative
     * button, mode 4 gives the deleted-account notice with a contact action, and any other mode
     * gives the welcome-back prompt offering reactivation.
     */
    private fun configureDialog(dialogModel: SimpleDialogModel) {
        when (mMode) {
            2 -> {
                dialogModel.title = activity.getString(R.string.sorry)
                dialogModel.message = activity.getString(R.string.something_went_wrong)
                dialogModel.imageResId = R.drawable.ic_avatar_sad
                dialogModel.negativeTitle = null
                dialogModel.positiveTitle = activity.getString(R.string.ok)
            }
            4 -> {
                dialogModel.title = activity.getString(R.string.login_dialog_title_account_deleted)
                dialogModel.message = activity.getString(R.string.login_dialog_msg_account_deleted)
                dialogModel.imageResId = R.drawable.ic_avatar_sad
                dialogModel.negativeTitle = activity.getString(R.string.later)
                dialogModel.positiveTitle = activity.getString(R.string.login_dialog_action_contact)
            }
            else -> {
                dialogModel.title = activity.getString(R.string.login_dialog_title_welcome_back)
                dialogModel.message = activity.getString(R.string.login_dialog_msg_welcome_back)
                dialogModel.imageResId = R.drawable.phon_wow_avatar
                dialogModel.negativeTitle = activity.getString(R.string.later)
                dialogModel.positiveTitle = activity.getString(R.string.login_dialog_action_reactivate)
            }
        }
    }

    /**
     * Each cast expects the argument type the caller passes for that mode, and a mismatched type
     * throws ClassCastException. Modes outside 0..5 fall through to configureDialog's welcome-back
     * branch.
     */
    override operator fun invoke(any: Any) {
        when (mMode) {
            3 -> handleResult(any as Result<*>)
            2 -> configureDialog(any as SimpleDialogModel)
            1 -> handleResult(any as Result<*>)
            0 -> {
                val throwable = any as Throwable
                activity.dismissLottieLoadingDialog()
                // The login id, password and Facebook token are read from the view model at the
                // moment the error arrives.
                activity.handleLoginError(
                    throwable,
                    activity.viewModel.currentLoginId,
                    activity.viewModel.currentLoginPassword,
                    activity.viewModel.currentFacebookToken
                )
            }
            4 -> configureDialog(any as SimpleDialogModel)
            // The dialog is dismissed first, and then the support page opens through an
            // ACTION_VIEW intent, which leaves the choice of app to the system.
            5 -> {
                (any as DialogFragment).dismiss()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://messenger.example/support")
                activity.startActivity(intent)
            }
            else -> configureDialog(any as SimpleDialogModel)
        }
    }

    companion object {
        private const val TAG = "LoginActivity"
    }
}
