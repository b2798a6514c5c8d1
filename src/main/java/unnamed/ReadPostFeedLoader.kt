/*
 * Fetches a feed by id and binds it to ReadPostActivity, keeping the like state already shown and
 * adjusting likeCount to match. Failures go to ReadPostErrorHandler.
 */
package unnamed

import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun ReadPostActivity.readPostFeedLoader(feedId: String) {
    val result = timelineRepository.getFeedById(feedId)
    var isLike = false
    val onFailed = ReadPostErrorHandler(this, 0)
    when (result) {
        is ResultSuccess -> {
            val feed = result.item
            loadingView.dismissAllowingStateLoss()
            if (feed != null) {
                // Keep the like state already shown on screen.
                isLike = feedModel?.isLike ?: false
                // For example, if the server says not liked with 10 likes but the screen shows
                // liked, the count becomes 11 and the feed is marked liked.
                if (!feed.isLike && isLike) {
                    feed.info.likeCount += 1
                } else if (feed.isLike && !isLike) {
                    feed.info.likeCount -= 1
                }
                feed.isLike = isLike
                feedModel = feed
                bindFeed(feed)
            }
        }

        is ResultFailed -> onFailed(result.failed)
        else -> result is ResultLoading
    }
}
