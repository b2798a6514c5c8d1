/*
 * Applies a question-load result to WatchAnswerActivity. A non-null QuestionModel fills in the
 * question info, and a failure dismisses the progress dialog and shows an error dialog.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class WatchAnswerResultHandler(val activity: WatchAnswerActivity) : Function1<Result<*>, Unit> {
  override fun invoke(result: Result<*>) {
    if (result is ResultSuccess<*>) {
      // A success whose item is null changes nothing, and results other than success or failure
      // are ignored.
      val question = result.item as QuestionModel?
      if (question != null) {
        activity.setQuestionInfo(question)
      }
    }
    if (result is ResultFailed) {
      activity.dismissProgressDialog()
      DialogHelper.showErrorDialog(activity, result.failed, null)
    }
  }
}
