/*
 * Logs donation events to Firebase through AppHelpers.logFirebaseEvent. There is one click method
 * and one success method per donatable item, plus a coin-shortfall event. Click methods mostly
 * build their Bundle with AppHelpers.createBundle. Success methods build one inline, holding the
 * id as a string and the amount as an Int.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import unnamed.AppHelpers
import unnamed.CommonHelpers

object DonateGaAnalytic {

    fun tagArticleDonateClick(articleId: String) {
        val eventName = "article_donate_click"
        val params = AppHelpers.createBundle(articleId, "articleId", "id", articleId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    /**
     * Success events for articles, quizzes and services, and both chat events, store the id under
     * "id"; post success events use "post_id".
     */
    fun tagArticleDonateSuccess(articleId: String, amount: Int) {
        val eventName = "article_donate_success"
        val params = Bundle().apply {
            putString("id", articleId)
            // putInt keeps the amount numeric, unlike the ids, which are strings. The amount is
            // logged as given, including zero or negative values.
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagChatDonateClick(chatId: Int) {
        val eventName = "chat_donate_click"
        val params = Bundle().apply {
            // The Int chat id is sent as a string, matching the string ids of the other items.
            putString("id", chatId.toString())
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagChatDonateSuccess(chatId: Int, amount: Int) {
        val eventName = "chat_donate_success"
        val params = Bundle().apply {
            putString("id", chatId.toString())
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagDonateCoinNotEnough(coin: ResultCoinBalance?, type: String, reference: String?) {
        val eventName = "coin_not_enough"
        val params = CommonHelpers.createBundle(type, "type").apply {
            // The balance falls back to 0 when coin, its data or spendableBalance is null. For
            // example, coin = null logs balance 0, the same value as a real zero balance.
            putInt("balance", coin?.data?.spendableBalance ?: 0)
            // If the bundle from CommonHelpers.createBundle already holds a "type" key, putString
            // replaces it with the same type value.
            putString("type", type)
            putString("reference", reference)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagFeedPostDonateClick(postId: String) {
        // The click is logged as post_timeline_donate_click, while tagFeedPostDonateSuccess logs
        // post_donate_success. The two names have to be paired by hand when matching clicks to
        // successes.
        val eventName = "post_timeline_donate_click"
        val params = AppHelpers.createBundle(postId, "postId", "post_id", postId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    /**
     * Takes Any and stores its toString, so callers may pass an Int or a String id; for example 42
     * is sent as "42".
     */
    fun tagFeedPostDonateSuccess(postId: Any, amount: Int) {
        val eventName = "post_donate_success"
        val params = Bundle().apply {
            putString("post_id", postId.toString())
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagPostCommentDonateClick(postId: String) {
        val eventName = "post_comment_donate_click"
        val params = AppHelpers.createBundle(postId, "postId", "post_id", postId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagPostCommentDonateSuccess(postId: String, amount: Int) {
        val eventName = "post_comment_donate_success"
        val params = Bundle().apply {
            putString("post_id", postId)
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    /**
     * The comment, read, profile and user post pairs follow the same click and success pattern,
     * each with its own event-name prefix.
     */
    fun tagPostReadDonateClick(postId: String) {
        val eventName = "post_read_donate_click"
        val params = AppHelpers.createBundle(postId, "postId", "post_id", postId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagPostReadDonateSuccess(postId: String, amount: Int) {
        val eventName = "post_read_donate_success"
        val params = Bundle().apply {
            putString("post_id", postId)
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagProfilePostDonateClick(postId: String) {
        val eventName = "profile_post_donate_click"
        val params = AppHelpers.createBundle(postId, "postId", "post_id", postId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagProfilePostDonateSuccess(postId: String, amount: Int) {
        val eventName = "profile_post_donate_success"
        val params = Bundle().apply {
            putString("post_id", postId)
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagQuizDonateClick(quizId: String) {
        val eventName = "quiz_donate_click"
        val params = AppHelpers.createBundle(quizId, "quizId", "id", quizId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagQuizDonateSuccess(quizId: String, amount: Int) {
        val eventName = "quiz_donate_success"
        val params = Bundle().apply {
            putString("id", quizId)
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagServiceDonateClick(serviceId: String) {
        val eventName = "service_donate_click"
        val params = AppHelpers.createBundle(serviceId, "serviceId", "id", serviceId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagServiceDonateSuccess(serviceId: String, amount: Int) {
        val eventName = "service_donate_success"
        val params = Bundle().apply {
            putString("id", serviceId)
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagUserPostDonateClick(postId: String) {
        val eventName = "user_post_donate_click"
        val params = AppHelpers.createBundle(postId, "postId", "post_id", postId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagUserPostDonateSuccess(postId: String, amount: Int) {
        val eventName = "user_post_donate_success"
        val params = Bundle().apply {
            putString("post_id", postId)
            putInt("amount", amount)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }
}
