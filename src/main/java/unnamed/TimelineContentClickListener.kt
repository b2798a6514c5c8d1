package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

/**
 * TimelineAdapter's tap on an embedded article (kinds 0, 4), service (1, 5) or quiz (2, 3) card:
 * the post's action URL goes to the timeline listener as a scheme. The kind only tells the cached
 * card (0, 1, 2) from the freshly requested one.
 */
class TimelineContentClickListener(
    private val adapter: TimelineAdapter,
    private val feedModel: FeedModelOld,
    private val actionUrl: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onSchemeClick(feedModel, actionUrl)
    }
}
