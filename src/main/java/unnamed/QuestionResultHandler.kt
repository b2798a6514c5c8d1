/*
 * Reacts to the loading, success and failure states of a question lookup on the notification
 * screen. Loading shows a dialog, and failure hides it and shows an error dialog. On success,
 * another user's question that is not expired, declined or accepted opens the answer screen. Any
 * other question opens the answer viewer. A non-priority question first goes through a queue check
 * on the view model.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class QuestionResultHandler(private val activity: MainNotificationActivity) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        when (result) {
            is ResultLoading -> activity.showLoadingDialog()
            is ResultSuccess<*> -> {
                // The dialog is hidden before the item is read, so a null item leaves nothing
                // shown.
                activity.dismissLoadingDialog()
                (result.item as QuestionModel?)?.let { item ->
                    val isMine = item.questionUserInfoModel?.userId == GarvaToApplication.getActiveUser().user?.userId
                    // Own questions and closed questions open the answer viewer
                    if (!isMine && item.status != QaStatus.EXPIRED.code && item.status != QaStatus.DECLINED.code && item.status != QaStatus.ACCEPTED.code) {
                        val intent = AnswerQuestionActivity.newIntent(activity, item.id)
                        // Priority questions skip the queue check and open the answer screen at
                        // once.
                        if (item.isPriority) {
                            activity.startActivity(intent)
                        } else {
                            // The prepared intent is handed to the callback object rather than
                            // started here.
                            activity.viewModel.checkPriorityQuestionQueue(item.id,
                                MultiActionLambda3(
                                    28,
                                    activity,
                                    intent
                                )
                            )
                        }
                    } else {
                        // Also reached when both the asker's id and the active user's id are null,
                        // since null equals null makes the question count as the user's own.
                        activity.startActivity(WatchAnswerActivity.newIntent(activity, item.id))

                    }
                }
            }
            is ResultFailed -> {
                // Hidden first so the error dialog is not stacked over the loading dialog.
                activity.dismissLoadingDialog()
                DialogHelper.showErrorDialog(activity, result.failed, null)
            }
        }
    }
}
