/*
 * Opens a question from the chat screen. It reloads the question, and may check a priority queue
 * and stop on failure. It then marks the question read and launches either the answering screen or
 * the answer-viewing screen.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.utils.ResultFailed
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.getKoin

suspend fun ChatActivity.attachQuestion(questionModel: QuestionModel) {
    // Turns the callback-based info request into a suspend call, and the callback's value resumes
    // the coroutine. A null result ends the function, so no screen opens.
    val updatedQuestion = suspendCancellableCoroutine<QuestionModel?> { cont ->
        onRequestQuestionInfo(questionModel.id, true) { updatedQuestion: QuestionModel? ->
            cont.resume(updatedQuestion)
        }
    } ?: return

    val questionSender = questionModel.questionUserInfoModel
    // The sender comes from the passed-in model, not the refreshed one. If both ids are null, the
    // comparison is also true.
    val isCreatorUser = (GarvaToApplication.getActiveUser().user?.userId) ==
        questionSender?.userId
    val status = updatedQuestion.status

    if (BuildConfig.ENABLE_PRIORITY_QA) {
        // Only a non-priority, still-waiting question opened by someone other than its asker goes
        // through the queue check.
        if (!updatedQuestion.isPriority && !isCreatorUser && updatedQuestion.isWaiting()) {
            showSweetLoadingDialog()
            // Only a ResultFailed outcome stops here: it shows the error dialog, hides the loader
            // and returns. Any other result falls through.
            when (val result = getKoin().get<CheckPriorityQueueUseCase>().execute(questionModel.id)) {
                is ResultFailed -> {
                    showSimpleDialog(
                        ErrorDialogAction(12, result.failed, this),
                        DialogCallbacks.dialogCallback
                    )
                    dismissSweetLoadingDialog()
                    return
                }
            }
            dismissSweetLoadingDialog()
        }
    }

    requestReadQuestion(questionModel)

    // The status comes from the refreshed question. For example, a non-creator opening a WAITING
    // question gets AnswerQuestionActivity. The creator, or any other status, gets
    // WatchAnswerActivity.
    val intent = if (!isCreatorUser && status == QaStatus.WAITING.code) {
        AnswerQuestionActivity.newIntent(this, updatedQuestion.id)
    } else {
        WatchAnswerActivity.newIntent(this, updatedQuestion.id, true)
    }
    startActivity(intent)
}
