/*
 * Runs one paged provider request chosen by kind, passing the same page, limit and filter
 * arguments each time, and returns whatever that provider returns as an untyped value. Kinds 0
 * through 19 cast the context to UserContext and call a provider on it. Any other kind casts it to
 * MicroServiceContext and asks for recommended articles. Because the class implements Callable, it
 * can be handed to code that runs it later or on another thread.
 */
package unnamed

import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class ServiceProviderCall(
    private val page: Int,
    private val limit: Int,
    private val filter: Int,
    private val kind: Int,
    private val context: Any,
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        // A context of the wrong type for the kind fails with ClassCastException when call runs,
        // not at construction.
        0 -> (context as UserContext).mCampaignProvider.getCampaignRanking(page, limit, filter)
        1 -> (context as UserContext).mUserProvider.getVideoCallLog(page, limit, filter)
        2 -> (context as UserContext).mUserProvider.getUserArticles(page, limit, filter)
        3 -> (context as UserContext).mUserProvider.getUserFeedPost(page, limit, filter)
        4 -> (context as UserContext).mLiveProvider.sendGift(page, limit, filter)
        5 -> (context as UserContext).mQuestionProvider.getInboxWaiting(page, limit, filter)
        6 -> (context as UserContext).mQuestionProvider.getInboxDone(page, limit, filter)
        7 -> (context as UserContext).mLiveProvider.getLiveUsers(page, limit, filter)
        8 -> (context as UserContext).mCoinTransactionProvider.getCoinUnifiedTransaction(page, limit, filter)
        9 -> (context as UserContext).mCoinTransactionProvider.getCoinTransaction(page, limit, filter)
        10 -> (context as UserContext).mUserProvider.getUserImages(page, limit, filter)
        11 -> (context as UserContext).mCoinTransactionProvider.getCoinReserveTransaction(page, limit, filter)
        12 -> (context as UserContext).mLiveProvider.getLiveTopGift(page, limit, filter)
        13 -> (context as UserContext).mServicesProvider.getReview(page, limit, filter)
        14 -> (context as UserContext).mArticleProvider.getArticlesCategoryById(page, limit, filter)
        15 -> (context as UserContext).mUserProvider.getUserReviews(page, limit, filter)
        16 -> (context as UserContext).mUserProvider.getUserTransferLog(page, limit, filter)
        17 -> (context as UserContext).mUserProvider.getUserVideos(page, limit, filter)
        18 -> (context as UserContext).mUserProvider.getRevenueSummaryMonthly(page, limit, filter)
        // Kind 20 or any negative kind falls through to the MicroServiceContext branch below.
        19 -> (context as UserContext).mLiveProvider.claimPointViewLiveReward(page, limit, filter)
        else -> (context as MicroServiceContext).mArticleProvider.getArticlesRecommend(page, limit, filter)
    }
}
