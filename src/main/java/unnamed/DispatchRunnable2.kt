package unnamed

import android.view.View
import com.melnevex.garvato.databinding.ItemPostTimelineHeaderBinding
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.BaseTimelineViewHolder
import com.melnevex.garvato.models.data.BasePostUiModel

// Runs one of several deferred calls, chosen by caseId, on up to three captured values.
class DispatchRunnable2(val owner: Any?, val argument: Any?, val caseId: Int, val extra: Any?) :
    Runnable {
    public override fun run() {
        when (caseId) {
            15 -> {
                val binding = owner as ItemPostTimelineHeaderBinding

                val timelineViewHolder = argument as BaseTimelineViewHolder

                val postUiModel = extra as BasePostUiModel

                val captionTextView = binding.captionTextView
                val layout = captionTextView.layout
                // Before the first layout pass layout is null, so the ellipsis count is 0 and only
                // isShowReadMore decides.
                val ellipsisCount = if (layout != null) {
                    // Only the last visible line is checked, because an ellipsis marks text cut
                    // off at the end of the caption.
                    layout.getEllipsisCount(captionTextView.lineCount - 1)
                } else {
                    0
                }
                val readMoreTextView = binding.readMoreTextView
                val isShowReadMoreEnable = postUiModel.isShowReadMore

                // "Read more" shows when the caption is cut off or the post asks for it.
                readMoreTextView.setVisibility(if (ellipsisCount > 0 || isShowReadMoreEnable) View.VISIBLE else View.GONE)
            }
        }
    }
}
