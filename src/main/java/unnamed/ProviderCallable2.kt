/*
 * Wraps one provider request as a Callable. call picks a provider method from mode and passes it
 * channelID and provideData. Modes 0 to 11 map to the live, tips, question, discount code, video
 * setting, TrueMortune, gift code, video duration, unlock and quiz calls. Any other mode adds a
 * discount campaign.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import org.json.JSONException
import java.util.concurrent.Callable

class ProviderCallable2(private val userContext: UserContext, private val channelID: Int, private val provideData: String, private val mode: Int) : Callable<Any?> {

    /**
     * Takes provideData and channelID in swapped order but stores them the same way, so only the
     * argument types decide which constructor runs.
     */
    constructor(userContext: UserContext, provideData: String, channelID: Int, mode: Int) : this(userContext, channelID, provideData, mode)

    @Throws(JSONException::class)
    override fun call(): Any? {
        // Some providers take (provideData, channelID) and others take (channelID, provideData);
        // keep each order when adding modes.
        return when (mode) {
            JOIN_LIVE -> userContext.liveProvider.joinLive(channelID,provideData)
            START_BROADCAST -> userContext.liveProvider.startBroadcastLive(channelID,provideData)
            LEAVE_LIVE -> userContext.liveProvider.leaveLive(channelID,provideData)
            SEND_TIPS -> userContext.userProvider.sendTips(channelID,provideData)
            REJECT_QUESTION -> userContext.questionProvider.rejectQuestion(channelID,provideData)
            GET_DISCOUNT_CODE_DETAIL -> userContext.discountCodeProvider.getDiscountCodeDetail(channelID,provideData)
            POST_LIVE_VIDEO_SETTING -> userContext.signalRProvider.postLiveVideoSetting(channelID,provideData)
            // trueMortuneProvider is nullable, so when it is absent this mode yields null without
            // making a call.
            POST_TRUE_MORTUNE_CODE -> userContext.trueMortuneProvider?.postTrueMortuneCode(channelID,provideData)
            SEND_GIFT_CODE -> userContext.couponProvider.sendGiftCode(provideData,channelID)
            POST_VIDEO_DURATION -> userContext.fileProvider.postVideoDuration(provideData,channelID)
            UNLOCK_LIVE -> userContext.liveProvider.unlockLiveOld(channelID,provideData)
            // Any mode past 11, or a negative one, falls through to addDiscountCampaign below.
            GET_QUIZ -> userContext.quizProvider.getQuizList(channelID,provideData)
            else -> userContext.discountCodeProvider.addDiscountCampaign(provideData,channelID)
        }
    }

    companion object {
        private const val JOIN_LIVE = 0
        private const val START_BROADCAST = 1
        private const val LEAVE_LIVE = 2
        private const val SEND_TIPS = 3
        private const val REJECT_QUESTION = 4

        private const val GET_DISCOUNT_CODE_DETAIL = 5
        private const val POST_LIVE_VIDEO_SETTING = 6
        private const val POST_TRUE_MORTUNE_CODE = 7

        private const val SEND_GIFT_CODE = 8
        private const val POST_VIDEO_DURATION = 9
        private const val UNLOCK_LIVE = 10

        private const val GET_QUIZ = 11
    }
}
