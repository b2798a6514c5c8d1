package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

/**
 * Runs one provider request chosen by taskKind for requestId and returns its raw result. Callers
 * must cast the result to the type that kind produces.
 */
public class UserContextProviderCall(private val userContext: UserContext, private val requestId: Int, private val taskKind: Int):  Callable<Any?> {
    override fun call():  Any? {
        // Kind numbers are positional, so renumbering a branch silently sends existing callers to
        // a different request.
        return when (taskKind) {
            0 -> {
                val provider = userContext.mCampaignProvider
                provider.getMyRankingCampaign(requestId)
            }
            1 -> {
                val provider = userContext.mQuizProvider
                provider.getQuizPlay(requestId)
            }
            2 -> {
                val provider = userContext.mQuizProvider
                provider.getQuizDetail(requestId)
            }
            3 -> {
                val provider = userContext.mLiveProvider
                provider.showReplay(requestId)
            }
            4 -> {
                val provider = userContext.mBannerProvider
                provider.postBannerView(requestId)
            }
            5 -> {
                val provider = userContext.mLiveProvider
                provider.deleteScheduleLive(requestId)
            }
            6 -> {
                val provider = userContext.mLiveProvider
                provider.getLiveSchedule(requestId)
            }
            7 -> {
                // mUserProvider serves kinds 7, 8, 9, 16, 17, 18 and 20. Opposite actions have
                // separate codes, such as 17 to block and 7 to unblock.
                val provider = userContext.mUserProvider
                provider.unblockUser(requestId)
            }
            8 -> {
                val provider = userContext.mUserProvider
                provider.unfollowUser(requestId)
            }
            9 -> {
                val provider = userContext.mUserProvider
                provider.getUserFollowings(requestId)
            }
            10 -> {
                val provider =
                    userContext.mLiveProvider
                provider.watchLivePlayback(requestId)
            }
            11 -> {
                val provider = userContext.mQuestionProvider
                provider.readQuestion(requestId)
            }
            12 -> {
                // coinProvider is nullable, so this kind returns null instead of throwing when it
                // is absent.
                userContext.coinProvider?.getProductInAppById(requestId)
            }
            13 -> {
                val provider = userContext.mHoroscopesProvider
                provider.getHoroWeeklyById(requestId)
            }
            14 -> {
                val provider = userContext.mAnnounceProvider
                provider.postAnnounceView(requestId)
            }
            15 -> {
                val provider = userContext.mQuestionProvider
                provider.deleteQuestion(requestId)
            }
            16 -> {
                val provider = userContext.mUserProvider
                provider.getUserSkill(requestId)
            }
            17 -> {
                val provider = userContext.mUserProvider
                provider.blockUser(requestId)
            }
            18 -> {
                val provider = userContext.mUserProvider
                provider.addMeEducation(requestId)
            }
            19 -> {
                val provider = userContext.mBannerProvider
                provider.postBannerClick(requestId)
            }
            20 -> {
                val provider = userContext.mUserProvider
                provider.getFollowings(requestId)
            }
            21 -> {
                val provider = userContext.mLiveProvider
                provider.updateLiveShareCount(requestId)
            }
            22 -> {
                val provider = userContext.mAnnounceProvider
                provider.getAnnouncement(requestId)
            }
            23 -> {
                val provider = userContext.mHoroscopesProvider
                provider.getHoroYearlyById(requestId)
            }
            24 -> {
                val provider = userContext.mArticleProvider
                provider.getShortArticlesById(requestId)
            }
            25 -> {
                val provider = userContext.mServicesProvider
                provider.setDeActiveServices(requestId)
            }
            26 -> {
                val provider = userContext.mCategoriesProvider
                provider.deleteCategories(requestId)
            }
            27 -> {
                val provider = userContext.mServicesProvider
                provider.getReviewInfo(requestId)
            }
            28 -> {
                val provider = userContext.mQuizProvider
                provider.getQuizComment(requestId)
            }
            else -> {
                // Every kind outside 0 to 28 lands here, including negative numbers, and loads a
                // gift by requestId.
                val provider = userContext.mGiftProvider
                provider.getGiftById(requestId)
            }
        }
    }
}
