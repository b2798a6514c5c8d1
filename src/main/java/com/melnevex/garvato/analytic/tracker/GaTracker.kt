/*
 * Turns app interactions into named analytics events, each with a small set of text parameters.
 * GaTracker keeps no state of its own. Apart from setInboxQaCurrentScreen, its methods report
 * through the manager inherited from BaseTracker, either by calling manager.trackEvent directly or
 * by delegating to another tracker here. Numbers, booleans and ids are converted to strings before
 * they reach putParam. A few methods add logic on top. The failure trackers sort a Throwable into
 * API, network or other events. The notification trackers send a general "notification_all_open"
 * event and then a source-specific one. The daily-login and widget trackers derive values from a
 * list index, the active user or a parsed link. Several event names are sent by more than one
 * method with different parameter sets, so reports for those names mix the shapes.
 */
package com.melnevex.garvato.analytic.tracker

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.androidnetworking.error.ANError
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.extension.errorCode
import com.melnevex.garvato.extension.errorMessageOrNull
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import com.melnevex.garvato.flow.announce.model.AnnounceModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.RevenueQaType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.utils.AdLog
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The constructor argument is only passed on to BaseTracker. Every manager reference below is that
 * base member, so all events from this class go through the same AnalyticsManager.
 */
class GaTracker(manager: AnalyticsManager) : BaseTracker(manager) {

    /**
     * Skips manager and sets the current screen directly on the FirebaseAnalytics instance held by
     * the application singleton. The screen name is fixed to "inbox_qa" and no screen class
     * override is given.
     */
    fun setInboxQaCurrentScreen(activity: Activity) {
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(activity, "inbox_qa", null)
    }

    /**
     * Expression-bodied trackers like this one return whatever manager.trackEvent returns, while
     * block-bodied ones return Unit. The integer id is sent as decimal text, so user 42 becomes
     * "42".
     */
    fun trackAboutMoreClickEvent(userId: Int, nickname: String) = manager.trackEvent("user_about_more_click") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    /**
     * The caller chooses the reference string, and it is sent exactly as given. The same key is
     * used by the point variant below.
     */
    fun trackAddCoinEvent(reference: String) = manager.trackEvent("add_coin") {
        putParam("reference", reference)
    }

    fun trackAddPointEvent(reference: String) =
        manager.trackEvent("add_point") {
            putParam("reference", reference)
        }

    /**
     * Reached from the detailed trackNotificationOpen overload only when a notification id is
     * present. notificationType has no default, so callers must pass it even though it may be
     * null. A null title, body or action reaches putParam as null, not as text.
     */
    fun trackGarvatoNotificationOpen(
        notificationId: Int,
        title: String? = null,
        body: String? = null,
        action: String? = null,
        notificationType: String?
    ) {
        manager.trackEvent("notification_garvato_open") {
            putParam("notification_id", notificationId.toString())
            putParam("title", title)
            putParam("body", body)
            putParam("action", action)
            putParam("notification_type", notificationType)
        }
    }

    /**
     * Sends the same two parameters as the announcement view event, so clicks and views can be
     * matched by permalink.
     */
    fun trackAnnounceClickEvent(announceModel: AnnounceModel) = manager.trackEvent("announcement_click") {
        putParam("announcement_permalink", announceModel.permalink)
        putParam("title", announceModel.title)
    }

    fun trackAnnounceViewEvent(announceModel: AnnounceModel) = manager.trackEvent("announcement_view") {
        putParam("announcement_permalink", announceModel.permalink)
        putParam("title", announceModel.title)
    }

