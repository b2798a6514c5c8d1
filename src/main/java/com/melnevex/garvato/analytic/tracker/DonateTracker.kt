/*
 * Reports donation funnels for each kind of content. Every section pairs a click event with a
 * success event that repeats the same id key and adds the donated AMOUNT, plus there is one
 * coin_not_enough event for a low balance. Ids and amounts are non-null, so those parameters are
 * always present; only the coin event can lose parameters to nulls. Which id key is used depends
 * on the content, not on the parameter name.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.analytic.AnalyticKey.AMOUNT
import com.melnevex.garvato.analytic.AnalyticKey.ARTICLE_ID
import com.melnevex.garvato.analytic.AnalyticKey.POST_ID
import com.melnevex.garvato.analytic.AnalyticKey.QUIZ_ID
import com.melnevex.garvato.analytic.AnalyticKey.SERVICE_ID
import com.melnevex.garvato.analytic.AnalyticKey.TYPE
import com.melnevex.garvato.analytic.AnalyticKey.CHAT_ID
import com.melnevex.garvato.analytic.AnalyticKey.COIN
import com.melnevex.garvato.analytic.AnalyticKey.MODEL_ID
import com.melnevex.garvato.analytic.AnalyticKey.POST_COMMENT_ID
import com.melnevex.garvato.analytic.AnalyticKey.TIMELINE_ID
import com.melnevex.garvato.analytic.AnalyticKey.USER_POST_ID

class DonateTracker(
    manager: AnalyticsManager,
) : BaseTracker(
    manager,
) {

    //<editor-fold desc="Article">
    fun trackArticleDonateClick(articleId: String) {
        // articleId goes under ARTICLE_ID, and the matching success event below uses the same key.
        manager.trackEvent(
            eventName = "article_donate_click",
            params = {
                addParam(ARTICLE_ID, articleId)
            },
        )
    }

    /**
     * With articleId "a1" and amount 50, the map holds ARTICLE_ID = "a1" and AMOUNT = 50.
     */
    fun trackArticleDonateSuccess(
        articleId: String,
        amount: Int,
    ) {
        manager.trackEvent(
            eventName = "article_donate_success",
            params = {
                addParam(ARTICLE_ID, articleId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Chat">
    fun trackChatDonateClick(chatId: Int) {
        // chatId is an Int, unlike the String ids of the other sections.
        manager.trackEvent(
            eventName = "chat_donate_click",
            params = {
                addParam(CHAT_ID, chatId)
            },
        )
    }

    fun trackChatDonateSuccess(
        chatId: Int,
        amount: Int,
    ) {
        // Same shape as the click event plus AMOUNT, both Ints.
        manager.trackEvent(
            eventName = "chat_donate_success",
            params = {
                addParam(CHAT_ID, chatId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Coin">
    fun trackDonateCoinNotEnough(
        coin: ResultCoinBalance?,
        type: String,
        reference: String?,
    ) {
        // COIN is the spendable balance when coin and its data are present, and is left out
        // otherwise. reference goes under MODEL_ID and is dropped when null, while type is always
        // sent.
        manager.trackEvent(
            eventName = "coin_not_enough",
            params = {
                addParam(COIN, coin?.data?.spendableBalance)
                addParam(TYPE, type)
                addParam(MODEL_ID, reference)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Feed Timeline">
    fun trackFeedPostDonateClick(postId: String) {
        // postId is stored under TIMELINE_ID, the same key the post read events use.
        manager.trackEvent(
            eventName = "post_timeline_donate_click",
            params = {
                addParam(TIMELINE_ID, postId)
            },
        )
    }

    fun trackFeedPostDonateSuccess(
        postId: String,
        amount: Int,
    ) {
        // Pairs with post_timeline_donate_click but is reported as post_donate_success.
        manager.trackEvent(
            eventName = "post_donate_success",
            params = {
                addParam(TIMELINE_ID, postId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Post Comment">
    fun trackPostCommentDonateClick(postId: String) {
        // Despite the parameter name, the id is sent as POST_COMMENT_ID.
        manager.trackEvent(
            eventName = "post_comment_donate_click",
            params = {
                addParam(POST_COMMENT_ID, postId)
            },
        )
    }

    fun trackPostCommentDonateSuccess(
        postId: String,
        amount: Int,
    ) {
        // Uses POST_COMMENT_ID like its click event, so the two can be matched.
        manager.trackEvent(
            eventName = "post_comment_donate_success",
            params = {
                addParam(POST_COMMENT_ID, postId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Post Read">
    fun trackPostReadDonateClick(postId: String) {
        // Shares TIMELINE_ID with the feed events; only the event name tells the two sources
        // apart.
        manager.trackEvent(
            eventName = "post_read_donate_click",
            params = {
                addParam(TIMELINE_ID, postId)
            },
        )
    }

    fun trackPostReadDonateSuccess(
        postId: String,
        amount: Int,
    ) {
        // Success counterpart of post_read_donate_click, keyed by TIMELINE_ID.
        manager.trackEvent(
            eventName = "post_read_donate_success",
            params = {
                addParam(TIMELINE_ID, postId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Profile Post">
    fun trackProfilePostDonateClick(postId: String) {
        // Profile posts use POST_ID, which differs from the TIMELINE_ID and USER_POST_ID keys of
        // the other post sections.
        manager.trackEvent(
            eventName = "profile_post_donate_click",
            params = {
                addParam(POST_ID, postId)
            },
        )
    }

    fun trackProfilePostDonateSuccess(
        postId: String,
        amount: Int,
    ) {
        // Keyed by POST_ID like the profile post click event.
        manager.trackEvent(
            eventName = "profile_post_donate_success",
            params = {
                addParam(POST_ID, postId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Quiz">
    fun trackQuizDonateClick(quizId: String) {
        manager.trackEvent(
            eventName = "quiz_donate_click",
            params = {
                addParam(QUIZ_ID, quizId)
            },
        )
    }

    fun trackQuizDonateSuccess(
        quizId: String,
        amount: Int,
    ) {
        // Adds AMOUNT to the QUIZ_ID carried by quiz_donate_click.
        manager.trackEvent(
            eventName = "quiz_donate_success",
            params = {
                addParam(QUIZ_ID, quizId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="Service">
    fun trackServiceDonateClick(serviceId: String) {
        // serviceId goes under SERVICE_ID, a key FlashSaleTracker also uses for its service
        // events.
        manager.trackEvent(
            eventName = "service_donate_click",
            params = {
                addParam(SERVICE_ID, serviceId)
            },
        )
    }

    fun trackServiceDonateSuccess(
        serviceId: String,
        amount: Int,
    ) {
        manager.trackEvent(
            eventName = "service_donate_success",
            params = {
                addParam(SERVICE_ID, serviceId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>

    //<editor-fold desc="User Post">
    fun trackUserPostDonateClick(postId: String) {
        // User posts use their own USER_POST_ID key.
        manager.trackEvent(
            eventName = "user_post_donate_click",
            params = {
                addParam(USER_POST_ID, postId)
            },
        )
    }

    fun trackUserPostDonateSuccess(
        postId: String,
        amount: Int,
    ) {
        // Success counterpart of user_post_donate_click, with the same USER_POST_ID.
        manager.trackEvent(
            eventName = "user_post_donate_success",
            params = {
                addParam(USER_POST_ID, postId)
                addParam(AMOUNT, amount)
            },
        )
    }
    //</editor-fold>
}
