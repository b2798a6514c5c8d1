/*
 * Wraps one of many user-context provider calls as a Callable, chosen by an integer code. The
 * constructor fixes the context, the single Int argument and the code. call() then dispatches on
 * the code and returns whatever the chosen provider method returns, with its type erased to Any?.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

/**
 * Holds no mutable state, so each call() repeats the same provider call with the same argument.
 */
public class ProviderCallable4(
  private val context: UserContext,
  private val argument: Int,
  private val operation: Int
) : Callable<Any?> {

  override fun call(): Any? {
    // Codes 0 to 28 each select one provider method: for example, operation 5 calls
    // mServicesProvider.getServicesById(argument). Any other code, whether negative or above 28,
    // falls through to isUserFollowing.
    when (operation) {
      // Each branch returns directly, so exactly one provider method runs per call.
      0 -> return context.mLiveProvider.hideReplay(argument)
      1 -> return context.mRequestPaymentProvider.acceptRequestCoin(argument)
      2 -> return context.mServicesProvider.getReviewByAnswerId(argument)
      3 -> return context.mUserProvider.getUserReviewsCount(argument)
      4 -> return context.mQuestionProvider.archiveQuestion(argument)
      5 -> return context.mServicesProvider.getServicesById(argument)
      6 -> return context.mTopicProvider.getSpecifyTopic(argument)
      7 -> return context.mRequestPaymentProvider.checkRequestCoinStatus(argument)
      8 -> return context.mLiveProvider.unSubscribeScheduleLive(argument)
      9 -> return context.mAnnounceProvider.postAnnounceClick(argument)
      10 -> return context.mUserProvider.getUserPrivateProfile(argument)
      11 -> return context.mRequestPaymentProvider.archiveRequestCoin(argument)
      12 -> return context.mUserProvider.deleteMeCertificate(argument)
      13 -> return context.mUserProvider.getVideoCallInfo(argument)
      14 -> return context.mQuestionProvider.downVoteAnswer(argument)
      15 -> return context.mChatProvider.createChatSession(argument)
      16 -> return context.mQuestionProvider.getInboxWaitingCount(argument)
      17 -> return context.mServicesProvider.deleteService(argument)
      18 -> return context.mHoroscopesProvider.getHoroWeeklyById(argument)
      19 -> return context.mLiveProvider.getLiveViewerCount(argument)
      20 -> return context.mCategoriesProvider.getCategoriesById(argument)
      21 -> return context.mLiveProvider.getStatEndLive(argument)
      22 -> return context.mUserProvider.addMeCertificate(argument)
      23 -> return context.mCampaignProvider.getCampaignInfo(argument)
      24 -> return context.mQuestionProvider.getQuestionHistory(argument)
      25 -> return context.mToolsMongoProvider.getFortuneStick(argument)
      26 -> return context.mUserProvider.deleteMeEducation(argument)
      27 -> return context.mQuestionProvider.unlockAnswer(argument)
      28 -> return context.mUserProvider.readNotification(argument)
      else -> return context.mUserProvider.isUserFollowing(argument)
    }
  }
}
