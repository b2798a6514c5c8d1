/*
 * Handles a tap on a question item in the fragment by opening the screen that fits its type,
 * status and priority. Offer items open their detail screen. Service items open a read-only answer
 * view or the answering screen. Non-priority answers wait on a suspending priority-queue check
 * while a loading dialog is shown. Items of any other type do nothing.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.QaType

internal suspend fun QaHoroboxItemsFragment.qaItemClickAction(model: QuestionStatusModel) {
    // A null context means the fragment is not attached, so the tap is ignored.
    val context = context ?: return

    if (model.type == QaType.OFFER.code) {
        // The item is marked as read before the activity starts.
        itemsViewModel.notifyQuestionRead(model)
        startActivity(Intent(context, OfferDetailActivity::class.java).apply {
            putExtra("offer_id", model.id)
        })
        return
    }

    if (model.type == QaType.SERVICE.code) {
        itemsViewModel.notifyQuestionRead(model)

        val viewer = GarvaToApplication.getActiveUser().user
        val isOwner = model.questionUserInfoModel?.userId == viewer?.userId
        val isClosed = model.status == QaStatus.EXPIRED.code || model.status == QaStatus.DECLINED.code

        // The question's owner, or anyone opening an expired or declined question, gets the
        // read-only view.
        if (isOwner || isClosed) {
            startActivity(WatchAnswerActivity.newIntent(context, model.id))
            return
        }

        val intent = AnswerQuestionActivity.newIntent(context, model.id)

        if (model.isPriority) {
            // Priority questions skip the queue check, and the result returns to the fragment
            // through resultLauncher.
            resultLauncher.launch(intent)
            return
        }

        // Non-priority questions are checked against the priority queue before answering
        showLottieLoadingDialog()
        val result = itemsViewModel.checkPriorityQueue(model)

        // The fragment may have detached while the check was suspended, so no UI is touched unless
        // it is still attached.
        if (this.context != null && !isDetached) {
            dismissLottieLoadingDialog()

            if (result.isSuccess) {
                resultLauncher.launch(intent)
            }

            // On failure, the exception message is shown in a dialog, or an empty string if the
            // message is null.
            result.exceptionOrNull()?.let { exception ->
                this@qaItemClickAction.showSimpleDialog(
                    { exception.message.orEmpty() },
                    {},
                )
            }
        }
    }
}
