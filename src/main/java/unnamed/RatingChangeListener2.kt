/*
 * Responds to rating bar changes on two screens, where kind chooses how activity is cast. Kind 0
 * opens a rating dialog on the watch-answer screen with the chosen rating. Any other kind updates
 * the review caption on the video-call screen. fromUser is never checked, so ratings set from code
 * go through the same handling.
 */
package unnamed

import android.widget.RatingBar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerRatingListener
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentDialog
import com.melnevex.garvato.flow.live.activity.VideoCallActivity

class RatingChangeListener2(
    val activity: com.melnevex.garvato.base.GarvatoActivityV2,
    val kind: Int
) : android.widget.RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(bar: android.widget.RatingBar, rating: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val watchActivity = activity as WatchAnswerActivity
                val questionServicesModel = watchActivity.viewModel.question
                // Missing question data falls back to 0 for both the question id and the answer
                // id, so the dialog still opens.
                val questionId = questionServicesModel?.questionServiceModel?.id ?: 0
                val answerId = watchActivity.viewModel.question?.answerId ?: 0
                val dialogFragment = RatingFragmentDialog.newInstance(questionId, answerId, rating, "", false)
                dialogFragment.setRatingListener(AnswerRatingListener(watchActivity, bar))
                dialogFragment.show(watchActivity.supportFragmentManager, watchActivity.resources.getString(R.string.rating_dialog_fragment))
            }
            else -> {
                val videoActivity = activity as VideoCallActivity
                // The rating is truncated, so 3.5 shows the 3-star text. A rating of 0 is raised
                // to 1, which fires this listener again with 1 and sets the 1-star text.
                when (rating.toInt()) {
                    0 -> bar.rating = 1f
                    1 -> videoActivity.ratingBinding.txtReviewRate.text = videoActivity.resources.getString(R.string.review_1_star)
                    2 -> videoActivity.ratingBinding.txtReviewRate.text = videoActivity.resources.getString(R.string.review_2_star)
                    3 -> videoActivity.ratingBinding.txtReviewRate.text = videoActivity.resources.getString(R.string.review_3_star)
                    4 -> videoActivity.ratingBinding.txtReviewRate.text = videoActivity.resources.getString(R.string.review_4_star)
                    5 -> videoActivity.ratingBinding.txtReviewRate.text = videoActivity.resources.getString(R.string.review_5_star)
                }
            }
        }
    }
}
