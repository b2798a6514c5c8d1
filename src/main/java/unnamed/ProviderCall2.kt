/*
 * Packages one user-context provider request as a Callable: the operation code selects the
 * provider method, which gets the string argument, and its result is returned as is.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

/**
 * Runs one provider request of the user context, chosen by operation, with the given argument.
 */
class ProviderCall2(
    private val operation: Int,
    private val userContext: UserContext,
    private val argument: String,
) : Callable<Any?> {
    override fun call(): Any? {
        // Codes 0 to 6 select fixed requests; any other value, such as 9 or -1, becomes a widget
        // lookup.
        return when (operation) {
            0 -> userContext.mPointProvider.postRedeemPoint(argument)
            1 -> userContext.mUserProvider.postMeTermAccept(argument)
            2 -> userContext.mFeedProvider.sharePost(argument)
            3 -> userContext.mUserProvider.getUserVerification(argument)
            4 -> userContext.mTarotProvider.getTarotCourt(argument)
            5 -> userContext.mFeedProvider.deleteFeedComment(argument)
            6 -> userContext.mNotificationProvider.firebaseNotificationDisable(argument)
            else -> userContext.mWidgetProvider.getWidgetById(argument)
        }
    }
}
