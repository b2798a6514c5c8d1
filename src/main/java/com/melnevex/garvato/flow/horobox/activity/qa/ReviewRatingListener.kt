/*
 * After a rating is sent, fills the question's comment section with the current time, the rating
 * and the comment text. It then offers sharing with the rating truncated to an integer, so 4.5
 * becomes 4.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentDialog
import com.melnevex.garvato.helper.DateTimeHelper

class ReviewRatingListener(val activity: WatchAnswerActivity) : RatingFragmentDialog.RatingListener{
    override fun onSendRatingSuccess(rating: Float, comment: String) {
        activity.questionCommentBinding.txtCommentTime.setReferenceTime(DateTimeHelper.timeStamp.toDate().time)
        activity.questionCommentBinding.ratingBarComment.rating = rating
        activity.questionCommentBinding.txtComment.text = comment
        activity.showPopupShareService(rating.toInt())
    }
}
