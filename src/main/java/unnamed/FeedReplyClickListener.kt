/*
 * Handles a click on a feed reply row by passing the stored comment and position to the adapter's
 * mFeedCommentListener.onReplyClick. The viewType value decides nothing, because every branch
 * makes the same call.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedReplyAdapter
import com.melnevex.garvato.flow.home.model.FeedCommentModel

/**
 * Forwards a click to the adapter's reply listener with [item] and [position].
 */
class FeedReplyClickListener(
    private val adapter: FeedReplyAdapter,
    private val item: FeedCommentModel,
    private val position: Int,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (viewType) {
            0 -> adapter.mFeedCommentListener.onReplyClick(item, position)
            else -> adapter.mFeedCommentListener.onReplyClick(item, position)
        }
    }
}
