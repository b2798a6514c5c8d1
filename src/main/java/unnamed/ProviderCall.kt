/*
 * Wraps one request on a UserContext's providers as a Callable, so it can be handed to an executor
 * or any Callable-based API and run later. The constructor only stores its arguments; the
 * providers are read when call() runs, and again on every later call().
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

// Runs one of the context's provider requests, chosen by caseIndex.
class ProviderCall(
    private val context: UserContext,
    private val caseIndex: Int
) : Callable<Any?> {
    /**
     * The branches yield unrelated types, so callers get Any? and must cast to the type of the
     * branch they chose. Any index outside 0..28, negative ones included, falls through to
     * getLatestLottery.
     */
    override fun call() = when (caseIndex) {
        0 -> context.mToolsMongoProvider.allFortuneStick
        1 -> context.mHoroscopesProvider.horoDailyToday
        2 -> context.mCategoriesProvider.categories
        3 -> context.mUserProvider.getHasHoldingRevenue()
        4 -> context.mUserProvider.getPrivacy()
        5 -> context.mPointProvider.getPoint()
        6 -> context.mTopicProvider.topics
        7 -> context.mUserProvider.getUserContact()
        8 -> context.mUserProvider.getUserSupport()
        9 -> context.mUserProvider.meMeta()
        10 -> context.mPointProvider.postRewardedVideoAdsPoint()
        // Cases 11, 12 and 25 reach coinProvider through a safe call, so they return null instead
        // of throwing when the context has no coin provider.
        11 -> context.coinProvider?.productsInApp
        12 -> context.coinProvider?.trueMortuneSetting
        13 -> context.mTicketProvider.ticketBalance
        14 -> context.mUserProvider.authGuest()
        15 -> context.mToolsProvider.reOpenCardOfTheDay()
        16 -> context.mLotteryProvider.getLotteryDate()
        17 -> context.mUserProvider.getUserHoroCategory()
        18 -> context.mUserProvider.readAllNotification()
        19 -> context.mQuestionProvider.followingQuestionList
        20 -> context.mUserProvider.getMeDailyHoroscope()
        21 -> context.mSettingsProvider.getSettings
        22 -> context.mUserProvider.getHoroDaily()
        23 -> context.mHoroscopesProvider.horoMonthlyToday
        24 -> context.mLotteryProvider.getLottery()
        25 -> context.coinProvider?.productsTrueMortune
        26 -> context.mUserProvider.getMePrivateProfile()
        27 -> context.mUserProvider.getMeTermStats()
        28 -> context.mUserProvider.getTerms()
        else -> context.mLotteryProvider.getLatestLottery()
    }
}
