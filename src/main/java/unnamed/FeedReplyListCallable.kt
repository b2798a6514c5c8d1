/*
 * Wraps a request for one page of replies to a comment on a post as a Callable, so the feed
 * provider is queried only when call() runs, on whichever thread executes it.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class FeedReplyListCallable(
    private val userContext: UserContext,
    private val postId: String,
    private val commentId: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortType: Int
) : Callable<Any?> {
    override fun call(): Any? {
        return userContext.mFeedProvider.getFeedReplyList(
            postId,
            commentId,
            page,
            pageSize,
            sortType
        )
    }
}
