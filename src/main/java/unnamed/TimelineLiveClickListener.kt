package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

/**
 * TimelineAdapter's tap on a live card whose LiveModel was requested after binding (kind 0 a
 * playback post, 1 a live post), as TimelineItemClickListener modes 2 and 3 do for a cached one.
 */
class TimelineLiveClickListener(
    private val adapter: TimelineAdapter,
    private val liveModel: LiveModel,
    private val holder: TimelineAdapter.FeedPostViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onLiveClick(liveModel, holder.adapterPosition)
    }
}
