package com.melnevex.garvato.flow.horobox.activity.qa

import android.widget.RatingBar
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentDialog

class AnswerRatingListener(val activity: WatchAnswerActivity, val ratingBar: RatingBar) : RatingFragmentDialog.RatingListener {
    /**
     * Hides the review prompt and alert and shows the sent rating, and the review itself as the
     * screen loads it (the answer is now reviewed). It then offers sharing with the rating
     * truncated, so 4.5 becomes 4.
     */
    override fun onSendRatingSuccess(rating: Float, comment: String) {
        activity.chatReviewBinding.groupCommentReview.gone()
        activity.chatReviewBinding.alertView.gone()
        activity.chatReviewBinding.ratingBar.rating = rating
        activity.viewModel.loadData(activity.disposable)
        activity.showPopupShareService(ratingBar.rating.toInt())
    }
}
