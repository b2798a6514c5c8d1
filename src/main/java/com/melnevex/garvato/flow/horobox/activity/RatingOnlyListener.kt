/*
 * Mirrors a newly sent rating onto VideoCallLogDetailActivity: the rating bar gets the value, and
 * either the comment text or the no-comment label is shown. Unlike ReviewSentListener, it leaves
 * the review groups and reviewSuccess alone.
 */
package com.melnevex.garvato.flow.horobox.activity

import android.view.View
import com.melnevex.garvato.flow.horobox.fragment.RatingVideoCallFragmentDialog

class RatingOnlyListener(private val activity: VideoCallLogDetailActivity) : RatingVideoCallFragmentDialog.RatingListener {
    override fun onSendRatingSuccess(rating: Float, comment: String) {
        activity.binding.ratingBar.rating = rating
        // An empty comment still overwrites the text before it is hidden, so no older comment
        // stays behind in the view.
        if (comment.isNullOrEmpty()) {
            activity.binding.txtVideoCallComment.text = comment
            activity.binding.txtVideoCallComment.visibility = View.GONE
            activity.binding.txtNoComment.visibility = View.VISIBLE
        } else {
            activity.binding.txtVideoCallComment.text = comment
            activity.binding.txtVideoCallComment.visibility = View.VISIBLE
            activity.binding.txtNoComment.visibility = View.GONE
        }
    }
}
