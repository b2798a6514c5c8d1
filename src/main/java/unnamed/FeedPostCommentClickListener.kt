/*
 * Forwards a view click to the listener's comment handler, passing the post, its position and the
 * post's comment count as read when the click happens.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedModelOld

class FeedPostCommentClickListener(
    private val listener: FeedPostListener,
    private val feed: FeedModelOld,
    private val position: Int,
    private val id: Int,
) : View.OnClickListener {
    /**
     * Ids 0 and 1 both pass false as the last argument; any other id, for example 2 or -1, passes
     * true.
     */
    override fun onClick(view: View): Unit = when (id) {
        0 -> {
            listener.onCommentClick(feed, position, feed.commentCount, false)
        }
        1 -> {
            listener.onCommentClick(feed, position, feed.commentCount, false)
        }
        else -> {
            listener.onCommentClick(
                feed,
                position,
                feed.commentCount,
                true
            )
        }
    }
}
