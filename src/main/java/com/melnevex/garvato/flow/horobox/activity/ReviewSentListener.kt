/*
 * Applies a just-submitted review to VideoCallLogDetailActivity. It hides the review button group,
 * shows the review group, and copies the rating and comment in the same way RatingOnlyListener
 * does.
 */
package com.melnevex.garvato.flow.horobox.activity

import android.view.View
import com.melnevex.garvato.flow.horobox.fragment.RatingVideoCallFragmentDialog

class ReviewSentListener(private val activity: VideoCallLogDetailActivity) : RatingVideoCallFragmentDialog.RatingListener {
    override fun onSendRatingSuccess(rating: Float, comment: String) {
        activity.binding.groupReviewButton.visibility = View.GONE
        activity.binding.groupReview.visibility = View.VISIBLE
        activity.binding.ratingBar.rating = rating
        if (comment.isNullOrEmpty()) {
            activity.binding.txtVideoCallComment.text = comment
            activity.binding.txtVideoCallComment.visibility = View.GONE
            activity.binding.txtNoComment.visibility = View.VISIBLE
        } else {
            activity.binding.txtVideoCallComment.text = comment
            activity.binding.txtVideoCallComment.visibility = View.VISIBLE
            activity.binding.txtNoComment.visibility = View.GONE
        }
        // This flag makes back and up navigation finish with RESULT_OK and the key_review_success
        // extra instead of the default behaviour.
        activity.reviewSuccess = true
    }
}
