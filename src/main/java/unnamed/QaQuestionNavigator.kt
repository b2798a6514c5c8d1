/*
 * Decides which screen a waiting question opens. With status checking off and a status that is
 * neither expired nor declined (null counts as neither), it opens the answer screen with request
 * code 221; otherwise it opens the watch-answer screen. Non-priority questions first run the
 * priority-queue check behind a loading dialog. If that check fails, an error dialog is shown
 * instead of navigating.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.fragment.qa.QaWaitingAnswerFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.utils.ResultFailed

import org.koin.android.ext.android.getKoin

/**
 * Opens the answer screen for a question that can still be answered (checking the priority
 * queue first for non-priority questions), otherwise the watch-answer screen.
 */
internal class QaQuestionNavigator(
  private val checkStatus: Boolean,
  private val status: Int?,
  private val fragment: QaWaitingAnswerFragment,
  private val questionStatus: QuestionStatusModel
) {
  public final suspend operator fun invoke() {
    // With checkStatus true, every status skips straight to the watch-answer launch at the end.
    // With checkStatus false and status equal to the EXPIRED code, the flow also skips there.
    if (!checkStatus) {
      val expiredCode: Int = QaStatus.EXPIRED.code;
      if (status == null || status != expiredCode) {
        val declinedCode: Int = QaStatus.DECLINED.code;
        if (status == null || status != declinedCode) {
          val context: Context = fragment.requireContext();
          val intent: Intent = AnswerQuestionActivity.Companion.newIntent(context, questionStatus.id);
          if (questionStatus.isPriority) {
            fragment.startActivityForResult(intent, 221);
          } else {
            fragment.showLottieLoadingDialog();
            // The use case is fetched from Koin at call time. The loading dialog is dismissed in
            // both result branches, before either navigation or the error dialog.
            val checkPriorityQueueUseCase: CheckPriorityQueueUseCase = fragment.getKoin().get();
            val result = checkPriorityQueueUseCase.execute(questionStatus.id);
            if (result !is ResultFailed) {
              fragment.dismissLottieLoadingDialog();
              fragment.startActivityForResult(intent, 221);
            } else {
              val failed: Throwable = result.failed;
              fragment.dismissLottieLoadingDialog();
              fragment.showSimpleDialog(MultiActionLambda3(24, failed, fragment), dismissFragmentTwentyFourth);
            }
          }
          // Returning here keeps the answer path from falling through to the watch-answer launch.
          return;
        }
      }
    }

    val context: Context = fragment.requireContext();
    fragment.startActivity(WatchAnswerActivity.Companion.newIntent(context, questionStatus.id));
  }

}
