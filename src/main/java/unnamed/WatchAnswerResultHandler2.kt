/*
 * One callback type for WatchAnswerActivity, with its behaviour chosen by kind. For kinds 0 to 3
 * the argument is a Result. Kind 0 shows a loaded answer, 1 handles the extension of the service
 * timeout, 2 opens a chat room and 3 opens a user-support chat. Kinds 1 to 3 show a progress
 * dialog while loading. Kind 4 fills the extension notice dialog model, and any other kind closes
 * a dialog and requests the extension.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class WatchAnswerResultHandler2(private val activity: WatchAnswerActivity, private val kind: Int) :
    Function1<Any?, Unit> {

    /**
     * The else branch serves kind 3, and it would also serve any other kind passed in directly.
     */
    fun handleResult(result: Result<*>) {
        when (kind) {
            // Kind 0 reacts only to a success with a non-null AnswerModel; loading and failure
            // leave the screen untouched.
            0 -> {
                if (result is ResultSuccess) {
                    val value = result.item as AnswerModel?
                    if (value != null) {
                        activity.setAnswerInfo(model = value)
                    }
                }
            }

            1 -> {
                if (result is ResultLoading) {
                    activity.showProgressDialog()
                }
                if (result is ResultSuccess) {
                    val it = result.item as Unit?
                    activity.dismissProgressDialog()
                    activity.onExtendServiceTimeoutSuccess()
                }
                if (result is ResultFailed) {
                    val it = result.failed
                    activity.dismissProgressDialog()
                    activity.onExtendServiceTimeoutFailure(throwable = it)
                }
            }

            2 -> {
                if (result is ResultLoading) {
                    activity.showProgressDialog()
                }
                if (result is ResultSuccess) {
                    val it = result.item as ChatInfoModel?
                    activity.dismissProgressDialog()
                    // A success whose ChatInfoModel is null still closes the progress dialog but
                    // opens no chat room.
                    if (it != null) {
                        activity.launchChatRoom(model = it)
                    }
                }
                if (result is ResultFailed) {
                    // On failure only the progress dialog is closed; the error is not passed on.
                    activity.dismissProgressDialog()
                }
            }

            else -> {
                if (result is ResultLoading) {
                    activity.showProgressDialog()
                }
                if (result is ResultSuccess) {
                    val it = result.item as UserSupportModel?
                    activity.dismissProgressDialog()
                    if (it != null) {
                        activity.launchUserSupportChatRoom(model = it)
                    }
                }
                if (result is ResultFailed) {
                    activity.dismissProgressDialog()
                }
            }
        }
    }

    public override fun invoke(p1: Any?) {
        when (kind) {
            // For these kinds p1 must be a Result, or the cast throws ClassCastException.
            0, 1, 2, 3 -> handleResult(result = p1 as Result<*>)
            4 -> {
                val dialogModel = p1 as SimpleDialogModel
                val context = activity
                // Kind 4 only fills the model it receives: image, title, message, HIGH button
                // priority and the two button titles.
                dialogModel.imageResId = R.drawable.ic_qa_service_extend_timeout_notice
                dialogModel.title = context
                    .getString(R.string.qa_service_extend_timeout_notice_title)
                dialogModel.message = context
                    .getString(R.string.qa_service_extend_timeout_notice_message)
                dialogModel.priorityButton = PriorityThemeButtonDialog.HIGH
                dialogModel.negativeTitle = context.getString(R.string.later)
                dialogModel.positiveTitle = context.getString(R.string.qa_service_extend_timeout)
            }

            else -> {
                // Any kind outside 0 to 4 treats p1 as the dialog to close, then asks the view
                // model to extend the service timeout.
                val it = p1 as DialogFragment
                it.dismiss()
                activity.viewModel.extendServiceTimeout()
            }
        }
    }
}
