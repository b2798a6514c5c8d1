/*
 * Holds the arguments of one post request and, when call runs, sends it to the coin provider or
 * the feed provider.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class UserPostCallable(
    private val userContext: UserContext,
    private val id: String,
    private val text: String,
    private val extra: String?,
    private val kind: Int
) : Callable<kotlin.Any?>
{
    // Kind 0 requests a coin transfer, any other kind posts a feed comment.
    override fun call(): kotlin.Any?
    {
        when (this.kind) {
            0 -> {
                // For kind 0, extra must be non-null or !! throws, and a null coin provider makes
                // call return null without sending anything.
                return this.userContext.mCoinProvider?.postCoinTransferRequest(this.id, this.text, this.extra!!)
            }
            else -> {
                return this.userContext.mFeedProvider.postFeedComment(this.id, this.text, this.extra)
            }
        }
    }
}