    /**
     * The question may be null, so every field is read through safe calls. A missing question
     * still produces an "answer_received" event, with empty or "null" values.
     */
    fun trackAnswerReceivedEvent(questionModel: QuestionModel?) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("answer_received") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_permalink", serviceModel?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("service_reference", serviceModel?.referenceType)
            // toString() is applied after a safe-call chain, so when the question or its user info
            // is null, the value sent is the four-letter text "null" rather than a null parameter.
            // The "coin" line below behaves the same way.
            putParam("owner_id", questionModel?.questionUserInfoModel?.userId.toString())
            putParam("owner_name", questionModel?.questionUserInfoModel?.nickname)
            // The owner type is derived from isProvider: "provider" when true, "user" otherwise.
            // It stays null when there is no user info.
            putParam("owner_type", questionModel?.questionUserInfoModel?.let { if (it.isProvider) "provider" else "user" })
            putParam("coin", questionModel?.questionServiceModel?.price.toString())
            // Looks up the RevenueQaType constant whose code equals the question's revenueType and
            // sends that constant's toString(). When no constant matches, the parameter is null.
            putParam("coin_type", RevenueQaType.values().firstOrNull { it.code == questionModel?.revenueType }?.toString())
        }
    }

    /**
     * Builds exactly the same parameter set as trackAnswerReceivedEvent. Only the event name
     * differs, so the two events can be joined on service_qa_permalink.
     */
    fun trackAnswerSendClickEvent(questionModel: QuestionModel?) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("answer_send_click") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_permalink", serviceModel?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("service_reference", serviceModel?.referenceType)
            putParam("owner_id", questionModel?.questionUserInfoModel?.userId.toString())
            putParam("owner_name", questionModel?.questionUserInfoModel?.nickname)
            putParam("owner_type", questionModel?.questionUserInfoModel?.let { if (it.isProvider) "provider" else "user" })
            putParam("coin", questionModel?.questionServiceModel?.price.toString())
            putParam("coin_type", RevenueQaType.values().firstOrNull { it.code == questionModel?.revenueType }?.toString())
        }
    }

    /**
     * Extracts a numeric code and a message from the error. The defaults of -1 and "Unknown Error"
     * survive whenever neither branch finds anything better.
     */
    fun trackAnswerSendFailureWithApiErrorEvent(questionModel: QuestionModel?, error: Throwable?) {
        var errorCode = -1
        var errorMessage = "Unknown Error"
        if (error is ANError) {
            // For an ANError the message prefers the response body, then the exception message,
            // then the fixed fallback.
            errorCode = error.getErrorCode()
            errorMessage = error.getErrorBody() ?: error.message ?: "Unknown Error"
        } else {
            // The errorCode extension yields text that is parsed as an integer. For example, "500"
            // becomes 500, while "E12" or a null error leaves the code at -1.
            error?.errorCode?.toIntOrNull()?.let {
                errorCode = it
            }
            errorMessage = error?.errorMessageOrNull ?: error?.message ?: "Unknown Error"
        }
        val serviceModel = questionModel?.questionServiceModel
        // This event carries only the QA permalink, service title, code and message, not the owner
        // or coin fields of the success-path events.
        manager.trackEvent("answer_sent_api_error") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("error_code", errorCode.toString())
            putParam("error_message", errorMessage)
        }
    }

    /**
     * Routes one Throwable to exactly one of three events, checking in this order: ANError or
     * ResponseErrorModel gives the API event, IOException gives the network event, and anything
     * else gives the other event. A null error fails every is-check and ends up in the other
     * branch.
     */
    fun trackAnswerSendFailureWithErrorEvent(questionModel: QuestionModel?, error: Throwable?) {
        if (error is ANError || error is ResponseErrorModel) {
            trackAnswerSendFailureWithApiErrorEvent(questionModel, error)
        } else if (error is IOException) {
            trackAnswerSendFailureWithNetworkErrorEvent(questionModel, error)
        } else {
            trackAnswerSendFailureWithOtherErrorEvent(questionModel, error)
        }
    }

    /**
     * The network and other-error events send the same three parameters. Only the event name tells
     * them apart, and the message is the Throwable's own message, possibly null.
     */
    fun trackAnswerSendFailureWithNetworkErrorEvent(questionModel: QuestionModel?, error: Throwable?) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("answer_sent_network_error") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("error_message", error?.message)
        }
    }

    fun trackAnswerSendFailureWithOtherErrorEvent(questionModel: QuestionModel?, error: Throwable?) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("answer_sent_other_error") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("error_message", error?.message)
        }
    }

    /**
     * The answer id uses ?.toString(), so a missing answer sends a real null instead of the "null"
     * text produced by the owner_id line in the answer events above.
     */
    fun trackAnswerSendSuccessEvent(questionModel: QuestionModel?, answerModel: AnswerModel? = null) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("answer_send_success") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("answer_id", answerModel?.id?.toString())
        }
    }

    fun trackArticleListEvent(categoryId: Int, categoryName: String) =
        manager.trackEvent("article_list") {
            putParam("article_category_id", categoryId.toString())
            putParam("article_category_name", categoryName)
        }

    fun trackArticleMoreClickEvent(userId: Int, nickname: String) = manager.trackEvent("user_article_more_click") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackArticlePaywallShowEvent() = manager.trackEvent("article_paywall_show")

    /**
     * share_channel comes from ShareAction.actionShare, the same convention used by every other
     * share tracker in this class that takes a ShareAction.
     */
    fun trackArticleShareEvent(articleId: Int, articleName: String, shareAction: ShareAction) =
        manager.trackEvent("article_share") {
            putParam("article_name", articleName)
            putParam("article_id", articleId.toString())
            putParam("share_channel", shareAction.actionShare)
        }

    /**
     * The unlock price is sent under the key "coin", the same key trackQuizUnlockEvent uses for
     * its price.
     */
    fun trackArticleUnlockEvent(id: Int, channel: String, price: Int) =
        manager.trackEvent("article_unlock") {
            putParam("channel", channel)
            putParam("article_id", id.toString())
            putParam("coin", price.toString())
        }

    /**
     * Writes a debug line to AdLog under the tag "banner" before tracking. The banner_view tracker
     * sends the same three parameters, so clicks and views line up by id, position and index.
     */
    fun trackBannerClickEvent(bannerId: Int, bannerPos: String, bannerIndex: Int) {
        AdLog.d(
            "banner",
            "BannerClick >> {id = $bannerId , BannerPos = $bannerPos , bannerIndex = $bannerIndex}"
        )
        manager.trackEvent("banner_click") {
            putParam("banner_id", bannerId.toString())
            putParam("banner_pos", bannerPos)
            putParam("banner_index", bannerIndex.toString())
        }
    }

    fun trackBannerViewEvent(bannerId: Int, bannerPos: String, bannerIndex: Int) {
        AdLog.d(
            "banner",
            "BannerView >> {id = $bannerId , BannerPos = $bannerPos , bannerIndex = $bannerIndex}"
        )
        manager.trackEvent("banner_view") {
            putParam("banner_id", bannerId.toString())
            putParam("banner_pos", bannerPos)
            putParam("banner_index", bannerIndex.toString())
        }
    }

    fun trackButtonCheckClickEvent() = manager.trackEvent("button_check_click")

    /**
     * The method name mentions a check, but the event sent is "button_lotto_click". Reports must
     * be searched under the event name, not the method name.
     */
    fun trackButtonCheckLottoClickEvent() = manager.trackEvent("button_lotto_click")

    /**
     * The answer, cancel and decline call events carry the price along with the user id, while the
     * confirm and preview events carry only the user id.
     */
    fun trackCallAnswerEvent(userId: Int, price: Int) = manager.trackEvent("user_call_answer") {
        putParam("user_id", userId.toString())
        putParam("price", price.toString())
    }

    fun trackCallCancelEvent(userId: Int, price: Int) = manager.trackEvent("user_call_cancel") {
        putParam("user_id", userId.toString())
        putParam("price", price.toString())
    }

    fun trackCallConfirmEvent(userId: Int) = manager.trackEvent("user_call_confirm") {
        putParam("user_id", userId.toString())
    }

    fun trackCallDeclineEvent(userId: Int, price: Int) = manager.trackEvent("user_call_decline") {
        putParam("user_id", userId.toString())
        putParam("price", price.toString())
    }

    fun trackCallPreviewEvent(userId: Int) = manager.trackEvent("user_call_preview") {
        putParam("user_id", userId.toString())
    }

    fun trackCardOfTheDayOpenClickEvent() = manager.trackEvent("card_of_the_day_open_click")

    /**
     * Only the share channel is sent. The card that was shared is not identified in this event.
     */
    fun trackCardOfTheDayShareEvent(type: ShareAction) {
        manager.trackEvent("card_of_the_day_share") {
            putParam("share_channel", type.actionShare)
        }
    }

    /**
     * cardId is a String here, sent without conversion alongside the numeric user id.
     */
    fun trackCardOfTheDayViewEvent(userId: Int, cardId: String, cardName: String) {
        manager.trackEvent("card_of_the_day_view") {
            putParam("user_id", userId.toString())
            putParam("card_id", cardId)
            putParam("card_name", cardName)
        }
    }

    /**
     * All the direct-offer events except the input event send the same room_id and amount pair.
     * This lets sent, viewed, paid, later and completed steps be joined per room.
     */
    fun trackChatDirectOfferCompleteEvent(roomId: Int, amount: Int) {
        manager.trackEvent("chat_direct_offer_completed") {
            putParam("room_id", roomId.toString())
            putParam("amount", amount.toString())
        }
    }

    fun trackChatDirectOfferInputEvent() = manager.trackEvent("chat_direct_offer_input")

    fun trackChatDirectOfferSentEvent(roomId: Int, amount: Int) {
        manager.trackEvent("chat_direct_offer_sent") {
            putParam("room_id", roomId.toString())
            putParam("amount", amount.toString())
        }
    }

    fun trackChatDirectOfferUserLaterEvent(roomId: Int, amount: Int) {
        manager.trackEvent("chat_direct_offer_user_later") {
            putParam("room_id", roomId.toString())
            putParam("amount", amount.toString())
        }
    }

    fun trackChatDirectOfferUserPaidEvent(roomId: Int, amount: Int) {
        manager.trackEvent("chat_direct_offer_user_paid") {
            putParam("room_id", roomId.toString())
            putParam("amount", amount.toString())
        }
    }

    fun trackChatDirectOfferUserViewEvent(roomId: Int, amount: Int) {
        manager.trackEvent("chat_direct_offer_user_view") {
            putParam("room_id", roomId.toString())
            putParam("amount", amount.toString())
        }
    }

    fun trackChatDonateInputEvent(roomId: Int) = manager.trackEvent("chat_donate_input") {
        putParam("room_id", roomId.toString())
    }

    fun trackChatInboxQaClickEvent() = manager.trackEvent("chat_inbox_qa_click")

    fun trackChatInboxQaConversationClickEvent() = manager.trackEvent("chat_inbox_qa_conversation_click")

    fun trackChatPhotoBrowseEvent(roomId: Int) = manager.trackEvent("chat_photo_browse") {
        putParam("room_id", roomId.toString())
    }

    fun trackChatPhotoCameraEvent(roomId: Int) = manager.trackEvent("chat_photo_camera") {
        putParam("room_id", roomId.toString())
    }

    fun trackChatPhotoSendEvent(roomId: Int) = manager.trackEvent("chat_photo_sent") {
        putParam("room_id", roomId.toString())
    }

    fun trackChatServiceBrowseEvent(roomId: Int) = manager.trackEvent("chat_service_browse") {
        putParam("room_id", roomId.toString())
    }

    fun trackChatServiceSentEvent(roomId: Int, serviceId: Int, serviceName: String) {
        manager.trackEvent("chat_service_sent") {
            putParam("room_id", roomId.toString())
            putParam("service_id", serviceId.toString())
            putParam("service_name", serviceName)
        }
    }

    fun trackChatUnblockUserPopupShowEvent() = manager.trackEvent("chat_unblock_user_popup_show")

    /**
     * Sends both the acting user and the unblocked user, each converted to decimal text.
     */
    fun trackChatUnblockUserSuccessEvent(userId: Int, unblockUserId: Int) =
        manager.trackEvent("chat_unblock_user_success") {
            putParam("user_id", userId.toString())
            putParam("unblock_user_id", unblockUserId.toString())
        }

    /**
     * "coin_not_enough" is also sent by trackQaCoinNotEnoughEvent, with balance and service fields
     * instead of spendable_balance, price and type. Reports on this name mix both shapes.
     */
    fun trackCoinNotEnoughEvent(spendableBalance: Int, price: Int, type: String) {
        manager.trackEvent("coin_not_enough") {
            putParam("spendable_balance", spendableBalance.toString())
            putParam("price", price.toString())
            putParam("type", type)
        }
    }

    /**
     * Sends the same two fields as trackLiveEvent, but under the fixed name
     * "live_schedule_create". start_time is whatever startDate.toString() produces.
     */
    fun trackCreateScheduleLiveEvent(liveModel: LiveModel) {
        manager.trackEvent("live_schedule_create") {
            putParam("live_permalink", liveModel.permalink)
            putParam("start_time", liveModel.startDate.toString())
        }
    }

    fun trackDailyHoroAscendantChooseEvent() = manager.trackEvent("daily_horo_ascendant_choose")

    fun trackDailyHoroAscendantClickEvent() = manager.trackEvent("daily_horo_ascendant_click")

    fun trackDailyHoroAscendantFindClickEvent() = manager.trackEvent("daily_horo_ascendant_find_click")

    fun trackDailyHoroDateConfirmEvent() = manager.trackEvent("daily_horo_date_confirm")

    fun trackDailyHoroMonthlyClickEvent() = manager.trackEvent("daily_horo_monthly_click")

    /**
     * The monthly, weekly and yearly view events each carry the zodiac id. Their click
     * counterparts carry nothing.
     */
    fun trackDailyHoroMonthlyViewEvent(zodiacId: Int) = manager.trackEvent("daily_horo_monthly_view") {
        putParam("zodiac_id", zodiacId.toString())
    }

    /**
     * The confirm event records the chosen zodiac id, while the matching show event below carries
     * no parameter.
     */
    fun trackDailyHoroSuggestAscendantConfirmEvent(zodiacId: Int) {
        manager.trackEvent("daily_horo_suggest_ascendant_confirm") {
            putParam("zodiac_id", zodiacId.toString())
        }
    }

    fun trackDailyHoroSuggestAscendantShowEvent() = manager.trackEvent("daily_horo_suggest_ascendant_show")

    fun trackDailyHoroSuggestZodiacConfirmEvent(zodiacId: Int) {
        manager.trackEvent("daily_horo_suggest_zodiac_confirm") {
            putParam("zodiac_id", zodiacId.toString())
        }
    }

    fun trackDailyHoroSuggestZodiacShowEvent() = manager.trackEvent("daily_horo_suggest_zodiac_show")

    fun trackDailyHoroTabTodayClickEvent() = manager.trackEvent("daily_horo_tab_today_click")

    fun trackDailyHoroTabTomorrowClickEvent() = manager.trackEvent("daily_horo_tab_tomorrow_click")

    fun trackDailyHoroTimeConfirmEvent() = manager.trackEvent("daily_horo_time_confirm")

    fun trackDailyHoroUserSelectClickEvent() = manager.trackEvent("daily_horo_user_select_click")

    fun trackDailyHoroUserSelectConfirmEvent(zodiacId: Int) {
        manager.trackEvent("daily_horo_user_select_confirm") {
            putParam("zodiac_id", zodiacId.toString())
        }
    }

    fun trackDailyHoroViewEvent() = manager.trackEvent("daily_horo_view")

    fun trackDailyHoroWeeklyClickEvent() = manager.trackEvent("daily_horo_weekly_click")

    fun trackDailyHoroWeeklyViewEvent(zodiacId: Int) = manager.trackEvent("daily_horo_weekly_view") {
        putParam("zodiac_id", zodiacId.toString())
    }

    fun trackDailyHoroYearlyClickEvent() = manager.trackEvent("daily_horo_yearly_click")

    fun trackDailyHoroYearlyViewEvent(zodiacId: Int) = manager.trackEvent("daily_horo_yearly_view") {
        putParam("zodiac_id", zodiacId.toString())
    }

    fun trackDailyHoroZodiacChooseEvent() = manager.trackEvent("daily_horo_zodiac_choose")

    fun trackDailyHoroZodiacClickEvent() = manager.trackEvent("daily_horo_zodiac_click")

    /**
     * Records a daily-login claim with the reward before and after this login. Both stakes are
     * treated as one-based positions in rewardsList.
     */
    fun trackDailyLoginClaimEvent(dailyLoginModel: DailyLoginModel, mDailyLoginRewardsModel: DailyLoginRewardsModel?) {
        // The stake is converted to a zero-based index. For example, loginStakes 3 with
        // nextLoginStake 4 reads entries 2 and 3. A null rewards model or list gives 0. The stakes
        // are expected to lie between 1 and the list size.
        val previousPoint = mDailyLoginRewardsModel?.rewardsList?.get(dailyLoginModel.loginStakes - 1) ?: 0
        val currentPoint = mDailyLoginRewardsModel?.rewardsList?.get(dailyLoginModel.nextLoginStake - 1) ?: 0
        // Falls back to 0 when there is no active user, so such claims are reported as user "0".
        val userId = GarvaToApplication.getActiveUser().getUser()?.userId ?: 0
        // last_login is the current time at the moment of tracking, formatted as day/month/year
        // with a 12-hour clock and Locale.US, not a value taken from the model.
        val lastLogin: String = DateTimeHelper.getStrDateInFormat(
            Calendar.getInstance().time, "dd/MM/yyyy h:mm a", Locale.US
        )
        manager.trackEvent("daily_login_claim") {
            putParam("user_id", userId.toString())
            putParam("login_stakes", dailyLoginModel.loginStakes.toString())
            putParam("previous_point", previousPoint.toString())
            putParam("current_point", currentPoint.toString())
            putParam("last_login", lastLogin)
        }
    }

    /**
     * Records a view of the daily-login screen with the same user id and timestamp rules as the
     * claim tracker.
     */
    fun trackDailyLoginViewEvent(dailyLoginModel: DailyLoginModel?) {
        val userId = GarvaToApplication.getActiveUser().getUser()?.userId ?: 0
        val lastLogin: String = DateTimeHelper.getStrDateInFormat(
            Calendar.getInstance().time, "dd/MM/yyyy h:mm a", Locale.US
        )
        // The user id and timestamp are computed before this check, but a null model still leads
        // to no event at all.
        if (dailyLoginModel == null) return
        manager.trackEvent("daily_login_view") {
            putParam("user_id", userId.toString())
            putParam("login_stakes", dailyLoginModel.loginStakes.toString())
            putParam("last_login", lastLogin)
        }
    }

    /**
     * The service-level discount events use the key "discount_code", while the discount_code_list
     * events below use the shorter key "code".
     */
    fun trackDiscountCodeAvailableEvent(discountCode: String) {
        manager.trackEvent("service_discount_code_available") {
            putParam("discount_code", discountCode)
        }
    }

    fun trackDiscountCodeInputEvent(discountCode: String) {
        manager.trackEvent("service_discount_code_input") {
            putParam("discount_code", discountCode)
        }
    }

    fun trackDiscountCodeListAddEvent(code: String) =
        manager.trackEvent("discount_code_list_add") {
            putParam("code", code)
        }

    fun trackDiscountCodeListAddFailEvent(code: String) {
        manager.trackEvent("discount_code_list_add_fail") {
            putParam("code", code)
        }
    }

    fun trackDiscountCodeListAddedAndAvailableEvent(code: String) {
        manager.trackEvent("discount_code_list_added_and_available") {
            putParam("code", code)
        }
    }

    fun trackDiscountCodeListAddedAndUnavailableEvent(code: String) {
        manager.trackEvent("discount_code_list_added_and_unavailable") {
            putParam("code", code)
        }
    }

    fun trackDiscountCodeShowEvent() = manager.trackEvent("service_discount_code_show")

    fun trackDiscountCodeUnAvailableEvent(discountCode: String) {
        manager.trackEvent("service_discount_code_unavailable") {
            putParam("discount_code", discountCode)
        }
    }

    /**
     * The price is a Double, so a whole amount is sent with a decimal part. For example, 35.0 is
     * sent as "35.0".
     */
    fun trackEcommercePurchaseEvent(gatewayName: String, price: Double, currency: String) {
        manager.trackEvent("ecommerce_purchase") {
            putParam("gateway_name", gatewayName)
            putParam("price", price.toString())
            putParam("currency", currency)
        }
    }

    /**
     * start_date uses Date.toString(), which gives the English day-month-time-zone-year layout in
     * the JVM's default time zone. This differs from the dd/MM/yyyy layout in the daily-login
     * events. The permalink is null when no schedule model is passed.
     */
    fun trackEditScheduleLiveEvent(
        liveName: String,
        startDate: Date,
        category: String?,
        liveScheduleModel: LiveScheduleModel?
    ) {
        manager.trackEvent("live_schedule_edit") {
            putParam("live_permalink", liveScheduleModel?.permalink)
            putParam("live_name", liveName)
            putParam("start_date", startDate.toString())
            putParam("category", category)
        }
    }

    /**
     * Sends the article and its author, with both numeric ids converted to text.
     */
    fun trackEvenArticleViewEvent(articleId: Int, articleName: String, authorId: Int, authorName: String) {
        manager.trackEvent("article_view") {
            putParam("article_name", articleName)
            putParam("article_id", articleId.toString())
            putParam("author_id", authorId.toString())
            putParam("author_name", authorName)
        }
    }

    /**
     * The Int-id feed trackers here share event names with the String-id overloads at the end of
     * the class. Both send post_id, so the two kinds of callers feed the same events.
     */
    fun trackFeedPostClickEvent(postId: Int) = manager.trackEvent("post_click") {
        putParam("post_id", postId.toString())
    }

    fun trackFeedPostCommentClickEvent(postId: Int) =
        manager.trackEvent("post_comment_click") {
            putParam("post_id", postId.toString())
        }

    fun trackFeedPostCommentEvent(postId: Int, commentId: Int) =
        manager.trackEvent("post_comment") {
            putParam("post_id", postId.toString())
            putParam("comment_id", commentId.toString())
        }

    fun trackFeedPostLikeEvent(postId: Int) = manager.trackEvent("post_like") {
        putParam("post_id", postId.toString())
    }

    fun trackFeedPostReportEvent(postId: Int) = manager.trackEvent("post_report") {
        putParam("post_id", postId.toString())
    }

    fun trackFeedTimelineFilterClickEvent() = manager.trackEvent("post_timeline_filter_click")

    /**
     * A Firebase-originated open carries only the type and action, because such notifications have
     * no app notification id, title or body in this path.
     */
    fun trackFirebaseNotificationOpen(notificationType: String?, action: String? = null) {
        manager.trackEvent("notification_firebase_open") {
            putParam("notification_type", notificationType)
            putParam("action", action)
        }
    }

    /**
     * The owner name and service name may be null and are passed on as null. Only the service id
     * is always present.
     */
    fun trackFortuneStickServiceClickEvent(servicesId: Int, serviceName: String?, ownerName: String?) {
        manager.trackEvent("fortune_stickes_service_click") {
            putParam("service_id", servicesId.toString())
            putParam("service_name", serviceName)
            putParam("owner_name", ownerName)
        }
    }

    fun trackFortuneStickServiceMoreClickEvent() =
        manager.trackEvent("fortune_stickes_service_more_click")

    fun trackFortuneStickShakeEvent(type: String) =
        manager.trackEvent("fortune_stickes_shake") {
            putParam("type", type)
        }

    fun trackFortuneStickShareEvent(number: Int, type: ShareAction) {
        manager.trackEvent("fortune_stickes_share") {
            putParam("number", number.toString())
            putParam("share_channel", type.actionShare)
        }
    }

    fun trackFortuneStickShowEvent(number: Int) {
        manager.trackEvent("fortune_stickes_show") {
            putParam("number", number.toString())
        }
    }

    fun trackFortuneStickStartEvent() = manager.trackEvent("fortune_stickes_start")

    /**
     * Derives user_type from isProvider, giving "provider" or "user". The same derivation is used
     * by the phone-number and tarot teller click trackers.
     */
    fun trackFortuneStickTellerClickEvent(userModel: ShortUserModel) {
        manager.trackEvent("fortune_stickes_teller_click") {
            putParam("user_id", userModel.userId.toString())
            putParam("user_name", userModel.username)
            putParam("user_type", (if (userModel.isProvider) "provider" else "user"))
        }
    }

    fun trackFortuneStickTellerMoreClickEvent() = manager.trackEvent("fortune_stickes_teller_more_click")

    fun trackFortuneStickViewEvent(number: Int) {
        manager.trackEvent("fortune_stickes_view") {
            putParam("number", number.toString())
        }
    }

    /**
     * zodiacName may be null, while zodiacTitle is always given. Both are sent under separate
     * keys.
     */
    fun trackHoroscopeContentViewEvent(type: String, zodiacId: Int, zodiacName: String?, zodiacTitle: String) {
        manager.trackEvent("horoscope_content_view") {
            putParam("type", type)
            putParam("zodiac_id", zodiacId.toString())
            putParam("zodiac_name", zodiacName)
            putParam("zodiac_title", zodiacTitle)
        }
    }

    fun trackInboxArchiveViewEvent() = manager.trackEvent("inbox_archive_view")

    fun trackInboxQaArchiveClickEvent() = manager.trackEvent("inbox_qa_archive_click")

    fun trackInboxQaViewEvent() = manager.trackEvent("inbox_qa_view")

    fun trackInboxTabAnsweredClickEvent() = manager.trackEvent("inbox_tab_answered_click")

    fun trackInboxTabWaitingAnswerClickEvent() = manager.trackEvent("inbox_tab_waiting_answer_click")

    fun trackIntroFinishedClickEvent() = manager.trackEvent("intro_finished_click")

    /**
     * The page index is sent as given, so its numbering base is whatever the caller uses.
     */
    fun trackIntroPageIndexViewEvent(pageIndex: Int) = manager.trackEvent("intro_page_view") {
        putParam("page_index", pageIndex.toString())
    }

    fun trackIntroRecommendFollowClickEvent(userId: Int) {
        manager.trackEvent("intro_recommend_follow_click") {
            putParam("user_id", userId.toString())
        }
    }

    fun trackIntroRecommendTellerFinishedClickEvent() =
        manager.trackEvent("intro_recommend_teller_finished_click")

    fun trackIntroRecommendTellerViewEvent() = manager.trackEvent("intro_recommend_teller_view")

    fun trackIntroRecommendUnFollowClickEvent(userId: Int) {
        manager.trackEvent("intro_recommend_unfollow_click") {
            putParam("user_id", userId.toString())
        }
    }

    fun trackIntroSkipClickEvent() = manager.trackEvent("intro_skip_click")

    /**
     * The status string supplied by the caller is the only detail of the teller application that
     * is recorded.
     */
    fun trackJoinAProviderEvent(status: String) = manager.trackEvent("teller_apply") {
        putParam("status", status)
    }

    fun trackLeftDrawerOpenEvent() = manager.trackEvent("left_drawer_open")

    fun trackLeftMenuDiscountCodePackageClick() = manager.trackEvent("left_menu_discountcode_package_click")

    fun trackLeftMenuInventoryClick() = manager.trackEvent("left_menu_inventory_click")

    /**
     * The caller supplies the event name, so this single method can emit any live-related event
     * that needs the permalink and start time.
     */
    fun trackLiveEvent(eventName: String, liveModel: LiveModel) {
        manager.trackEvent(eventName) {
            putParam("live_permalink", liveModel.permalink)
            putParam("start_time", liveModel.startDate.toString())
        }
    }

    /**
     * Both ids are nullable and converted with toString(), so a missing room or user is sent as
     * the text "null".
     */
    fun trackLiveFollowUserEvent(roomId: Int?, userId: Int?) {
        manager.trackEvent("live_follow_user") {
            putParam("room_id", roomId.toString())
            putParam("user_id", userId.toString())
        }
    }

    fun trackLiveMiniBannerDismiss() = manager.trackEvent("live_mini_banner_dismiss")

    fun trackLiveMiniBannerItemClick(bannerId: String) = manager.trackEvent("live_mini_banner_item_click") {
        putParam("banner_id", bannerId)
    }

    fun trackLivePreviewClick(liveId: String) = manager.trackEvent("live_preview_click") {
        putParam("live_id", liveId)
    }

    fun trackLivePreviewDismiss() = manager.trackEvent("live_preview_dismiss")

    fun trackLivePreviewDisplayed(liveId: String) = manager.trackEvent("live_preview_displayed") {
        putParam("live_id", liveId)
    }

    fun trackLiveReplayDeleteEvent(playbackId: Int) {
        manager.trackEvent("live_replay_deleted") {
            putParam("playback_id", playbackId.toString())
        }
    }

    fun trackLiveReplayListEvent() = manager.trackEvent("live_replay_list")

    fun trackLiveReplayShareEvent(playbackId: Int, title: String, type: String) {
        manager.trackEvent("live_replay_share") {
            putParam("playback_id", playbackId.toString())
            putParam("title", title)
            putParam("share_channel", type)
        }
    }

    /**
     * A null replay model produces no event rather than an event with empty fields.
     */
    fun trackLiveReplayViewEvent(liveReplayModel: LiveReplayModel?) {
        if (liveReplayModel == null) return
        manager.trackEvent("live_replay_view") {
            putParam("live_replay_permalink", liveReplayModel.permalink)
        }
    }

    /**
     * The event name comes from the caller, so one method covers several "more" buttons that share
     * the user id and nickname parameters.
     */
    fun trackLiveScheduleMoreClickEvent(userId: Int, nickname: String, eventName: String) =
        manager.trackEvent(eventName) {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackLiveSendBulletEvent(roomId: Int) =
        manager.trackEvent("live_send_bullet") {
            putParam("room_id", roomId.toString())
        }

    fun trackLiveSendGiftEvent(roomId: Int, giftId: Int, amount: Int) = manager.trackEvent("live_send_gift") {
        putParam("room_id", roomId.toString())
        putParam("gift_id", giftId.toString())
        putParam("amount", amount.toString())
    }

    /**
     * roomId and tellerId may be null. Like the gift suggestion trackers below, a missing id is
     * sent as the text "null".
     */
    fun trackLiveSuggestFollowClickEvent(roomId: Int?, tellerId: Int?) =
        manager.trackEvent("live_suggest_follow_click") {
            putParam("room_id", roomId.toString())
            putParam("teller_id", tellerId.toString())
        }

    fun trackLiveSuggestFollowShowEvent(roomId: Int?, tellerId: Int?) =
        manager.trackEvent("live_suggest_follow_show") {
            putParam("room_id", roomId.toString())
            putParam("teller_id", tellerId.toString())
        }

    fun trackLiveSuggestGiftClickEvent(giftId: Int, liveId: Int?, tellerId: Int?) =
        manager.trackEvent("live_suggest_gift_click") {
            putParam("gift_id", giftId.toString())
            putParam("live_id", liveId.toString())
            putParam("teller_id", tellerId.toString())
        }

    fun trackLiveSuggestGiftShowEvent(giftId: Int, liveId: Int?, tellerId: Int?) =
        manager.trackEvent("live_suggest_gift_show") {
            putParam("gift_id", giftId.toString())
            putParam("live_id", liveId.toString())
            putParam("teller_id", tellerId.toString())
        }

    fun trackLiveSuggestGiftSuccessEvent(giftId: Int, liveId: Int?, tellerId: Int?) =
        manager.trackEvent("live_suggest_gift_success") {
            putParam("gift_id", giftId.toString())
            putParam("live_id", liveId.toString())
            putParam("teller_id", tellerId.toString())
        }

    /**
     * Records which campaign was seen, along with the position label and index, in the same
     * three-part shape as the banner trackers.
     */
    fun trackLiveWidgetCampaignViewEvent(campaignId: Int, position: String, index: Int) =
        manager.trackEvent("live_widget_campaign_view") {
            putParam("campaign_id", campaignId.toString())
            putParam("position", position)
            putParam("index", index.toString())
        }

    fun trackLiveWidgetScheduleClickEvent() =
        manager.trackEvent("live_widget_schedule_click")

    fun trackLoginTypeEvent(loginType: String) {
        manager.trackEvent("login") {
            putParam("login_type", loginType)
        }
    }

    /**
     * Joins the numbers with commas and no spaces, so ["12", "34"] becomes "12,34". The user id
     * comes from the active user and becomes the text "null" when there is none.
     */
    fun trackLottoCongraturationEvent(numbers: ArrayList<String>, period: String) {
        val userId = GarvaToApplication.getActiveUser().getUser()?.userId
        manager.trackEvent("lotto_congratulation") {
            putParam("numbers", numbers.joinToString(","))
            putParam("period", period)
            putParam("user_id", userId.toString())
        }
    }

    fun trackMenuCheckLottoClickEvent() = manager.trackEvent("menu_lotto_click")

    /**
     * The typed number is sent exactly as entered.
     */
    fun trackMobileNumberInputEvent(number: String) {
        manager.trackEvent("mobile_numbers_input") {
            putParam("number", number)
        }
    }

    fun trackMobileNumberShareEvent(type: ShareAction) {
        manager.trackEvent("mobile_numbers_share") {
            putParam("share_channel", type.actionShare)
        }
    }

    /**
     * Sends the computed result number, and the input event above sends the typed number, so one
     * lookup can produce both values.
     */
    fun trackMobileNumberViewEvent(resultNumber: String) {
        manager.trackEvent("mobile_numbers_view") {
            putParam("result_number", resultNumber)
        }
    }

    /**
     * Adapts a notification response to the detailed overload. The type is null without a
     * response, "live" for a live notification, and "promotion_and_notice" otherwise. A call with
     * no arguments resolves here because the other overload requires notificationType. With a null
     * response, the id is null, so the Firebase branch of that overload is taken.
     */
    fun trackNotificationOpen(notificationResponse: NotificationResponse? = null) {
        trackNotificationOpen(
            notificationId = notificationResponse?.id,
            title = notificationResponse?.title,
            body = notificationResponse?.text,
            action = notificationResponse?.action,
            notificationType = if (notificationResponse == null) null
            else if (notificationResponse.isLiveNotification) "live" else "promotion_and_notice"
        )
    }

    /**
     * The flag is sent as the text "true" or "false".
     */
    fun trackNotificationSystemEvent(isEnable: Boolean) {
        manager.trackEvent("notification_system") {
            putParam("is_enable", if (isEnable) "true" else "false")
        }
    }

    fun trackPhoneNumberServiceClickEvent(servicesId: Int, serviceName: String?, ownerName: String?) {
        manager.trackEvent("mobile_numbers_service_click") {
            putParam("service_id", servicesId.toString())
            putParam("service_name", serviceName)
            putParam("owner_name", ownerName)
        }
    }

    fun trackPhoneNumberServiceMoreClickEvent() =
        manager.trackEvent("mobile_numbers_service_more_click")

    /**
     * Mirrors the fortune-stick and tarot teller click trackers, with the same three parameters
     * under a different event name.
     */
    fun trackPhoneNumberTellerClickEvent(userModel: ShortUserModel) = manager.trackEvent("mobile_numbers_teller_click") {
        putParam("user_id", userModel.userId.toString())
        putParam("user_name", userModel.username)
        putParam("user_type", (if (userModel.isProvider) "provider" else "user"))
    }

    fun trackPhoneNumberTellerMoreClickEvent() =
        manager.trackEvent("mobile_numbers_teller_more_click")

    fun trackPlaybackMoreClickEvent(userId: Int, nickname: String) =
        manager.trackEvent("user_playback_more_click") {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    /**
     * "point_not_enough" is also sent by trackQaPointNotEnoughEvent, with balance, permalink and
     * reference instead of balance, point and type.
     */
    fun trackPointNotEnoughEvent(balance: Int, point: Int, type: String) {
        manager.trackEvent("point_not_enough") {
            putParam("balance", balance.toString())
            putParam("point", point.toString())
            putParam("type", type)
        }
    }

    fun trackProfileEditAscendantChooseEvent() = manager.trackEvent("profile_edit_ascendant_choose")

    fun trackProfileEditAscendantClickEvent() = manager.trackEvent("profile_edit_ascendant_click")

    fun trackProfileEditAscendantFindClickEvent() = manager.trackEvent("profile_edit_ascendant_find_click")

    fun trackProfileEditDateClickEvent() = manager.trackEvent("profile_edit_date_click")

    fun trackProfileEditDateConfirmEvent() = manager.trackEvent("profile_edit_date_confirm")

    /**
     * The ascendant confirm event uses the key "ascendant_id", while the zodiac confirm events use
     * "zodiac_id".
     */
    fun trackProfileEditSuggestAscendantConfirmEvent(ascendantId: Int) {
        manager.trackEvent("profile_edit_suggest_ascendant_confirm") {
            putParam("ascendant_id", ascendantId.toString())
        }
    }

    fun trackProfileEditSuggestAscendantShowEvent() = manager.trackEvent("profile_edit_suggest_ascendant_show")

    fun trackProfileEditSuggestZodiacConfirmEvent(zodiacId: Int) {
        manager.trackEvent("profile_edit_suggest_zodiac_confirm") {
            putParam("zodiac_id", zodiacId.toString())
        }
    }

    fun trackProfileEditSuggestZodiacShowEvent() = manager.trackEvent("profile_edit_suggest_zodiac_show")

    fun trackProfileEditTimeClickEvent() = manager.trackEvent("profile_edit_time_click")

    fun trackProfileEditTimeConfirmEvent() = manager.trackEvent("profile_edit_time_confirm")

    fun trackProfileEditViewEvent() = manager.trackEvent("profile_edit_view")

    fun trackProfileEditZodiacChooseEvent() = manager.trackEvent("profile_edit_zodiac_choose")

    fun trackProfileEditZodiacClickEvent() = manager.trackEvent("profile_edit_zodiac_click")

    /**
     * Shares the "coin_not_enough" name with trackCoinNotEnoughEvent. The balance is read through
     * safe calls and stays null when the coin result, its data or the balance is missing.
     */
    fun trackQaCoinNotEnoughEvent(
        userServiceModel: ServicesModel?,
        coin: ResultCoinBalance?,
        discountCode: String?,
        serviceReference: String?
    ) {
        manager.trackEvent("coin_not_enough") {
            putParam("balance", coin?.data?.spendableBalance?.toString())
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("discount_code", discountCode)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * The point model is non-null here, so the balance is always sent as text. The service fields
     * may still be null.
     */
    fun trackQaPointNotEnoughEvent(
        userServiceModel: ServicesModel?,
        pointModel: PointModel,
        serviceReference: String?
    ) {
        manager.trackEvent("point_not_enough") {
            putParam("balance", pointModel.balance.toString())
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * Sends the same service, discount and reference trio as the question review event, but does
     * not skip a null service.
     */
    fun trackQuestionConfirmPurchaseClickEvent(service: ServicesModel?, discountCode: String?, serviceReference: String?) {
        manager.trackEvent("question_buyconfirm_click") {
            putParam("service_permalink", service?.permalink)
            putParam("discount_code", discountCode)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * Records the failure with only the Throwable's message. Unlike the answer and question send
     * trackers, no error classification is done.
     */
    fun trackQuestionExpiryExtensionFailure(question: QuestionModel?, error: Throwable?) {
        val serviceModel = question?.questionServiceModel
        manager.trackEvent("question_expiry_extension_failure") {
            putParam("service_qa_permalink", question?.permalink)
            putParam("service_name", serviceModel?.title)
            putParam("error_message", error?.message)
        }
    }

    fun trackQuestionExpiryExtensionSuccess(question: QuestionModel?) {
        val serviceModel = question?.questionServiceModel
        manager.trackEvent("question_expiry_extension_success") {
            putParam("service_qa_permalink", question?.permalink)
            putParam("service_name", serviceModel?.title)
        }
    }

    /**
     * Sends even when the service model is null, with a null permalink. The input, review and
     * success trackers below return early in that case.
     */
    fun trackQuestionFailEvent(userServiceModel: ServicesModel?, serviceReference: String?) {
        manager.trackEvent("service_question_fail") {
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * A null service model produces no event at all.
     */
    fun trackQuestionInputEvent(userServiceModel: ServicesModel?, serviceReference: String?) {
        if (userServiceModel == null) return
        manager.trackEvent("service_question_input") {
            putParam("service_permalink", userServiceModel.permalink)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * The receive and reject events send the same two fields, taken from the question and its
     * service.
     */
    fun trackQuestionReceiveClickEvent(questionModel: QuestionModel?) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("question_received_click") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_name", serviceModel?.title)
        }
    }

    fun trackQuestionRejectClickEvent(questionModel: QuestionModel?) {
        val serviceModel = questionModel?.questionServiceModel
        manager.trackEvent("question_reject_click") {
            putParam("service_qa_permalink", questionModel?.permalink)
            putParam("service_name", serviceModel?.title)
        }
    }

    /**
     * A null service model ends the call before any event is sent.
     */
    fun trackQuestionReviewEvent(userServiceModel: ServicesModel?, discountCode: String?, serviceReference: String?) {
        if (userServiceModel == null) return
        manager.trackEvent("service_question_review") {
            putParam("service_permalink", userServiceModel.permalink)
            putParam("discount_code", discountCode)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * Pulls a code and message out of the error, as in the answer API tracker, but the code is
     * held as Any and the fallback message is spelled "Unknown error".
     */
    fun trackQuestionSendFailureEventWithApiError(
        userServiceModel: ServicesModel?,
        serviceReference: String?,
        error: Throwable?
    ) {
        val errorCode: Any
        val errorMessage: String
        if (error is ANError) {
            errorCode = error.getErrorCode()
            errorMessage = error.getErrorBody() ?: error.message ?: "Unknown error"
        } else {
            // Unlike the answer variant, the errorCode text is not parsed, so a value such as
            // "E12" is sent unchanged. Only a null error or a null code falls back to -1.
            errorCode = error?.errorCode ?: -1
            errorMessage = error?.errorMessageOrNull ?: error?.message ?: "Unknown error"
        }
        manager.trackEvent("question_sent_api_error") {
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("service_reference", serviceReference)
            putParam("error_code", errorCode.toString())
            putParam("error_message", errorMessage)
        }
    }

    /**
     * Applies the same three-way classification as trackAnswerSendFailureWithErrorEvent: API
     * errors first, then IOException, then everything else, including a null error.
     */
    fun trackQuestionSendFailureEventWithError(
        userServiceModel: ServicesModel?,
        serviceReference: String?,
        error: Throwable?
    ) {
        if (error is ANError || error is ResponseErrorModel) {
            trackQuestionSendFailureEventWithApiError(userServiceModel, serviceReference, error)
        } else if (error is IOException) {
            trackQuestionSendFailureEventWithNetworkError(userServiceModel, serviceReference, error)
        } else {
            trackQuestionSendFailureEventWithOtherError(userServiceModel, serviceReference, error)
        }
    }

    /**
     * The network and other-error events are identical apart from their names, and both send only
     * the Throwable's message.
     */
    fun trackQuestionSendFailureEventWithNetworkError(
        userServiceModel: ServicesModel?,
        serviceReference: String?,
        error: Throwable?
    ) {
        manager.trackEvent("question_sent_network_error") {
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("service_reference", serviceReference)
            putParam("error_message", error?.message)
        }
    }

    fun trackQuestionSendFailureEventWithOtherError(
        userServiceModel: ServicesModel?,
        serviceReference: String?,
        error: Throwable?
    ) {
        manager.trackEvent("question_sent_other_error") {
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("service_reference", serviceReference)
            putParam("error_message", error?.message)
        }
    }

    /**
     * Sends "question_sent_success" even with a null service. trackQuestionSuccessEvent below
     * sends "service_question_success" only when the service is present.
     */
    fun trackQuestionSentSuccessEvent(
        userServiceModel: ServicesModel?,
        serviceReference: String?,
        discountCode: String?
    ) {
        manager.trackEvent("question_sent_success") {
            putParam("service_permalink", userServiceModel?.permalink)
            putParam("service_reference", serviceReference)
            putParam("discount_code", discountCode)
        }
    }

    fun trackQuestionSuccessEvent(userServiceModel: ServicesModel?, serviceReference: String?, discountCode: String?) {
        if (userServiceModel == null) return
        manager.trackEvent("service_question_success") {
            putParam("service_permalink", userServiceModel.permalink)
            putParam("service_reference", serviceReference)
            putParam("discount_code", discountCode)
        }
    }

    /**
     * The play, result and view quiz events all send both the numeric id and the permalink. The
     * result event adds the result id.
     */
    fun trackQuizPlayEvent(quizInfoModel: QuizInfoModel) =
        manager.trackEvent("quiz_play") {
            putParam("quiz_id", quizInfoModel.id.toString())
            putParam("quiz_permalink", quizInfoModel.permalink)
        }

    fun trackQuizResultEvent(quizInfoModel: QuizInfoModel, resultId: Int) =
        manager.trackEvent("quiz_result") {
            putParam("quiz_id", quizInfoModel.id.toString())
            putParam("quiz_permalink", quizInfoModel.permalink)
            putParam("result_id", resultId.toString())
        }

    /**
     * The plain share carries the quiz id and channel. The result share below also names the
     * result that was shared.
     */
    fun trackQuizShareEvent(quizId: Int, action: ShareAction) {
        manager.trackEvent("quiz_share") {
            putParam("quiz_id", quizId.toString())
            putParam("share_channel", action.actionShare)
        }
    }

    fun trackQuizShareResultEvent(quizId: Int, resultId: Int, action: ShareAction) {
        manager.trackEvent("quiz_share_result") {
            putParam("quiz_id", quizId.toString())
            putParam("result_id", resultId.toString())
            putParam("share_channel", action.actionShare)
        }
    }

    /**
     * As with articles, the unlock price is reported under the key "coin".
     */
    fun trackQuizUnlockEvent(id: Int, channel: String, price: Int) =
        manager.trackEvent("quiz_unlock") {
            putParam("channel", channel)
            putParam("quiz_id", id.toString())
            putParam("coin", price.toString())
        }

    fun trackQuizViewEvent(quizInfoModel: QuizInfoModel) {
        manager.trackEvent("quiz_view") {
            putParam("quiz_id", quizInfoModel.id.toString())
            putParam("quiz_permalink", quizInfoModel.permalink)
        }
    }

    fun trackRankingView(rankingType: String) = manager.trackEvent("ranking_view") {
        putParam("ranking_type", rankingType)
    }

    /**
     * The village id is a String here and is sent unchanged. The village detail trackers further
     * down do the same.
     */
    fun trackRankingVillageRegisterClick(villageId: String) =
        manager.trackEvent("ranking_register_village_click") {
            putParam("village_id", villageId)
        }

    fun trackRankingVillageView(rankingId: String? = null) =
        manager.trackEvent("ranking_village_view")

    /**
     * Despite the general method name, the event recorded is the tarot reading share.
     */
    fun trackReadingShareEvent(type: ShareAction) {
        manager.trackEvent("tarot_reading_share") {
            putParam("share_channel", type.actionShare)
        }
    }

    fun trackRechargeFailEvent(errorMessage: String) =
        manager.trackEvent("recharge_fail") {
            putParam("error_message", errorMessage)
        }

    fun trackReviewMoreClickEvent(userId: Int, nickname: String) = manager.trackEvent("user_review_more_click") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackScheduleListEvent() = manager.trackEvent("live_schedule_list")

    /**
     * The remind and unremind events carry only the schedule permalink, so pairing them per user
     * depends on the manager's own user context.
     */
    fun trackScheduleLiveRemindEvent(liveScheduleModel: LiveScheduleModel) {
        manager.trackEvent("live_schedule_remind") {
            putParam("live_permalink", liveScheduleModel.permalink)
        }
    }

    fun trackScheduleLiveUnRemindEvent(liveScheduleModel: LiveScheduleModel) {
        manager.trackEvent("live_schedule_unremind") {
            putParam("live_permalink", liveScheduleModel.permalink)
        }
    }

    /**
     * A null service produces no event. The edit-click and purchase-click trackers below follow
     * the same rule.
     */
    fun trackServiceChatClickEvent(service: ServicesModel?) {
        if (service == null) return
        manager.trackEvent("service_chat_click") {
            putParam("service_permalink", service.permalink)
            putParam("service_name", service.title)
        }
    }

    /**
     * The service may be null, leaving only the user id and nickname with a null permalink.
     */
    fun trackServiceClickEvent(userId: Int, nickname: String, servicesModel: ServicesModel?) =
        manager.trackEvent("user_service_click") {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
            putParam("service_permalink", servicesModel?.permalink)
        }

    /**
     * The service model is required here, so both permalink and title are always read.
     */
    fun trackServiceCreateSuccessEvent(servicesModel: ServicesModel) {
        manager.trackEvent("profile_service_create_success") {
            putParam("service_permalink", servicesModel.permalink)
            putParam("service_name", servicesModel.title)
        }
    }

    fun trackServiceEditClickEvent(service: ServicesModel?) {
        if (service == null) return
        manager.trackEvent("service_edit_click") {
            putParam("service_permalink", service.permalink)
            putParam("service_name", service.title)
        }
    }

    /**
     * Only the service reference may be null. The category id and name are always sent.
     */
    fun trackServiceListEvent(categoryId: Int, categoryName: String, serviceReference: String?) {
        manager.trackEvent("service_list") {
            putParam("category_id", categoryId.toString())
            putParam("category_name", categoryName)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * The event name comes from the caller. This has the same shape as
     * trackLiveScheduleMoreClickEvent.
     */
    fun trackServiceMoreClickEvent(userId: Int, nickname: String, eventName: String) =
        manager.trackEvent(eventName) {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackServicePurchaseClickEvent(service: ServicesModel?) {
        if (service == null) return
        manager.trackEvent("service_purchase_click") {
            putParam("service_permalink", service.permalink)
            putParam("service_name", service.title)
        }
    }

    /**
     * userId is already a String here and is sent without conversion. It is sent together with the
     * share channel and the shared action URL.
     */
    fun trackServiceShareConfirmEvent(
        service: ServicesModel?,
        action: ShareAction,
        userId: String,
        serviceReference: String?,
        actionUrl: String
    ) {
        manager.trackEvent("service_share_success_confirm") {
            putParam("service_permalink", service?.permalink)
            putParam("user_id", userId)
            putParam("share_channel", action.actionShare)
            putParam("action_url", actionUrl)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * "service_share" is also sent by trackShareServiceEvent, which uses service_id and title in
     * place of permalink, action_url and reference. Both shapes appear under one name.
     */
    fun trackServiceShareEvent(
        service: ServicesModel?,
        action: ShareAction,
        userId: String,
        serviceReference: String?,
        actionUrl: String
    ) =
        manager.trackEvent("service_share") {
            putParam("service_permalink", service?.permalink)
            putParam("user_id", userId)
            putParam("share_channel", action.actionShare)
            putParam("action_url", actionUrl)
            putParam("service_reference", serviceReference)
        }

    fun trackServiceSharePopupClickEvent() =
        manager.trackEvent("service_share_popup_click")

    /**
     * Sends even when the service is null, unlike the click trackers that return early.
     */
    fun trackServiceViewEvent(service: ServicesModel?, serviceReference: String?) {
        manager.trackEvent("service_view") {
            putParam("service_permalink", service?.permalink)
            putParam("service_reference", serviceReference)
        }
    }

    /**
     * The question id is converted after a safe call, so a missing question sends the text "null".
     */
    fun trackSecretInfoClickEvent(question: QuestionModel?) {
        manager.trackEvent("question_secret_info_click") {
            putParam("question_id", question?.id.toString())
        }
    }

    /**
     * Shares the "service_share" name with trackServiceShareEvent. The channel here is a raw
     * String, not a ShareAction.
     */
    fun trackShareServiceEvent(serviceId: Int, title: String, userId: Int, channel: String) {
        manager.trackEvent("service_share") {
            putParam("service_id", serviceId.toString())
            putParam("title", title)
            putParam("user_id", userId.toString())
            putParam("share_channel", channel)
        }
    }

    /**
     * A null room id is sent as the text "null", while a null title stays null.
     */
    fun trackShareLiveEvent(roomId: Int?, title: String?, type: ShareAction) {
        manager.trackEvent("live_share") {
            putParam("room_id", roomId.toString())
            putParam("title", title)
            putParam("share_channel", type.actionShare)
        }
    }

    fun trackSkillMoreClickEvent(userId: Int, nickname: String) = manager.trackEvent("user_skill_more_click") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    /**
     * A system-opened notification carries no id or type, only the optional title, body and
     * action.
     */
    fun trackSystemNotificationOpen(title: String? = null, body: String? = null, action: String? = null) {
        manager.trackEvent("notification_system_open") {
            putParam("title", title)
            putParam("body", body)
            putParam("action", action)
        }
    }

    fun trackTabHomeViewEvent() = manager.trackEvent("home_view")

    fun trackTabInboxViewEvent() = manager.trackEvent("inbox_view")

    fun trackTabLiveMainViewEvent() = manager.trackEvent("live_main_view")

    fun trackTabProfileViewEvent() = manager.trackEvent("profile_view")

    fun trackTabTimelineViewEvent() =
        manager.trackEvent("timeline_view")

    fun trackTarotReadingAlignedEvent() = manager.trackEvent("tarot_reading_card_aligned")

    /**
     * The type string is passed through unchanged to distinguish which card choice was made.
     */
    fun trackTarotReadingChooseCardEvent(type: String) {
        manager.trackEvent("tarot_reading_choose_card") {
            putParam("type", type)
        }
    }

    /**
     * Both id and name may be null and are passed on as null.
     */
    fun trackTarotReadingDetailViewEvent(tarotId: String?, tarotName: String?) {
        manager.trackEvent("tarot_reading_detail_view") {
            putParam("tarot_id", tarotId)
            putParam("tarot_name", tarotName)
        }
    }

    fun trackTarotReadingExitEvent() = manager.trackEvent("tarot_reading_exit")

    fun trackTarotReadingPlayAgainEvent() = manager.trackEvent("tarot_reading_play_again")

    /**
     * A null reading model ends the call without an event. The view tracker below follows the same
     * rule.
     */
    fun trackTarotReadingPlayEvent(item: TarotReadingModel?) {
        if (item == null) return
        manager.trackEvent("tarot_reading_play") {
            putParam("tarot_permalink", item.permalink)
        }
    }

    fun trackTarotReadingResetEvent() = manager.trackEvent("tarot_reading_reset")

    fun trackTarotReadingRevealedEvent() = manager.trackEvent("tarot_reading_card_revealed")

    /**
     * The argument is sent under the key "is_left_or_right" as the caller gives it.
     */
    fun trackTarotReadingShuffleEvent(isLeftOrRight: String) {
        manager.trackEvent("tarot_reading_shuffle") {
            putParam("is_left_or_right", isLeftOrRight)
        }
    }

    fun trackTarotReadingViewEvent(tarot: TarotReadingModel?) {
        if (tarot == null) return
        manager.trackEvent("tarot_reading_view") {
            putParam("tarot_permalink", tarot.permalink)
        }
    }

    /**
     * Same shape as the fortune-stick and phone-number service click trackers, sent under the
     * tarot event name.
     */
    fun trackTarotServiceClickEvent(servicesId: Int, serviceName: String?, ownerName: String?) {
        manager.trackEvent("tarot_reading_service_click") {
            putParam("service_id", servicesId.toString())
            putParam("service_name", serviceName)
            putParam("owner_name", ownerName)
        }
    }

    fun trackTarotServiceMoreClickEvent() =
        manager.trackEvent("tarot_reading_service_more_click")

    fun trackTarotTellerClickEvent(userModel: ShortUserModel) =
        manager.trackEvent("tarot_reading_teller_click") {
            putParam("user_id", userModel.userId.toString())
            putParam("user_name", userModel.username)
            putParam("user_type", (if (userModel.isProvider) "provider" else "user"))
        }

    fun trackTarotTellerMoreClickEvent() =
        manager.trackEvent("tarot_reading_teller_more_click")

    fun trackTimelineFollowTabClickEvent() = manager.trackEvent("timeline_follow_tab_click")

    fun trackTimelineForYouTabClickEvent() = manager.trackEvent("timeline_foryou_tab_click")

    /**
     * All the user-profile trackers from here to trackUserViewEvent send the user id as text
     * together with the nickname. The post trackers add the post id, and the share tracker adds
     * the channel.
     */
    fun trackUserBlockEvent(userId: Int, nickname: String) = manager.trackEvent("user_block") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackUserChatEvent(userId: Int, nickname: String) = manager.trackEvent("user_chat") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackUserFollowEvent(userId: Int, nickname: String) = manager.trackEvent("user_follow") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackUserPostClickEvent(postId: Int, userId: Int, nickname: String) =
        manager.trackEvent("user_post_click") {
            putParam("post_id", postId.toString())
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackUserPostCommentClickEvent(postId: Int, userId: Int, nickname: String) =
        manager.trackEvent("user_comment_click") {
            putParam("post_id", postId.toString())
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackUserPostLikeEvent(postId: Int, userId: Int, nickname: String) =
        manager.trackEvent("user_post_like") {
            putParam("post_id", postId.toString())
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackUserPostReportEvent(postId: Int, userId: Int, nickname: String) =
        manager.trackEvent("user_post_report") {
            putParam("post_id", postId.toString())
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackUserReportEvent(userId: Int, nickname: String) = manager.trackEvent("user_report") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackUserShareEvent(userId: Int, nickname: String, action: ShareAction) =
        manager.trackEvent("user_share") {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
            putParam("share_channel", action.actionShare)
        }

    fun trackUserStatAnswerClickEvent(userId: Int, nickname: String) =
        manager.trackEvent("user_stat_answer_click") {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackUserStatFollowerClickEvent(userId: Int, nickname: String) =
        manager.trackEvent("user_stat_follower_click") {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    fun trackUserStatRatingClickEvent(userId: Int, nickname: String) =
        manager.trackEvent("user_stat_rating_click") {
            putParam("user_id", userId.toString())
            putParam("nickname", nickname)
        }

    /**
     * Records the list sort choice only, under the event name "user_list".
     */
    fun trackUserTellerList(sortType: String) =
        manager.trackEvent("user_list") {
            putParam("sort_type", sortType)
        }

    fun trackUserUnFollowEvent(userId: Int, nickname: String) = manager.trackEvent("user_unfollow") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    fun trackUserViewEvent(userId: Int, nickname: String) = manager.trackEvent("user_view") {
        putParam("user_id", userId.toString())
        putParam("nickname", nickname)
    }

    /**
     * placement is the enum constant's name, so renaming a constant changes the value recorded for
     * later events.
     */
    fun trackVerifyEmailClickEvent(verifyEnum: EventVerifyEmailPlacementEnum) =
        manager.trackEvent("verify_email_click") {
            putParam("placement", verifyEnum.name)
        }

    fun trackVerifyEmailLaterClickEvent(verifyEnum: EventVerifyEmailPlacementEnum) =
        manager.trackEvent("verify_email_later_click") {
            putParam("placement", verifyEnum.name)
        }

    /**
     * The method name says answer, but the event sent is "videocall_confirm_click". Caller and
     * target ids are sent as text.
     */
    fun trackVideoCallAnswerClickEvent(callerUserId: Int, targetUserId: Int) = manager.trackEvent(
        "videocall_confirm_click") {
        putParam("caller_user_id", callerUserId.toString())
        putParam("target_user_id", targetUserId.toString())
    }

    fun trackVideoCallCancelClickEvent(callerUserId: Int, targetUserId: Int) = manager.trackEvent(
        "videocall_cancel_click") {
        putParam("caller_user_id", callerUserId.toString())
        putParam("target_user_id", targetUserId.toString())
    }

    /**
     * callTime is sent exactly as the caller formatted it.
     */
    fun trackVideoCallEndEvent(hangUpUserId: Int, targetUserId: Int, callTime: String) =
        manager.trackEvent("videocall_ended") {
            putParam("hang_up_user_id", hangUpUserId.toString())
            putParam("target_user_id", targetUserId.toString())
            putParam("call_time", callTime)
        }

    fun trackVideoCallRejectClickEvent(callerUserId: Int, targetUserId: Int) = manager.trackEvent(
        "videocall_reject_click") {
        putParam("caller_user_id", callerUserId.toString())
        putParam("target_user_id", targetUserId.toString())
    }

    fun trackVideoCallTelClickEvent() =
        manager.trackEvent("videocall_tel_click")

    /**
     * Sends the room, the campaign and the number of points given per claim.
     */
    fun trackViewLiveGetPointClaimEvent(roomId: Int, campaignId: Int, pointPerClaim: Int) =
        manager.trackEvent("live_get_point_claim") {
            putParam("room_id", roomId.toString())
            putParam("campaign_id", campaignId.toString())
            putParam("point_per_claim", pointPerClaim.toString())
        }

    fun trackVillageDetailRegisterClick(villageId: String) =
        manager.trackEvent("village_detail_register_click") {
            putParam("village_id", villageId)
        }

    fun trackVillageDetailView(villageId: String) =
        manager.trackEvent("village_detail_view") {
            putParam("village_id", villageId)
        }

    /**
     * The article item may be null, leaving only the widget title.
     */
    fun trackWidgetArticleClickEvent(widgetModel: WidgetModel, articleModel: WidgetArticleItemsModel?) {
        manager.trackEvent("widget_article_click") {
            putParam("widget_title", widgetModel.title)
            putParam("article_permalink", articleModel?.permalink)
        }
    }

    /**
     * Nothing is sent when dayOfBirth is null. Otherwise the value picks a label from the string
     * array: 0 selects the entry at index 7, and any other value n selects index n - 1.
     */
    fun trackWidgetDailyHoroClickEvent(context: Context, dailyHoroModel: DailyHoroscopeWidgetModel) {
        dailyHoroModel.dayOfBirth?.let {
            // A day of birth of 0 maps to the last entry of the day names
            val title: String = if (it.toInt() == 0) {
                // Index 7 requires array_seven_day to hold at least eight entries.
                context.resources.getStringArray(R.array.array_seven_day)[7]
            } else {
                // For example, a dayOfBirth of 3 reads the entry at index 2.
                context.resources.getStringArray(R.array.array_seven_day)[it.toInt() - 1]
            }
            manager.trackEvent("widget_dailyhoro_click") {
                putParam("day_of_birth", title)
                // The index parameter is the raw dayOfBirth value, not the array index used to
                // pick the label.
                putParam("day_of_birth_index", dailyHoroModel.dayOfBirth.toString())
            }
        }
    }

    /**
     * Reports the full action URL along with a permalink built from its path plus query, so the
     * scheme, host and fragment are left out. For example, a link whose path is /service/abc and
     * whose query is ref=home gives "/service/abc?ref=home".
     */
    fun trackWidgetLinkClickEvent(linkItemsModel: WidgetLinkItemModel) {
        AdLog.i("linkContent", linkItemsModel.actionUrl.toString())
        // The URL is taken through toString() before parsing, so a non-String actionUrl is parsed
        // from its text form.
        val linkContent = Uri.parse(linkItemsModel.actionUrl.toString())
        val permalink = StringBuilder()
            permalink.append(linkContent.path)
        // The "?" and query are added only when Uri.getQuery returns a non-empty value. A URL with
        // no query, or with an empty one, gives the path alone.
        if (!linkContent.query.isNullOrEmpty()) {
            permalink.append("?").append(linkContent.query)
        }
        manager.trackEvent("widget_media_click") {
            putParam("action_url", linkItemsModel.actionUrl.toString())
            putParam("permalink", permalink.toString())
        }
    }

    fun trackWidgetLiveClickEvent() = manager.trackEvent("widget_live_item_click")

    fun trackWidgetLivePlaybackClickEvent() = manager.trackEvent("widget_playback_item_click")

    fun trackWidgetLotteryClickEvent() = manager.trackEvent("widget_lotto_click")

    fun trackWidgetMenuChineseStickClickEvent() =
        manager.trackEvent("widget_menu_chinesestick_click")

    fun trackWidgetMenuDailyCardClickEvent() = manager.trackEvent("widget_menu_dailycard_click")

    /**
     * Records the menu title and its index, so renamed menus can still be told apart by position.
     */
    fun trackWidgetMenuItemClickEvent(menuTitle: String, indexMenu: Int) {
        manager.trackEvent("widget_menu_item_click") {
            putParam("menu_title", menuTitle)
            putParam("index_menu", indexMenu.toString())
        }
    }

    fun trackWidgetMenuLottoClickEvent() = manager.trackEvent("widget_menu_lotto_click")

    fun trackWidgetMenuPhoneClickEvent() = manager.trackEvent("widget_menu_phone_click")

    fun trackWidgetMenuTarotClickEvent() = manager.trackEvent("widget_menu_tarot_click")

    /**
     * The more-click event carries only the widget title, and the item click events below add the
     * item's permalink or user id.
     */
    fun trackWidgetMoreClickEvent(widgetModel: WidgetModel) =
        manager.trackEvent("widget_more_click") {
            putParam("widget_title", widgetModel.title)
        }

    fun trackWidgetQuizClickEvent(widgetModel: WidgetModel, quizModel: WidgetQuizItemsModel?) {
        manager.trackEvent("widget_quiz_click") {
            putParam("widget_title", widgetModel.title)
            putParam("quiz_permalink", quizModel?.permalink)
        }
    }

    fun trackWidgetServiceClickEvent(widgetModel: WidgetModel, serviceModel: WidgetServiceItemsModel?) {
        manager.trackEvent("widget_service_click") {
            putParam("widget_title", widgetModel.title)
            putParam("service_permalink", serviceModel?.permalink)
        }
    }

    /**
     * This overload takes a WidgetSuggestTellerModel and reads its userId. The other overload at
     * the end of the class takes a WidgetUserItemsModel and reads id. A call with a bare null for
     * the model argument matches both and will not compile without a typed value.
     */
    fun trackWidgetTellerClickEvent(widgetModel: WidgetModel, userModel: WidgetSuggestTellerModel?) {
        manager.trackEvent("widget_teller_click") {
            putParam("widget_title", widgetModel.title)
            putParam("user_id", userModel?.userId?.toString())
        }
    }

    /**
     * Every open first sends "notification_all_open" with all five fields. The id is sent as text,
     * so a missing id appears as "null". After that, exactly one source-specific event is sent, so
     * each open yields two events.
     */
    fun trackNotificationOpen(
        notificationId: Int? = null,
        title: String? = null,
        body: String? = null,
        action: String? = null,
        notificationType: String?
    ) {
        manager.trackEvent("notification_all_open") {
            putParam("notification_id", notificationId.toString())
            putParam("title", title)
            putParam("body", body)
            putParam("action", action)
            putParam("notification_type", notificationType)
        }
        // Notifications with an id come from the app itself, the rest from Firebase
        if (notificationId != null) {
            // The null check smart-casts the id to Int, which lets it reach
            // trackGarvatoNotificationOpen.
            trackGarvatoNotificationOpen(notificationId, title, body, action, notificationType)
        } else {
            trackFirebaseNotificationOpen(
                notificationType,
                action
            )
        }
    }

    /**
     * The same event name and keys as the suggest-teller overload above. Here the user id comes
     * from the item's id field and stays null when the item is missing.
     */
    fun trackWidgetTellerClickEvent(widgetModel: WidgetModel, userModel: WidgetUserItemsModel?) {
        manager.trackEvent("widget_teller_click") {
            putParam("widget_title", widgetModel.title)
            putParam("user_id", userModel?.id?.toString())
        }
    }

    /**
     * The String-id overloads from here on send the same event names and keys as the Int-id feed
     * trackers. Here post_id is passed through unchanged instead of converted.
     */
    fun trackFeedPostCommentEvent(postId: String, commentId: Int) = manager.trackEvent("post_comment") {
        putParam("post_id", postId)
        putParam("comment_id", commentId.toString())
    }

    /**
     * Same event as the Int-id trackFeedPostClickEvent, with the post id already in text form.
     */
    fun trackFeedPostClickEvent(postId: String) {
        manager.trackEvent("post_click") {
            putParam("post_id", postId)
        }
    }

    fun trackFeedPostCommentClickEvent(postId: String) {
        manager.trackEvent("post_comment_click") {
            putParam("post_id", postId)
        }
    }

    /**
     * Same event as the Int-id like tracker, with the post id passed through as given.
     */
    fun trackFeedPostLikeEvent(postId: String) {
        manager.trackEvent("post_like") {
            putParam("post_id", postId)
        }
    }
}
