/*
 * Handles a review request result on the watch answer screen, filling in the review info on
 * success and showing an error dialog with the failure on failure.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class WatchAnswerReviewResultHandler(private val activity: WatchAnswerActivity) {

    operator fun invoke(result: Result<*>) {
        if (result is ResultSuccess<*>) {
            (result.item as ReviewModel?)?.let {
                activity.setReviewInfo(it)
            }
        }

        if (result is ResultFailed) {
            DialogHelper.showErrorDialog(activity, result.failed, null)
        }
    }

}
