/*
 * Defers one user, feed or services provider request to a Callable, and kind chooses which request
 * runs when call is invoked.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class ProviderCallable3(
    val userContext: UserContext,
    val arg1: Int,
    val arg2: Int,
    val arg3: Int,
    val text: String,
    val kind: Int
) : Callable<Any?> {

    /**
     * Fixes kind 1 and takes text second, matching the getUserServices argument order.
     */
    constructor(userContext: UserContext, arg1: Int, text: String, arg2: Int, arg3: Int) :
        this(userContext, arg1, arg2, arg3, text, 1)

    constructor(userContext: UserContext, text: String, arg1: Int, arg2: Int, arg3: Int) :
        this(userContext, arg1, arg2, arg3, text, 2)

    override fun call(): Any? {
        // Kind 0, and any value other than 0, 1 or 2, can only come from the primary constructor;
        // every value other than 0, 1 or 2 goes to sendReview.
        return when (kind) {
            0 -> userContext.mUserProvider.getUserTopGift(arg1, arg2, arg3, text)
            1 -> userContext.mUserProvider.getUserServices(arg1, text, arg2, arg3)
            2 -> userContext.mFeedProvider.getFeedCommentList(text, arg1, arg2, arg3)
            else -> userContext.mServicesProvider.sendReview(arg1, arg2, arg3, text)
        }
    }
}
