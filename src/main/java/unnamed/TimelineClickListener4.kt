/*
 * Forwards a click on a timeline row to the adapter's timeline listener, picking the callback from
 * clickType.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

class TimelineClickListener4(
    private val adapter: TimelineAdapter,
    private val feedModel: FeedModelOld,
    private val holder: RecyclerView.ViewHolder,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time, as inserts and deletes above shift the row.
        val position = holder.adapterPosition
        // Types 0 and 2 call onCommentClick with false, type 1 calls onDonateClick, and any other
        // value calls onCommentClick with true.
        when (clickType) {
            0 -> adapter.mTimelineListener.onCommentClick(feedModel, position, feedModel.commentCount, false)
            1 -> adapter.mTimelineListener.onDonateClick(feedModel, position)
            2 -> adapter.mTimelineListener.onCommentClick(feedModel, position, feedModel.commentCount, false)
            else -> adapter.mTimelineListener.onCommentClick(feedModel, position, feedModel.commentCount, true)
        }
    }
}
