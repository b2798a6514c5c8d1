/*
 * Handles clicks on a timeline item, sending them to the adapter's timeline listener as a user
 * click or a share click depending on kind.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

class TimelineClickListener3(
    private val feedModel: FeedModelOld,
    private val adapter: TimelineAdapter,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The two-argument form uses kind 2, so it always reports a share click.
     */
    constructor(adapter: TimelineAdapter, feedModel: FeedModelOld) : this(feedModel, adapter, 2)

    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> {
                // A feed without a user makes the click do nothing.
                feedModel.user?.let {
                    adapter.mTimelineListener.onUserClick(it)
                }
            }
            else -> {
                adapter.mTimelineListener.onShareClick(feedModel)
            }
        }
    }
}
