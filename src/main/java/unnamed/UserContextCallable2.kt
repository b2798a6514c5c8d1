/*
 * Runs one UserContext provider request, chosen by caseId, with the given string argument when
 * call is invoked, and returns that request's result. As a Callable, it can be handed to other
 * code, and the request runs only when call is invoked.
 */
package unnamed

import com.melnevex.garvato.services.UserContext

import java.util.concurrent.Callable

class UserContextCallable2(
    private val caseId: Int,
    private val context: UserContext,
    private val argument: String
) : Callable<Any?> {
    /**
     * The numbering is positional: each caseId from 0 to 28 picks a fixed provider method, so
     * changing a number changes which request runs. For example, caseId 9 calls
     * feedProvider.likePost and 2 calls unLikePost with the same argument. Any other value,
     * including a negative one, falls to postUpdateScSpLog.
     */
    override fun call(): Any? = when (caseId) {
        // coinProvider, paymentProvider and gbPrimeProvider are reached with ?., so if one is null
        // its request is skipped and call returns null.
        0 -> context.coinProvider?.getUserTransfer(argument)
        1 -> context.tarotProvider.getCardByIdV2(argument)
        2 -> context.feedProvider.unLikePost(argument)
        3 -> context.tarotProvider.getCardById(argument)
        4 -> context.lotteryProvider.getLottery(argument)
        5 -> context.userProvider.getUserProfile(argument)
        6 -> context.quizProvider.getLinkShareQuiz(argument)
        7 -> context.feedProvider.deleteFeed(argument)
        8 -> context.paymentProvider?.postUpdateQrCodeLog(argument)
        9 -> context.feedProvider.likePost(argument)
        10 -> context.toolsProvider.getCardOfTheDayType(argument)
        11 -> context.phoneNumberProvider.getPhoneNumberResult(argument)
        12 -> context.tarotProvider.getTarotSuit(argument)
        13 -> context.feedProvider.getFeed(argument)
        14 -> context.notificationProvider.firebaseRegister(argument)
        15 -> context.topicProvider.postTopic(argument)
        16 -> context.topicProvider.getSpecifyTopic(argument)
        17 -> context.userProvider.getRevenueDaily(argument)
        18 -> context.notificationProvider.firebaseNotificationEnable(argument)
        19 -> context.paymentProvider?.postUpdateAirporLog(argument)
        20 -> context.userProvider.getLiveReplay(argument)
        21 -> context.userProvider.getUserDeviceInfo(argument)
        22 -> context.categoriesProvider.postCategories(argument)
        23 -> context.widgetProvider.getWidgetRecommendList(argument)
        24 -> context.userProvider.sendRedeemCode(argument)
        25 -> context.gbPrimeProvider?.postSimulateConfirmQrCodePortune(argument)
        26 -> context.settingsProvider.trackNotificationOpen(argument)
        27 -> context.paymentProvider?.postUpdatePorPlusLog(argument)
        28 -> context.bannerProvider.getBanner(argument)
        else -> context.paymentProvider?.postUpdateScSpLog(argument)
    }

}
