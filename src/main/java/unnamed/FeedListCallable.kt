/*
 * Defers a feed page request so it can run elsewhere: call asks the user context's feed provider
 * for the captured page, size, query and item list, and returns what the provider gives.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class FeedListCallable(
    private val userContext: UserContext,
    private val page: Int,
    private val pageSize: Int,
    private val query: String?,
    private val feedItems: ArrayList<String>?,
) : Callable<Any?> {
    override fun call(): Any? = userContext.mFeedProvider.getFeedList(page, pageSize, query, feedItems)
}
