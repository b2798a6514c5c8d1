/*
 * Handles the forgot-password request on ForgotPasswordActivity. An instance with any mode other
 * than 0 receives each Result and dispatches on its kind. A mode 0 instance turns a Throwable into
 * a response-error dialog. Success and failure both dismiss the Lottie loading dialog before
 * showing a dialog, while loading is delegated to ViewFactoryLambda with mode 10. The argument
 * must match the mode, or the cast throws.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.login.ForgotPasswordActivity
import com.melnevex.garvato.flow.login.model.auth.result.ObForgotPassResult
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.R

// Mode 0 shows a request error; any other mode handles the forgot-password request result.
class ForgotPasswordCallback(val activity: ForgotPasswordActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val throwable = arg as Throwable
                activity.dismissLottieLoadingDialog()
                GarvatoDialogController(activity).showResponseErrorDialog(throwable)
            }
            else -> {
                // Both delegate handlers are built on every call, even when the result needs
                // neither. Failure goes through mode 0, so it gets the same dismissal and error
                // dialog as any direct mode 0 caller.
                val result = arg as Result<ObForgotPassResult>
                val onError = ForgotPasswordCallback(activity, 0)
                val onLoading = ViewFactoryLambda(activity, 10)
                // A result that is none of the three kinds falls through without showing anything.
                if (result is ResultSuccess) {
                    val data = result.item
                    activity.dismissLottieLoadingDialog()
                    val garvatoDialogController = GarvatoDialogController(activity)
                    val dialogDetailModel = DialogDetailModel()
                    dialogDetailModel.imageResource = R.drawable.phon_wow_avatar
                    // Height is set as a plain 450, without the dpToPx conversion other dialogs
                    // use.
                    dialogDetailModel.imageHeight = 450
                    dialogDetailModel.titleResource = R.string.forgot_password
                    dialogDetailModel.contentResource = R.string.forgot_password_success
                    dialogDetailModel.positiveText = activity.getString(R.string.i_get_it)
                    dialogDetailModel.positiveButtonColor = R.color.ocean
                    garvatoDialogController.showSimpleDialog(dialogDetailModel)
                } else if (result is ResultFailed) {
                    onError.invoke(result.failed)
                } else if (result is ResultLoading) {
                    onLoading.invoke()
                }
            }
        }
    }
}
