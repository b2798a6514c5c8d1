/*
 * Runs, as a suspend function over a coroutine scope, the flow that opens one question: a
 * logged-out user gets nothing, anyone else sees a non-cancelable wait dialog while the question
 * is fetched on Dispatchers.IO. The question's owner, and any question whose status is expired,
 * declined or accepted, goes to WatchAnswerActivity. A priority question goes straight to
 * AnswerQuestionActivity, and any other question must first pass the view model's priority-queue
 * check. A failed queue check shows a dialog instead of opening a screen. FetchQuestionLambda
 * wraps the same fetch without the dialog or the dispatcher switch.
 */
package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.extension.errorMessageOrNull
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads a question and opens either the watch screen or the answer screen for it.
internal class AnswerQuestionFlowLambda(
    private val questionId: Int,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The login check comes before the dialog is built, so a logged-out user sees no dialog at
        // all.
        if (!GarvaToApplication.isLoggedIn()) {
            return
        }

        val dialog = SweetAlertDialog(activity, 5)
        dialog.progressHelper.barColor = ContextCompat.getColor(activity, R.color.green_loading_progress_color)
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(false)
        dialog.show()

        // blockingFirst would block its thread until the first emission, so withContext moves it
        // off the caller's thread; runCatching turns any thrown error into a failed Result.
        val result = runCatching {
            withContext(Dispatchers.IO) { GarvaToApplication.getUserContext().getQuestionById(questionId).blockingFirst() }
        }
        result.onSuccess {
            dialog.dismiss()
        }
        // A failed fetch closes the dialog and ends the flow quietly, with no error shown.
        if (result.exceptionOrNull() != null) {
            dialog.dismiss()
            return
        }

        val questionModel = result.getOrNull() ?: return

        val userInfoModel = questionModel.questionUserInfoModel
        // A null question or a missing active user ends the flow with no screen opened.
        val loggedInUser = GarvaToApplication.activeUser.user ?: return

        val loggedInUserId = loggedInUser.userId

        // The ownership test is skipped when questionUserInfoModel is null, so such a question
        // reaches the watch screen only through one of the three statuses.
        if ((userInfoModel != null && userInfoModel!!.userId == loggedInUserId) || questionModel.status == QaStatus.EXPIRED.code || questionModel.status == QaStatus.DECLINED.code || questionModel.status == QaStatus.ACCEPTED.code) {
            activity.startActivity(WatchAnswerActivity.newIntent(activity, questionModel.id))
            return
        }

        val intent = AnswerQuestionActivity.newIntent(activity, questionModel.id)

        // Priority questions open the answer screen without checking the queue.
        if (questionModel.isPriority) {
            dialog.dismiss()
            activity.startActivity(intent)
            return
        }

        val qaOpenRequest = activity.viewModel.checkPriorityQaQueue(questionId)

        if (qaOpenRequest is ResultSuccess) {
            dialog.dismiss()
        }
        // Any result that is not ResultFailed opens the answer screen, whether or not it was
        // ResultSuccess.
        if (qaOpenRequest !is ResultFailed) {
            activity.startActivity(intent)
            return
        }

        val failed = qaOpenRequest.failed
        dialog.dismiss()
        // Only a ResultFailed reaches this point; its failed value goes into the dialog's actions.
        activity.showSimpleDialog(MultiActionLambda3(5, failed, activity), DismissDialogToQaLambda(activity))
    }
}

/**
 * Loads the question by id for AnswerQuestionFlowLambda; it runs in withContext(Dispatchers.IO), so
 * waiting for the request here does not block the main thread.
 */
internal class FetchQuestionLambda(
    private val questionId: Int,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> QuestionModel {
    override suspend fun invoke(scope: CoroutineScope): QuestionModel =
        GarvaToApplication.getUserContext().getQuestionById(questionId).blockingFirst()
}
