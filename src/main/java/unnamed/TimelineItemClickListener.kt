/*
 * Click listener for a timeline feed post that forwards the click to the adapter's
 * mTimelineListener, choosing the action from mode.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter
import com.melnevex.garvato.helper.ScreenshotHelper

class TimelineItemClickListener(
  // Selects which click action of the feed item this listener performs
  private val mode: Int,
  private val feedModel: FeedModelOld,
  private val holder: TimelineAdapter.FeedPostViewHolder,
  private val adapter: TimelineAdapter
) : View.OnClickListener {

  /**
   * Defaults mode to 0, the menu action.
   */
  constructor(
    holder: TimelineAdapter.FeedPostViewHolder,
    adapter: TimelineAdapter,
    feedModel: FeedModelOld
  ) : this(0, feedModel, holder, adapter)

  override fun onClick(v: View) {
    when (mode) {
      0 -> {
        // Captures the item view as a bitmap so onMenuClick receives a snapshot of the post.
        val screenshot = ScreenshotHelper().createBitmapFromView(holder.itemView, 0, 0)
        // The position is read at click time, so it follows the item after the list changes.
        adapter.mTimelineListener.onMenuClick(feedModel, holder.adapterPosition, screenshot)
      }
      1 -> {
        adapter.mTimelineListener.onPostClick(feedModel, holder.adapterPosition)
      }
      2 -> {
        // Modes 2 and 3 both require feedModel.liveModel to be set, or the !! throws.
        adapter.mTimelineListener.onLiveClick(feedModel.liveModel!!, holder.adapterPosition)
      }
      3 -> {
        adapter.mTimelineListener.onLiveClick(feedModel.liveModel!!, holder.adapterPosition)
      }
      else -> {
        adapter.mTimelineListener.onPostClick(feedModel, holder.adapterPosition)
      }
    }
  }
}
