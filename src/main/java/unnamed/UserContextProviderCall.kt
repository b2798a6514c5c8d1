/*
 * Runs one provider request on a user context as a Callable, chosen by taskKind, passing the same
 * requestId to the selected provider method and returning that method's result. Kinds 0 through 28
 * each map to a distinct method on the campaign, quiz, live, banner, user, question, coin,
 * horoscope, announcement, article, services or categories provider. Every other value falls
 * through to the gift lookup. Each kind number therefore has to match the one its caller was built
 * with, since a wrong number silently runs a different request.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

public class UserContextProviderCall(private val userContext: UserContext, private val requestId: Int, private val taskKind: Int):  Callable<Any?> {
    override fun call():  Any? {
        // The when is an expression, so the chosen branch's value is what call returns, e.g.
        // taskKind 9 returns getUserFollowings(requestId).
        return when (taskKind) {
            0 -> {
                userContext.mCampaignProvider.getMyRankingCampaign(requestId)
            }
            1 -> {
                userContext.mQuizProvider.getQuizPlay(requestId)
            }
            2 -> {
                userContext.mQuizProvider.getQuizDetail(requestId)
            }
            3 -> {
                userContext.mLiveProvider.showReplay(requestId)
            }
            4 -> {
                userContext.mBannerProvider.postBannerView(requestId)
            }
            5 -> {
                userContext.mLiveProvider.deleteScheduleLive(requestId)
            }
            6 -> {
                userContext.mLiveProvider.getLiveSchedule(requestId)
            }
            7 -> {
                // Kinds 7 and 17 are unblock and block on the same user provider, so mixing up the
                // two numbers reverses the effect.
                userContext.mUserProvider.unblockUser(requestId)
            }
            8 -> {
                userContext.mUserProvider.unfollowUser(requestId)
            }
            9 -> {
                userContext.mUserProvider.getUserFollowings(requestId)
            }
            10 -> {
                userContext.mLiveProvider.watchLivePlayback(requestId)
            }
            11 -> {
                userContext.mQuestionProvider.readQuestion(requestId)
            }
            12 -> {
                // coinProvider is nullable, so while it is null this branch returns null without
                // looking up the product.
                userContext.coinProvider?.getProductInAppById(requestId)
            }
            13 -> {
                userContext.mHoroscopesProvider.getHoroWeeklyById(requestId)
            }
            14 -> {
                userContext.mAnnounceProvider.postAnnounceView(requestId)
            }
            15 -> {
                userContext.mQuestionProvider.deleteQuestion(requestId)
            }
            16 -> {
                userContext.mUserProvider.getUserSkill(requestId)
            }
            17 -> {
                userContext.mUserProvider.blockUser(requestId)
            }
            18 -> {
                userContext.mUserProvider.addMeEducation(requestId)
            }
            19 -> {
                userContext.mBannerProvider.postBannerClick(requestId)
            }
            20 -> {
                userContext.mUserProvider.getFollowings(requestId)
            }
            21 -> {
                userContext.mLiveProvider.updateLiveShareCount(requestId)
            }
            22 -> {
                userContext.mAnnounceProvider.getAnnouncement(requestId)
            }
            23 -> {
                userContext.mHoroscopesProvider.getHoroYearlyById(requestId)
            }
            24 -> {
                userContext.mArticleProvider.getShortArticlesById(requestId)
            }
            25 -> {
                userContext.mServicesProvider.setDeActiveServices(requestId)
            }
            26 -> {
                userContext.mCategoriesProvider.deleteCategories(requestId)
            }
            27 -> {
                userContext.mServicesProvider.getReviewInfo(requestId)
            }
            28 -> {
                userContext.mQuizProvider.getQuizComment(requestId)
            }
            else -> {
                // Any taskKind outside 0 to 28, including negatives or 29 and above, reaches this
                // branch, e.g. taskKind 40 calls getGiftById(requestId).
                userContext.mGiftProvider.getGiftById(requestId)
            }
        }
    }
}
