/*
 * Handles clicks on the question-and-answer screen, chosen by a fixed action id: toggling the
 * question header, leaving or opening a chat room, hiding the review alert, animating the priority
 * detail panel, or opening a rating dialog. Every branch reads and writes the activity's bindings,
 * view model and isWarningShown flag.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.activity.qa.ReviewRatingListener
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentDialog

class WatchAnswerClickListener(val activity: WatchAnswerActivity, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Id 2, and any id other than 0, 1, 3 and 4, reaches the rating dialog branch.
        when (actionId) {
            0 -> {
                // The expandable layout's state drives the label and the arrow: collapsing turns
                // the arrow to 90 degrees, and expanding turns it to 270.
                if (activity.headerBinding.groupExpandableLayout.isExpanded) {
                    activity.headerBinding.txtViewMore.text = activity.resources.getString(R.string.view_more_question)
                    activity.headerBinding.imgViewMore.rotation = 90f
                    activity.headerBinding.groupExpandableLayout.collapse(true)
                    activity.headerBinding.txtQuestion.collapse()
                } else {
                    activity.headerBinding.txtViewMore.text = activity.resources.getString(R.string.hide_question)
                    activity.headerBinding.imgViewMore.rotation = 270f
                    activity.headerBinding.groupExpandableLayout.expand(true)
                    activity.headerBinding.txtQuestion.expand()
                }
            }
            1 -> {
                // When the screen was opened from a chat room, finishing returns to that room
                // instead of creating another one.
                if (activity.fromChatRoom) {
                    activity.finish()
                } else {
                    activity.viewModel.createChatRoom(activity.disposable)
                }
            }
            3 -> activity.chatReviewBinding.alertView.visibility = View.GONE
            // The flag is set before the animation and cleared when it ends, so taps during the
            // 250 ms run are ignored.
            4 -> if (!activity.isWarningShown) {
                activity.isWarningShown = true
                // Whether the panel is expanded is read from the message's visibility.
                val isExpanded = activity.headerBinding.tvQaPriorityDetailMessage.isVisible
                val arrowRotation = if (isExpanded) 90F else -90F

                // Measuring at the toggle's exact width with unbounded height gives the height of
                // the wrapped text.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.headerBinding.layoutPriorityQaDetailToggle.width, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                activity.headerBinding.tvQaPriorityDetailMessage.measure(
                    widthSpec, heightSpec
                )

                val measuredHeight = activity.headerBinding.tvQaPriorityDetailMessage.measuredHeight
                val currentHeight = activity.headerBinding.layoutPriorityQaDetailToggle.height
                // For example, with a 40 px toggle and a 60 px message, expanding animates from 40
                // to 100, and collapsing from 100 animates back to 40.
                val valueAnimator = ValueAnimator.ofInt(
                    currentHeight,
                    if (isExpanded) currentHeight - measuredHeight else currentHeight + measuredHeight
                )
                valueAnimator.duration = 250
                valueAnimator.addUpdateListener { animation ->
                    activity.headerBinding.layoutPriorityQaDetailToggle.layoutParams.height = animation.animatedValue as Int
                    activity.headerBinding.layoutPriorityQaDetailToggle.requestLayout()
                }
                valueAnimator.addListener(onEnd = { activity.isWarningShown = false })
                valueAnimator.start()

                // Visibility flips immediately, so the next tap reads the new state.
                activity.headerBinding.tvQaPriorityDetailMessage.isVisible = !isExpanded
                activity.headerBinding.imvQaPriorityDetailToggle.animate()
                    .setDuration(250)
                    .rotation(arrowRotation)
                    .start()
            }
            else -> {
                // Missing question or answer ids become 0, and the current rating and comment
                // prefill the dialog.
                val fragment = RatingFragmentDialog.newInstance(
                    activity.viewModel.question?.questionServiceModel?.id ?: 0,
                    activity.viewModel.answer?.id ?: 0,
                    activity.questionCommentBinding.ratingBarComment.rating,
                    activity.questionCommentBinding.txtComment.text.toString(),
                    true
                )
                fragment.setRatingListener(ReviewRatingListener(activity))
                fragment.show(activity.supportFragmentManager, activity.resources.getString(R.string.rating_dialog_fragment))
            }
        }
    }
}
