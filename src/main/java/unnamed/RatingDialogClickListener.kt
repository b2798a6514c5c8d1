/*
 * Opens the video call rating dialog on click, filled with the activity's call id, the rating
 * bar's current value and the comment text. The id picks the mode: 0 opens a new review with a
 * ReviewSentListener, and any other id opens edit mode with a RatingOnlyListener. Both branches
 * show the dialog with the same string resource as its fragment tag.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.ReviewSentListener
import com.melnevex.garvato.flow.horobox.activity.RatingOnlyListener
import com.melnevex.garvato.flow.horobox.activity.VideoCallLogDetailActivity
import com.melnevex.garvato.flow.horobox.fragment.RatingVideoCallFragmentDialog

class RatingDialogClickListener(
    private val activity: VideoCallLogDetailActivity,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (id) {
        0 -> {
            // Rating and comment are read at click time, so the dialog starts from what the views
            // hold at that moment.
            RatingVideoCallFragmentDialog.newInstance(
                isEdit = false,
                videoCallId = activity.videoCallId,
                rating = activity.binding.ratingBar.rating,
                comment = activity.binding.txtVideoCallComment.text.toString()
            ).apply {
                // The qualified this is needed because a plain this inside apply refers to the
                // dialog, not to the listener.
                ratingListener = ReviewSentListener(this@RatingDialogClickListener.activity)
            }.show(
                activity.supportFragmentManager, activity.resources.getString(R.string.rating_dialog_fragment)
            )
        }
        else -> {
            // Any id other than 0, for example 1, lands here with isEdit set to true.
            RatingVideoCallFragmentDialog.newInstance(
                isEdit = true,
                videoCallId = activity.videoCallId,
                rating = activity.binding.ratingBar.rating,
                comment = activity.binding.txtVideoCallComment.text.toString()
            ).apply {
                ratingListener = RatingOnlyListener(this@RatingDialogClickListener.activity)
            }.show(
                activity.supportFragmentManager, activity.resources.getString(R.string.rating_dialog_fragment)
            )
        }
    }
}
