/*
 * Wraps a single provider request as a Callable so it runs only when call() is invoked, on
 * whatever thread executes it. The operation code picks one of thirty provider methods on
 * userContext, and the argument is passed through unchanged. The result comes back as Any?, so
 * callers must cast it to the chosen method's return type.
 */
package unnamed

import com.melnevex.garvato.services.UserContext

import java.util.concurrent.Callable

/**
 * Runs one provider request on [userContext], chosen by [operation], for the given [argument].
 */
class ProviderCallable7(
    private val userContext: UserContext,
    private val argument: Int,
    private val operation: Int
) : Callable<Any?> {
    /**
     * Dispatch is on the exact value of operation. For example, operation 18 with argument 42
     * calls questionProvider.getQuestionById(42). Any value outside 0 to 28, negatives included,
     * falls to the else branch and unarchives a coin request instead of throwing.
     */
    override fun call(): Any? = when (operation) {
        0 -> userContext.userProvider.getUserViewLiveGetPointHistory(argument)
        1 -> userContext.liveProvider.getLive(argument)
        2 -> userContext.quizProvider.postQuizDeActive(argument)
        3 -> userContext.articleProvider.sendArticlesCount(argument)
        4 -> userContext.liveProvider.getLiveCampaignList(argument)
        5 -> userContext.requestPaymentsProvider.readRequestCoin(argument)
        6 -> userContext.quizProvider.postQuizActive(argument)
        7 -> userContext.questionProvider.cancelQuestion(argument)
        8 -> userContext.chatProvider.getChatInfo(argument)
        9 -> userContext.quizProvider.finishQuizPlay(argument)
        10 -> userContext.servicesProvider.setActiveServices(argument)
        11 -> userContext.feedProvider.hidePost(argument)
        12 -> userContext.requestPaymentsProvider.deleteRequestCoin(argument)
        13 -> userContext.questionProvider.upVoteAnswer(argument)
        14 -> userContext.userProvider.deleteMeSkill(argument)
        15 -> userContext.notificationProvider.deleteNotification(argument)
        16 -> userContext.videoCallProvider.getVideoCallChatInfo(argument)
        17 -> userContext.questionProvider.getQuestionCount(argument)
        18 -> userContext.questionProvider.getQuestionById(argument)
        19 -> userContext.questionProvider.unArchiveQuestion(argument)
        20 -> userContext.liveProvider.subscribeScheduleLive(argument)
        21 -> userContext.liveProvider.endBroadcastLive(argument)
        22 -> userContext.notificationProvider.disableNotification(argument)
        23 -> userContext.userProvider.getRevenueMonthly(argument)
        24 -> userContext.videoCallProvider.getVideoCallsRate(argument)
        25 -> userContext.userProvider.hideUserInbox(argument)
        26 -> userContext.userProvider.getUserFollowers(argument)
        27 -> userContext.userProvider.addMeSkill(argument)
        28 -> userContext.userProvider.getUserProfile(argument)
        else -> userContext.requestPaymentsProvider.unArchiveRequestCoin(argument)
    }
}
