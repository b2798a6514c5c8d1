/*
 * Turns user actions across the app into Firebase Analytics events: each public method builds a
 * Bundle from its arguments or model objects and passes it, with a fixed or caller-chosen event
 * name, to the FirebaseAnalytics instance on GarvaToApplication.instance. Most calls go through
 * the private logFirebaseEvent helper, while some call logEvent directly, which has the same
 * effect. A few methods read shared state at call time, such as the signed-in user from
 * GarvaToApplication.activeUser, the current clock or app resources. Several methods skip the
 * event entirely when a model they need is null. Others log anyway and fill the gap with "0", an
 * empty string, "None", a null value or the text "null", depending on the method.
 */
package com.melnevex.garvato.analytic

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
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
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.utils.AdLog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * These are stateless wrappers over the single FirebaseAnalytics instance held by
 * GarvaToApplication. Ids and indexes are sent as strings through toString(), while prices,
 * amounts, balances and points go as Int. A key should keep the same type in every event that uses
 * it.
 */
object GaAnalytic {

    /**
     * Records the activity as the current screen under the fixed name "inbox_qa" rather than
     * logging an event. The null third argument gives no class override, so the screen class is
     * taken from the activity itself.
     */
    fun setInboxQaCurrentScreen(activity: Activity) {
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(activity, "inbox_qa", null)
    }

    /**
     * The numeric category id is sent as text under category_id. tagServiceList uses the same key
     * and the same text form, so article_list and service_list can be grouped on one category
     * field.
     */
    fun tagArticleList(categoryId: Int, categoryName: String) {
        val bundle = Bundle()
        bundle.putString("category_name", categoryName)
        bundle.putString("category_id", categoryId.toString())
        logFirebaseEvent("article_list", bundle)
    }

    /**
     * An empty Bundle here, and in the other no-argument methods, carries no custom parameters. It
     * behaves like the null default that tagEventArticlePaywallShow relies on.
     */
    fun tagCardOfTheDayOpenClick() {
        val bundle = Bundle()
        logFirebaseEvent("card_of_the_day_open_click", bundle)
    }

    /**
     * The share channel is recorded by its enum constant name. Renaming a ShareAction constant
     * therefore changes the reported value for every event that reads type.name.
     */
    fun tagCardOfTheDayShare(type: ShareAction) {
        val bundle = Bundle()
        bundle.putString("type", type.name)
        logFirebaseEvent("card_of_the_day_share", bundle)
    }

    /**
     * cardId is already text and is sent as given, while the numeric userId is converted. The card
     * name goes under card_name next to it.
     */
    fun tagCardOfTheDayView(userId: Int, cardId: String, cardName: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("card_id", cardId)
        bundle.putString("card_name", cardName)
        logFirebaseEvent("card_of_the_day_view", bundle)
    }

    /**
     * The service_discount_code_* methods call FirebaseAnalytics.logEvent directly instead of
     * going through logFirebaseEvent, with the same result. Each one that takes a code sends it
     * unchanged under discount_code, so the available, input and unavailable events can be matched
     * on the same code.
     */
    fun tagDiscountCodeAvailable(discountCode: String) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "service_discount_code_available",
            Bundle().apply {
                putString("discount_code", discountCode)
            })
    }

    fun tagDiscountCodeInput(discountCode: String) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "service_discount_code_input",
            Bundle().apply {
                putString("discount_code", discountCode)
            })
    }

    /**
     * The discount_code_list_* events reuse the discount_code key of the service_discount_code_*
     * events, so one code can be followed across both flows. The add, add_fail,
     * added_and_available and added_and_unavailable methods differ only in their event name.
     */
    fun tagDiscountCodeListAdd(code: String) {
        val bundle = Bundle()
        bundle.putString("discount_code", code)
        logFirebaseEvent("discount_code_list_add",bundle)
    }

    fun tagDiscountCodeListAddFail(code: String) {
        val bundle = Bundle()
        bundle.putString("discount_code", code)
        logFirebaseEvent("discount_code_list_add_fail",bundle)
    }

    fun tagDiscountCodeListAddedAndAvailable(code: String) {
        val bundle = Bundle()
        bundle.putString("discount_code", code)
        logFirebaseEvent("discount_code_list_added_and_available",bundle)
    }

    fun tagDiscountCodeListAddedAndUnavailable(code: String) {
        val bundle = Bundle()
        bundle.putString("discount_code", code)
        logFirebaseEvent("discount_code_list_added_and_unavailable",bundle)
    }

    /**
     * Logged with an empty Bundle, so unlike the other discount-code events it carries no code.
     */
    fun tagDiscountCodeShow() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "service_discount_code_show",
            Bundle()
        )
    }

    fun tagDiscountCodeUnAvailable(discountCode: String) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "service_discount_code_unavailable",
            Bundle().apply {
                putString("discount_code", discountCode)
            })
    }

    /**
     * The article id goes under id and the author id under author_id, both as text. article_share
     * reuses the id and name keys for the same article, so shares can be joined to views.
     */
    fun tagEvenArticleView(articleId: Int, articleName: String, authorId: Int, authorName: String) {
        val bundle = Bundle()
        bundle.putString("id", articleId.toString())
        bundle.putString("name", articleName)
        bundle.putString("author_id", authorId.toString())
        bundle.putString("author_name", authorName)
        logFirebaseEvent("article_view", bundle)
    }

    /**
     * The nickname goes under user_name here. The article, playback, review, skill and service
     * *_more_click methods send the same kind of value under teller_name instead.
     */
    fun tagEventAboutMoreClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_about_more_click", bundle)
    }

    /**
     * The caller's reference text is stored under the key referer, spelled that way. add_point
     * uses the same key, so any query over both events has to ask for referer.
     */
    fun tagEventAddCoin(reference: String) {
        val bundle = Bundle()
        bundle.putString("referer", reference)
        logFirebaseEvent("add_coin",bundle)
    }

    fun tagEventAddPoint(reference: String) {
        val bundle = Bundle()
        bundle.putString("referer", reference)
        logFirebaseEvent("add_point",bundle)
    }

    /**
     * Only the announcement id is read from the model. announcement_click and announcement_view
     * carry identical payloads and differ by event name alone.
     */
    fun tagEventAnnounceClick(announceModel: AnnounceModel) {
        val bundle = Bundle()
        bundle.putString("id", announceModel.id.toString())
        logFirebaseEvent("announcement_click", bundle)
    }

    fun tagEventAnnounceView(announceModel: AnnounceModel) {
        val bundle = Bundle()
        bundle.putString("id", announceModel.id.toString())
        logFirebaseEvent("announcement_view", bundle)
    }

    fun tagEventArticleMoreClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_article_more_click", bundle)
    }

    /**
     * Passes no Bundle, so logFirebaseEvent forwards its null default and the event carries no
     * custom parameters.
     */
    fun tagEventArticlePaywallShow() {
        logFirebaseEvent("article_paywall_show")
    }

    /**
     * shareAction.name supplies the channel under type. The id and name keys match article_view
     * for the same article.
     */
    fun tagEventArticleShare(articleId: Int, articleName: String, shareAction: ShareAction) {
        val bundle = Bundle()
        bundle.putString("id", articleId.toString())
        bundle.putString("name", articleName)
        bundle.putString("type", shareAction.name)
        logFirebaseEvent("article_share", bundle)
    }

    /**
     * price is put as an Int while the id becomes text. For example, an unlock of article 15 at
     * price 30 holds id "15" and the number 30. quiz_unlock uses the same layout with channel, id
     * and price.
     */
    fun tagEventArticleUnlock(id: Int, channel: String, price: Int) {
        val bundle = Bundle()
        bundle.putString("channel", channel)
        bundle.putString("id", id.toString())
        bundle.putInt("price", price)
        logFirebaseEvent("article_unlock", bundle)
    }

    /**
     * Writes a debug line through AdLog before logging, so the same id, position and index also
     * appear in the device log. The index is numeric on input but sent as text, so index 2 goes
     * out as "2".
     */
    fun tagEventBannerClick(bannerId: Int, bannerPos: String, bannerIndex: Int) {
        AdLog.d("banner", "BannerClick >> {id = $bannerId , BannerPos = $bannerPos , bannerIndex = $bannerIndex}")
        val bundle = Bundle()
        bundle.putString("id", bannerId.toString())
        bundle.putString("position", bannerPos)
        bundle.putString("index", bannerIndex.toString())
        logFirebaseEvent("banner_click", bundle)
    }

    /**
     * Mirrors tagEventBannerClick key for key, so views and clicks of one banner slot can be
     * paired on id, position and index.
     */
    fun tagEventBannerView(bannerId: Int, bannerPos: String, bannerIndex: Int) {
        AdLog.d("banner", "BannerView >> {id = $bannerId , BannerPos = $bannerPos , bannerIndex = $bannerIndex}")
        val bundle = Bundle()
        bundle.putString("id", bannerId.toString())
        bundle.putString("position", bannerPos)
        bundle.putString("index", bannerIndex.toString())
        logFirebaseEvent("banner_view", bundle)
    }

    fun tagEventButtonCheckClick() {
        val bundle = Bundle()
        logFirebaseEvent("button_check_click", bundle)
    }

    fun tagEventButtonCheckLottoClick() {
        val bundle = Bundle()
        logFirebaseEvent("button_lotto_click", bundle)
    }

    /**
     * The user_call_* events share an id sent as text and an Int price. tagEventCallConfirm and
     * tagEventCallPreview take no cost and put price 0 themselves, so a 0 in those two events
     * comes from the method, not from the caller.
     */
    fun tagEventCallAnswer(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("price", cost)
        logFirebaseEvent("user_call_answer", bundle)
    }

    fun tagEventCallCancel(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("price", cost)
        logFirebaseEvent("user_call_cancel", bundle)
    }

    fun tagEventCallConfirm(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("price", 0)
        logFirebaseEvent("user_call_confirm", bundle)
    }

    fun tagEventCallDecline(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("price", cost)
        logFirebaseEvent("user_call_decline", bundle)
    }

    fun tagEventCallPreview(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("price", 0)
        logFirebaseEvent("user_call_preview", bundle)
    }

    /**
     * The chat direct-offer events put the cost under amount, not price as the call events do. The
     * five methods that take arguments (completed, sent, later, paid and view) all send the same
     * id and amount pair, so one offer can be traced through them.
     */
    fun tagEventChatDirectOfferComplete(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("amount", cost)
        logFirebaseEvent("chat_direct_offer_completed", bundle)
    }

    fun tagEventChatDirectOfferInput() {
        val bundle = Bundle()
        logFirebaseEvent("chat_direct_offer_input", bundle)
    }

    fun tagEventChatDirectOfferSent(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("amount", cost)
        logFirebaseEvent("chat_direct_offer_sent", bundle)
    }

    fun tagEventChatDirectOfferUserLater(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("amount", cost)
        logFirebaseEvent("chat_direct_offer_user_later", bundle)
    }

    fun tagEventChatDirectOfferUserPaid(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("amount", cost)
        logFirebaseEvent("chat_direct_offer_user_paid", bundle)
    }

    fun tagEventChatDirectOfferUserView(id: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putInt("amount", cost)
        logFirebaseEvent("chat_direct_offer_user_view", bundle)
    }

    /**
     * The donate, photo and service chat events send only the id argument, as text, under id.
     */
    fun tagEventChatDonateInput(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        logFirebaseEvent("chat_donate_input", bundle)
    }

    fun tagEventChatInboxQaClick() {
        val bundle = Bundle()
        logFirebaseEvent("chat_inbox_qa_click", bundle)
    }

    fun tagEventChatInboxQaConversationClick() {
        val bundle = Bundle()
        logFirebaseEvent("chat_inbox_qa_conversation_click", bundle)
    }

    fun tagEventChatPhotoBrowse(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        logFirebaseEvent("chat_photo_browse", bundle)
    }

    fun tagEventChatPhotoCamera(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        logFirebaseEvent("chat_photo_camera", bundle)
    }

    fun tagEventChatPhotoSend(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        logFirebaseEvent("chat_photo_sent", bundle)
    }

    fun tagEventChatServiceBrowse(id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        logFirebaseEvent("chat_service_browse", bundle)
    }

    /**
     * Adds the chosen service under service_id, converted to text, and service_name, sent as
     * given, next to the id used by the other chat events.
     */
    fun tagEventChatServiceSent(id: Int, serviceId: Int, serviceName: String) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putString("service_id", serviceId.toString())
        bundle.putString("service_name", serviceName)
        logFirebaseEvent("chat_service_sent", bundle)
    }

    fun tagEventChatUnblockUserPopupShow() {
        val bundle = Bundle()
        logFirebaseEvent("chat_unblock_user_popup_show", bundle)
    }

    /**
     * Both ids are converted to text. The acting user goes under user_id and the unblocked user
     * under unblock_user_id.
     */
    fun tagEventChatUnblockUserSuccess(currentUserId: Int, blockUserId: Int) {
        val bundle = Bundle()
        bundle.putString("user_id", currentUserId.toString())
        bundle.putString("unblock_user_id", blockUserId.toString())
        logFirebaseEvent("chat_unblock_user_success", bundle)
    }

    /**
     * balance and cost stay Int so reports can compare them, and the caller names the purchase
     * kind through type. tagQaCoinNotEnough logs the same event name with extra keys.
     */
    fun tagEventCoinNotEnough(spendableBalance: Int, cost: Int, type: String) {
        val bundle = Bundle()
        bundle.putInt("balance", spendableBalance)
        bundle.putInt("cost", cost)
        bundle.putString("type", type)
        logFirebaseEvent("coin_not_enough",bundle)
    }

    /**
     * Fills the Bundle inside apply, so every put runs before the event is logged. type is fixed
     * to "public" and price comes straight from the model.
     */
    fun tagEventCreateScheduleLive(liveModel: LiveModel) {
        val bundle = Bundle().apply {
            putString("live_id", liveModel.id.toString())
            putString("title", liveModel.title)
            putString("type", "public")
            putInt("price", liveModel.price)
            // If liveUserModel is null, toString() runs on the null result of the safe call and
            // the text "null" is sent. The username on the next line is stored as a real null
            // instead.
            putString("user_id", liveModel.liveUserModel?.userId.toString())
            putString("user_name", liveModel.liveUserModel?.username)
            // schedule_date is added only when startDate is present. The HH pattern is a 24-hour
            // clock with a leading zero, so half past two in the afternoon reads 14:30, unlike the
            // 12-hour pattern used for daily login.
            val scheduleDateInFormatString = liveModel.startDate?.let {
                DateTimeHelper.getDateInFormat(it, "dd/MM/yyyy HH:mm")
            }

            scheduleDateInFormatString?.let {
                putString("schedule_date", it)
            }
            // The key is added only when both the category and its title are non-null, so a live
            // with no category has no category key at all rather than a null one.
            liveModel.category?.title?.let {
                putString("category", it)
            }
        }

        logFirebaseEvent("live_schedule_create", bundle)
    }

    /**
     * The title, start date and category come from the edit arguments. liveScheduleModel supplies
     * only the ids and the user. price is always 0 and type is always "public".
     */
    fun tagEventEditScheduleLive(
        liveName: String,
        startDate: Date,
        category: String?,
        liveScheduleModel: LiveScheduleModel?) {
        val bundle = Bundle().apply {
            // With a null liveScheduleModel, both live_id and user_id become the text "null",
            // because toString() is called on the null result of the safe call.
            putString("live_id", liveScheduleModel?.id.toString())
            putString("title", liveName)
            putString("type", "public")
            putInt("price", 0)
            putString("user_id", liveScheduleModel?.user?.userId.toString())
            putString("user_name", liveScheduleModel?.user?.username)
            // startDate is non-null in this signature, so schedule_date is always present, unlike
            // in the create event.
            putString("schedule_date", DateTimeHelper.getDateInFormat(startDate, "dd/MM/yyyy HH:mm"))
            category?.let {
                putString("category", it)
            }
        }

        logFirebaseEvent("live_schedule_edit", bundle)
    }

    /**
     * The daily_horo_* methods without arguments record taps and screen views with no parameters.
     * The ones that take zodiac send the Int sign index as text under zodiac.
     */
    fun tagEventDailyHoroAscendantChoose() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_ascendant_choose", bundle)
    }

    fun tagEventDailyHoroAscendantClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_ascendant_click", bundle)
    }

    fun tagEventDailyHoroAscendantFindClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_ascendant_find_click", bundle)
    }

    fun tagEventDailyHoroDateConfirm() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_date_confirm", bundle)
    }

    fun tagEventDailyHoroMonthlyClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_monthly_click", bundle)
    }

    /**
     * The monthly, weekly and yearly view events carry only the zodiac index, so the three periods
     * are told apart by event name.
     */
    fun tagEventDailyHoroMonthlyView(zodiac: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", zodiac.toString())
        logFirebaseEvent("daily_horo_monthly_view", bundle)
    }

    /**
     * The suggest-confirm and user-select-confirm events share the zodiac key with the
     * profile_edit_* suggest methods, so sign choices from both screens land in one field.
     */
    fun tagEventDailyHoroSuggestAscendantConfirm(zodiac: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", zodiac.toString())
        logFirebaseEvent("daily_horo_suggest_ascendant_confirm", bundle)
    }

    fun tagEventDailyHoroSuggestAscendantShow() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_suggest_ascendant_show", bundle)
    }

    fun tagEventDailyHoroSuggestZodiacConfirm(zodiac: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", zodiac.toString())
        logFirebaseEvent("daily_horo_suggest_zodiac_confirm", bundle)
    }

    fun tagEventDailyHoroSuggestZodiacShow() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_suggest_zodiac_show", bundle)
    }

    fun tagEventDailyHoroTabTodayClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_tab_today_click", bundle)
    }

    fun tagEventDailyHoroTabTomorrowClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_tab_tomorrow_click", bundle)
    }

    fun tagEventDailyHoroTimeConfirm() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_time_confirm", bundle)
    }

    fun tagEventDailyHoroUserSelectClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_user_select_click", bundle)
    }

    fun tagEventDailyHoroUserSelectConfirm(zodiac: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", zodiac.toString())
        logFirebaseEvent("daily_horo_user_select_confirm", bundle)
    }

    fun tagEventDailyHoroView() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_view", bundle)
    }

    fun tagEventDailyHoroWeeklyClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_weekly_click", bundle)
    }

    fun tagEventDailyHoroWeeklyView(zodiac: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", zodiac.toString())
        logFirebaseEvent("daily_horo_weekly_view", bundle)
    }

    fun tagEventDailyHoroYearlyClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_yearly_click", bundle)
    }

    fun tagEventDailyHoroYearlyView(zodiac: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", zodiac.toString())
        logFirebaseEvent("daily_horo_yearly_view", bundle)
    }

    fun tagEventDailyHoroZodiacChoose() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_zodiac_choose", bundle)
    }

    fun tagEventDailyHoroZodiacClick() {
        val bundle = Bundle()
        logFirebaseEvent("daily_horo_zodiac_click", bundle)
    }

    /**
     * Reads the signed-in user from GarvaToApplication.activeUser and the clock at call time, so
     * the claim date is the moment this method runs. A missing rewards model, rewards list or user
     * gives 0 instead of skipping the event.
     */
    fun tagEventDailyLoginClaim(dailyLoginModel: DailyLoginModel, mDailyLoginRewardsModel: DailyLoginRewardsModel?) {
        // Both rewards are looked up at stake minus one, which treats stakes as counted from 1.
        // With loginStakes 3 and nextLoginStake 4, login_reward comes from position 2 and
        // login_next_reward from position 3.
        val loginReword = mDailyLoginRewardsModel?.rewardsList?.get(dailyLoginModel.loginStakes - 1) ?: 0
        val loginNextReword = mDailyLoginRewardsModel?.rewardsList?.get(dailyLoginModel.nextLoginStake - 1) ?: 0
        // With no signed-in user, user_id is sent as "0".
        val userId = GarvaToApplication.activeUser.user?.userId ?: 0
        val currentDate = Calendar.getInstance().time
        // The pattern pairs a 12-hour h with the a marker, so mid-afternoon reads like "2:05 PM".
        // Locale.US is passed so the output does not follow the device language.
        val strDateInFormat = DateTimeHelper.getStrDateInFormat(currentDate, "dd/MM/yyyy h:mm a", Locale.US)

        val bundle = Bundle()
        // Stakes and rewards are converted to text, so all six keys of this event are strings.
        bundle.putString("user_id", userId.toString())
        bundle.putString("login_stake", dailyLoginModel.loginStakes.toString())
        bundle.putString("next_login_stake", dailyLoginModel.nextLoginStake.toString())
        bundle.putString("login_reward", loginReword.toString())
        bundle.putString("login_next_reward", loginNextReword.toString())
        bundle.putString("login_claim_date", strDateInFormat)
        logFirebaseEvent("daily_login_claim", bundle)
    }

    /**
     * Works out the user and the timestamp first, but logs only when a model is given.
     * today_claimed goes as a Boolean, while the stake and login counts go as text. viewer_date
     * uses the same US-locale 12-hour pattern as the claim event.
     */
    fun tagEventDailyLoginView(mDailyLoginModel: DailyLoginModel?) {
        val userId = GarvaToApplication.activeUser.user?.userId ?: 0
        val currentDate = Calendar.getInstance().time
        val strDateInFormat = DateTimeHelper.getStrDateInFormat(currentDate, "dd/MM/yyyy h:mm a", Locale.US)

        if (mDailyLoginModel != null) {
            val bundle = Bundle()
            bundle.putString("user_id", userId.toString())
            bundle.putString("login_stake", mDailyLoginModel.loginStakes.toString())
            bundle.putString("summary_login", mDailyLoginModel.summaryLogins.toString())
            bundle.putString("next_login_stake", mDailyLoginModel.nextLoginStake.toString())
            bundle.putBoolean("today_claimed", mDailyLoginModel.todayClaimed)
            bundle.putString("viewer_date", strDateInFormat)
            GarvaToApplication.instance.firebaseAnalytics.logEvent("daily_login_view", bundle)
        }
    }

    /**
     * value is a Double and currency is sent as given, under the same parameter names that
     * FirebaseAnalytics.Param.VALUE and Param.CURRENCY hold. The gateway name goes under
     * purchase_name.
     */
    fun tagEventEcommercePurchase(gatewayName: String, price: Double, currency: String) {
        val bundle = Bundle()
        bundle.putString("purchase_name", gatewayName)
        bundle.putDouble("value", price)
        bundle.putString("currency", currency)
        logFirebaseEvent("ecommerce_purchase", bundle)
    }

    /**
     * This String overload sends postId unchanged. The Int overloads near the end of the object
     * log the same post_click event after converting, so both write to one post_id key.
     */
    fun tagEventFeedPostClick(postId: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId)
        logFirebaseEvent("post_click", bundle)
    }

    /**
     * Only commentId is converted here, because this overload already takes the post id as text.
     */
    fun tagEventFeedPostComment(postId: String, commentId: Int) {
        val bundle = Bundle()
        bundle.putString("post_id", postId)
        bundle.putString("comment_id", commentId.toString())
        logFirebaseEvent("post_comment", bundle)
    }

    fun tagEventFeedPostCommentClick(postId: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId)
        logFirebaseEvent("post_comment_click", bundle)
    }

    fun tagEventFeedPostLike(postId: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId)
        logFirebaseEvent("post_like", bundle)
    }

    /**
     * Post reports have only an Int form, converted to text like the other post ids.
     */
    fun tagEventFeedPostReport(postId: Int) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        logFirebaseEvent("post_report", bundle)
    }

    /**
     * Like the inbox and intro events below, this carries no parameters, so only the count and
     * timing of the event are recorded.
     */
    fun tagEventFeedTimelineFilterClick() {
        val bundle = Bundle()
        logFirebaseEvent("post_timeline_filter_click", bundle)
    }

    fun tagEventInboxArchiveView() {
        val bundle = Bundle()
        logFirebaseEvent("inbox_archive_view", bundle)
    }

    fun tagEventInboxQaArchiveClick() {
        val bundle = Bundle()
        logFirebaseEvent("inbox_qa_archive_click", bundle)
    }

    fun tagEventInboxQaView() {
        val bundle = Bundle()
        logFirebaseEvent("inbox_qa_view", bundle)
    }

    fun tagEventInboxTabAnsweredClick() {
        val bundle = Bundle()
        logFirebaseEvent("inbox_tab_answered_click", bundle)
    }

    fun tagEventInboxTabWaitingAnswerClick() {
        val bundle = Bundle()
        logFirebaseEvent("inbox_tab_waiting_answer_click", bundle)
    }

    fun tagEventIntroFinishedClick() {
        val bundle = Bundle()
        logFirebaseEvent("intro_finished_click", bundle)
    }

    /**
     * The page number is sent as text under intro_page_index. Whether pages start from 0 or 1
     * depends on the caller.
     */
    fun tagEventIntroPageIndexView(page: Int) {
        val bundle = Bundle()
        bundle.putString("intro_page_index", page.toString())
        logFirebaseEvent("intro_page_view", bundle)
    }

    /**
     * Follow and unfollow from the intro recommendations carry only the target user id, as text.
     * The finished and view events carry nothing.
     */
    fun tagEventIntroRecommendFollowClick(userId: Int) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        logFirebaseEvent("intro_recommend_follow_click", bundle)
    }

    fun tagEventIntroRecommendTellerFinishedClick() {
        val bundle = Bundle()
        logFirebaseEvent("intro_recommend_teller_finished_click", bundle)
    }

    fun tagEventIntroRecommendTellerView() {
        val bundle = Bundle()
        logFirebaseEvent("intro_recommend_teller_view", bundle)
    }

    fun tagEventIntroRecommendUnFollowClick(userId: Int) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        logFirebaseEvent("intro_recommend_unfollow_click", bundle)
    }

    fun tagEventIntroSkipClick() {
        val bundle = Bundle()
        logFirebaseEvent("intro_skip_click", bundle)
    }

    /**
     * The status text is sent as given under status on the teller_apply event.
     */
    fun tagEventJoinAProvider(status: String) {
        logFirebaseEvent(
            "teller_apply",
            Bundle().apply { putString("status", status) }
        )
    }

    fun tagEventLeftDrawerOpen() {
        logFirebaseEvent("left_drawer_open")
    }

    /**
     * The caller picks the event name, so one payload layout serves several live events. type
     * comes from isPrivate: a private room sends "private" and every other room sends "public".
     */
    fun tagEventLive(eventName: String, liveModel: LiveModel) {
        val type = if (liveModel.isPrivate) "private" else "public"
        val bundle = Bundle()
        bundle.putString("title", liveModel.title)
        bundle.putString("type", type)
        bundle.putInt("price", liveModel.price)
        // Here userId?.toString() keeps a missing id as null, unlike tagEventCreateScheduleLive,
        // which sends the text "null" under the same key.
        bundle.putString("user_id", liveModel.liveUserModel?.userId?.toString())
        bundle.putString("user_name", liveModel.liveUserModel?.username)
        // Only the category itself is checked, so a category with a null title still adds the key,
        // holding a null value.
        liveModel.category?.let {
            bundle.putString("category", it.title)
        }
        logFirebaseEvent(eventName, bundle)
    }

    /**
     * The elvis inside each template turns a null room or user id into "0", so both keys are
     * always present as text.
     */
    fun tagEventLiveFollowUser(roomId: Int?, userId: Int?) {
        val bundle = Bundle()
        bundle.putString("live_id", "${roomId ?: 0}")
        bundle.putString("user_id", "${userId ?: 0}")
        logFirebaseEvent("live_follow_user", bundle)
    }

    /**
     * The caller supplies the event name. The payload is user_id plus teller_name, the same layout
     * as tagEventServiceMoreClick.
     */
    fun tagEventLiveScheduleMoreClick(userId: Int, nickname: String, eventName: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent(eventName, bundle)
    }

    fun tagEventLiveSendBullet(id: Int) {
        val bundle = Bundle()
        bundle.putString("live_id", id.toString())
        logFirebaseEvent("live_send_bullet", bundle)
    }

    /**
     * The gift cost goes under amount as an Int, the gift id under id and the room under live_id.
     */
    fun tagEventLiveSendGift(id: Int, giftId: Int, cost: Int) {
        val bundle = Bundle()
        bundle.putString("live_id", id.toString())
        bundle.putString("id", giftId.toString())
        bundle.putInt("amount", cost)
        logFirebaseEvent("live_send_gift", bundle)
    }

    /**
     * toString() on a nullable Int sends the text "null" for a missing id, where
     * tagEventLiveFollowUser would send "0". The suggest-follow and suggest-gift methods all
     * handle nulls this way.
     */
    fun tagEventLiveSuggestFollowClick(id: Int?, tellerId: Int?) {
        val bundle = Bundle()
        bundle.putString("live_id", id.toString())
        bundle.putString("user_id", tellerId.toString())
        logFirebaseEvent("live_suggest_follow_click", bundle)
    }

    fun tagEventLiveSuggestFollowShow(id: Int?, tellerId: Int?) {
        val bundle = Bundle()
        bundle.putString("live_id", id.toString())
        bundle.putString("user_id", tellerId.toString())
        logFirebaseEvent("live_suggest_follow_show", bundle)
    }

    /**
     * The three suggest-gift methods share id, live_id and user_id, so the show, click and success
     * events for one gift can be matched.
     */
    fun tagEventLiveSuggestGiftClick(giftId: Int, id: Int?, tellerId: Int?) {
        val bundle = Bundle()
        bundle.putString("id", giftId.toString())
        bundle.putString("live_id", id.toString())
        bundle.putString("user_id", tellerId.toString())
        logFirebaseEvent("live_suggest_gift_click", bundle)
    }

    fun tagEventLiveSuggestGiftShow(giftId: Int, id: Int?, tellerId: Int?) {
        val bundle = Bundle()
        bundle.putString("id", giftId.toString())
        bundle.putString("live_id", id.toString())
        bundle.putString("user_id", tellerId.toString())
        logFirebaseEvent("live_suggest_gift_show", bundle)
    }

    fun tagEventLiveSuggestGiftSuccess(giftId: Int, id: Int?, tellerId: Int?) {
        val bundle = Bundle()
        bundle.putString("id", giftId.toString())
        bundle.putString("live_id", id.toString())
        bundle.putString("user_id", tellerId.toString())
        logFirebaseEvent("live_suggest_gift_success", bundle)
    }

    /**
     * Uses the banner layout of id, position and index as text, under its own event name.
     */
    fun tagEventLiveWidgetCampaignView(campaignId: Int, position: String, index: Int) {
        val bundle = Bundle()
        bundle.putString("id", campaignId.toString())
        bundle.putString("position", position)
        bundle.putString("index", index.toString())
        logFirebaseEvent("live_widget_campaign_view", bundle)
    }

    fun tagEventLiveWidgetScheduleClick() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "live_widget_schedule_click",
            Bundle()
        )
    }

    /**
     * Reads the active user itself instead of taking an id, so with no signed-in user, user_id is
     * the text "null". The numbers are stored as a string list under lotto_number, in the order
     * the caller gives.
     */
    fun tagEventLottoCongraturation(numbers: ArrayList<String>, period: String) {
        val user = GarvaToApplication.activeUser.user
        val bundle = Bundle()
        bundle.putStringArrayList("lotto_number", numbers)
        bundle.putString("lotto_period", period)
        bundle.putString("user_id", user?.userId.toString())
        GarvaToApplication.instance.firebaseAnalytics.logEvent("lotto_congratulation", bundle)
    }

    fun tagEventMenuCheckLottoClick() {
        val bundle = Bundle()
        logFirebaseEvent("menu_lotto_click", bundle)
    }

    /**
     * The flag goes out as the text "true" or "false", not as a Boolean, so a filter on this key
     * has to compare strings.
     */
    fun tagEventNotificationSystem(isEnable: Boolean) {
        logFirebaseEvent(
            "notification_system",
            Bundle().apply {
                putString(
                    "notification_system_enable",
                    if (isEnable) "true" else "false"
                )
            }
        )
    }

    fun tagEventPlaybackMoreClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_playback_more_click", bundle)
    }

    /**
     * balance and point stay Int. tagQaPointNotEnough logs the same event name with type fixed to
     * "service".
     */
    fun tagEventPointNotEnough(balance: Int, point: Int, type: String) {
        val bundle = Bundle()
        bundle.putInt("balance", balance)
        bundle.putInt("point", point)
        bundle.putString("type", type)
        logFirebaseEvent("point_not_enough",bundle)
    }

    /**
     * The profile_edit_* methods without arguments mirror the daily_horo_* taps, differing only by
     * their prefix.
     */
    fun tagEventProfileEditAscendantChoose() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_ascendant_choose", bundle)
    }

    fun tagEventProfileEditAscendantClick() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_ascendant_click", bundle)
    }

    fun tagEventProfileEditAscendantFindClick() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_ascendant_find_click", bundle)
    }

    fun tagEventProfileEditDateClick() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_date_click", bundle)
    }

    fun tagEventProfileEditDateConfirm() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_date_confirm", bundle)
    }

    /**
     * Sends the sign under the same zodiac key as the daily_horo_* suggest methods.
     */
    fun tagEventProfileEditSuggestAscendantConfirm(sign: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", sign.toString())
        logFirebaseEvent("profile_edit_suggest_ascendant_confirm", bundle)
    }

    fun tagEventProfileEditSuggestAscendantShow() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_suggest_ascendant_show", bundle)
    }

    fun tagEventProfileEditSuggestZodiacConfirm(sign: Int) {
        val bundle = Bundle()
        bundle.putString("zodiac", sign.toString())
        logFirebaseEvent("profile_edit_suggest_zodiac_confirm", bundle)
    }

    fun tagEventProfileEditSuggestZodiacShow() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_suggest_zodiac_show", bundle)
    }

    fun tagEventProfileEditTimeClick() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_time_click", bundle)
    }

    fun tagEventProfileEditTimeConfirm() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_time_confirm", bundle)
    }

    fun tagEventProfileEditView() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_view", bundle)
    }

    fun tagEventProfileEditZodiacChoose() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_zodiac_choose", bundle)
    }

    fun tagEventProfileEditZodiacClick() {
        val bundle = Bundle()
        logFirebaseEvent("profile_edit_zodiac_click", bundle)
    }

    /**
     * quiz_play, quiz_result and quiz_view build the same six keys from QuizInfoModel, and
     * quiz_result adds result_id. price and point stay Int, while the quiz and author ids become
     * text.
     */
    fun tagEventQuizPlay(quizInfoModel: QuizInfoModel) {
        val bundle = Bundle()
        bundle.putString("quiz_id", quizInfoModel.id.toString())
        bundle.putString("quiz_name", quizInfoModel.title)
        // The chain ?.userId?.toString() ?: "0" turns both a missing creator and a missing userId
        // into "0". author_name stays null in those cases.
        bundle.putString("author_id", quizInfoModel.creator?.userId?.toString() ?: "0")
        bundle.putString("author_name", quizInfoModel.creator?.nickname)
        bundle.putInt("price", quizInfoModel.price)
        bundle.putInt("point", quizInfoModel.pointPrice)
        logFirebaseEvent("quiz_play", bundle)
    }

    fun tagEventQuizResult(quizInfoModel: QuizInfoModel, resultId: Int) {
        val bundle = Bundle()
        bundle.putString("quiz_id", quizInfoModel.id.toString())
        bundle.putString("quiz_name", quizInfoModel.title)
        bundle.putString("author_id", quizInfoModel.creator?.userId?.toString() ?: "0")
        bundle.putString("author_name", quizInfoModel.creator?.nickname)
        bundle.putInt("price", quizInfoModel.price)
        bundle.putInt("point", quizInfoModel.pointPrice)
        bundle.putString("result_id", resultId.toString())
        logFirebaseEvent("quiz_result", bundle)
    }

    /**
     * The channel goes under type by enum name. tagEventQuizShareResult adds result_id to the same
     * layout.
     */
    fun tagEventQuizShare(quizId: Int, action: ShareAction) {
        val bundle = Bundle()
        bundle.putString("quiz_id", quizId.toString())
        bundle.putString("type", action.name)
        logFirebaseEvent("quiz_share", bundle)
    }

    fun tagEventQuizShareResult(quizId: Int, resultId: Int, action: ShareAction) {
        val bundle = Bundle()
        bundle.putString("quiz_id", quizId.toString())
        bundle.putString("result_id", resultId.toString())
        bundle.putString("type", action.name)
        logFirebaseEvent("quiz_share_result", bundle)
    }

    fun tagEventQuizUnlock(id: Int, channel: String, price: Int) {
        val bundle = Bundle()
        bundle.putString("channel", channel)
        bundle.putString("id", id.toString())
        bundle.putInt("price", price)
        logFirebaseEvent("quiz_unlock", bundle)
    }

    fun tagEventQuizView(quizInfoModel: QuizInfoModel) {
        val bundle = Bundle()
        bundle.putString("quiz_id", quizInfoModel.id.toString())
        bundle.putString("quiz_name", quizInfoModel.title)
        bundle.putString("author_id", quizInfoModel.creator?.userId?.toString() ?: "0")
        bundle.putString("author_name", quizInfoModel.creator?.nickname)
        bundle.putInt("price", quizInfoModel.price)
        bundle.putInt("point", quizInfoModel.pointPrice)
        logFirebaseEvent("quiz_view", bundle)
    }

    /**
     * bundleOf picks the put method from each value's runtime type, so a String message goes in as
     * a string under error_recharge_message.
     */
    fun tagEventRechargeFail(errorMessage: String) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "recharge_fail",
            bundleOf("error_recharge_message" to errorMessage)
        )
    }

    fun tagEventReviewMoreClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_review_more_click", bundle)
    }

    fun tagEventScheduleList() {
        val bundle = Bundle()
        logFirebaseEvent("live_schedule_list", bundle)
    }

    /**
     * live_schedule_remind and live_schedule_unremind carry identical payloads. schedule_date and
     * category are set only when present, and user_id becomes the text "null" when the schedule
     * has no user.
     */
    fun tagEventScheduleLiveRemind(liveScheduleModel: LiveScheduleModel) {
        val bundle = Bundle()
        bundle.putString("live_id", liveScheduleModel.id.toString())
        bundle.putString("title", liveScheduleModel.title)
        bundle.putString("user_id", liveScheduleModel.user?.userId.toString())
        liveScheduleModel.startDate?.let {
            bundle.putString("schedule_date", DateTimeHelper.getDateInFormat(it, "dd/MM/yyyy HH:mm"))
        }
        liveScheduleModel.liveCategoryData?.let {
            bundle.putString("category", it.title)
        }
        logFirebaseEvent("live_schedule_remind", bundle)
    }

    fun tagEventScheduleLiveUnRemind(liveScheduleModel: LiveScheduleModel) {
        val bundle = Bundle()
        bundle.putString("live_id", liveScheduleModel.id.toString())
        bundle.putString("title", liveScheduleModel.title)
        bundle.putString("user_id", liveScheduleModel.user?.userId.toString())
        liveScheduleModel.startDate?.let {
            bundle.putString("schedule_date", DateTimeHelper.getDateInFormat(it, "dd/MM/yyyy HH:mm"))
        }
        liveScheduleModel.liveCategoryData?.let {
            bundle.putString("category", it.title)
        }
        logFirebaseEvent("live_schedule_unremind", bundle)
    }

    /**
     * Nothing is logged when servicesModel is null. userId and nickname come from the caller
     * rather than from service.user.
     */
    fun tagEventServiceClick(userId: Int, nickname: String, servicesModel: ServicesModel?) {
        servicesModel?.let { service ->
            val bundle = Bundle()
            bundle.putString("id", service.id.toString())
            bundle.putString("name", service.title)
            bundle.putString("user_id", userId.toString())
            bundle.putString("teller_name", nickname)
            logFirebaseEvent("user_service_click", bundle)
        }
    }

    /**
     * cost is an Int, type is turned to text with toString() and require_user_info is a Boolean.
     * category_id and user_id become the text "null" if the service has no category or no user.
     */
    fun tagEventServiceCreateSuccess(servicesModel: ServicesModel) {
        val bundle = Bundle()
        bundle.putString("id", servicesModel.id.toString())
        bundle.putString("name", servicesModel.title)
        bundle.putInt("cost", servicesModel.price)
        bundle.putString("type", servicesModel.type.toString())
        bundle.putString("category_id", servicesModel.serviceCategoryModel?.id.toString())
        bundle.putBoolean("require_user_info", servicesModel.isRequireUserInfo)
        bundle.putString("user_id", servicesModel.user?.userId.toString())
        logFirebaseEvent("profile_service_create_success", bundle)
    }

    /**
     * The same payload as tagEventLiveScheduleMoreClick; only the caller-chosen event name
     * differs.
     */
    fun tagEventServiceMoreClick(userId: Int, nickname: String, eventName: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent(eventName, bundle)
    }

    /**
     * A null room id becomes "0" and a null title becomes an empty string, so all three keys are
     * always present.
     */
    fun tagEventShareLive(roomId: Int?, title: String?, type: ShareAction) {
        val bundle = Bundle()
        bundle.putString("live_id", "${roomId ?: 0}")
        bundle.putString("title", title ?: "")
        bundle.putString("type", type.name)
        logFirebaseEvent("live_share", bundle)
    }

    fun tagEventSkillMoreClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_skill_more_click", bundle)
    }

    /**
     * The tab view events call logEvent directly with an empty Bundle, which has the same effect
     * as logFirebaseEvent.
     */
    fun tagEventTabHomeView() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("home_view", Bundle())
    }

    fun tagEventTabInboxView() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("inbox_view", Bundle())
    }

    fun tagEventTabLiveMainView() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("live_main_view", Bundle())
    }

    fun tagEventTabProfileView() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("profile_view", Bundle())
    }

    fun tagEventTabTimelineView() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("timeline_view", Bundle())
    }

    fun tagEventTarotReadingAligned() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_card_aligned", bundle)
    }

    /**
     * The caller's type text is sent as given; this file puts no limit on its values.
     */
    fun tagEventTarotReadingChooseCard(type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        logFirebaseEvent("tarot_reading_choose_card", bundle)
    }

    /**
     * Null ids or names are replaced with empty strings, so both keys are present as text.
     */
    fun tagEventTarotReadingDetailView(tarotId: String?, tarotName: String?) {
        val bundle = Bundle()
        bundle.putString("tarot_id", tarotId ?: "")
        bundle.putString("tarot_name", tarotName ?: "")
        logFirebaseEvent("tarot_reading_detail_view", bundle)
    }

    fun tagEventTarotReadingExit() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_exit", bundle)
    }

    /**
     * Nothing is logged for a null model. The user id is placed in a string template, so with no
     * signed-in user it is sent as the text "null", while tagEventTarotReadingView sends a null
     * value in the same case.
     */
    fun tagEventTarotReadingPlay(tarotModel: TarotReadingModel?) {
        tarotModel?.let {
            val bundle = Bundle()
            bundle.putString("id", it.id)
            bundle.putString("name", it.name)
            bundle.putString("category_id", it.categoryId)
            // category_name is filled from the model's code field.
            bundle.putString("category_name", it.code)

            val userId = GarvaToApplication.activeUser.user?.userId
            bundle.putString("user_id", "$userId")
            GarvaToApplication.instance.firebaseAnalytics.logEvent("tarot_reading_play", bundle)
        }
    }

    fun tagEventTarotReadingPlayAgain() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_play_again", bundle)
    }

    fun tagEventTarotReadingReset() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_reset", bundle)
    }

    fun tagEventTarotReadingRevealed() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_card_revealed", bundle)
    }

    /**
     * The caller's hand text is sent unchanged under the key hand.
     */
    fun tagEventTarotReadingShuffle(isLeftOrRight: String) {
        val bundle = Bundle()
        bundle.putString("hand", isLeftOrRight)
        logFirebaseEvent("tarot_reading_shuffle", bundle)
    }

    fun tagEventTarotReadingView(tarot: TarotReadingModel?) {
        tarot?.let {
            val bundle = Bundle()
            bundle.putString("id", it.id)
            bundle.putString("name", it.name)
            bundle.putString("category_id", it.categoryId)
            bundle.putString("category_name", it.code)

            val localUserModel = GarvaToApplication.activeUser.user
            bundle.putString("user_id", localUserModel?.userId?.toString())
            logFirebaseEvent("tarot_reading_view", bundle)
        }
    }

    /**
     * The tarot, fortune-stick and mobile-number service-click methods build the same three keys.
     * Only the event name prefix differs, and null names are stored as null.
     */
    fun tagEventTarotServiceClick(servicesId: Int, servicesName: String?, tellerName: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", servicesId.toString())
        bundle.putString("service_name", servicesName)
        bundle.putString("teller_name", tellerName)
        logFirebaseEvent("tarot_reading_service_click", bundle)
    }

    fun tagEventTarotServiceMoreClick() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_service_more_click", bundle)
    }

    /**
     * The teller id goes through a string template. The fortune-stick and phone-number teller
     * clicks use the same layout.
     */
    fun tagEventTarotTellerClick(userModel: ShortUserModel) {
        val bundle = Bundle()
        bundle.putString("teller_id", "${userModel.userId}")
        bundle.putString("teller_name", userModel.nickname)
        logFirebaseEvent("tarot_reading_teller_click", bundle)
    }

    fun tagEventTarotTellerMoreClick() {
        val bundle = Bundle()
        logFirebaseEvent("tarot_reading_teller_more_click", bundle)
    }

    fun tagEventTimelineFollowTabClick() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("timeline_follow_tab_click", Bundle())
    }

    fun tagEventTimelineForYouTabClick() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent("timeline_foryou_tab_click", Bundle())
    }

    /**
     * user_block, user_chat, user_follow, user_unfollow, user_report, user_share and user_view key
     * the target under id. The user_stat_* clicks use user_id instead.
     */
    fun tagEventUserBlock(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_block", bundle)
    }

    fun tagEventUserChat(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_chat", bundle)
    }

    fun tagEventUserFollow(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_follow", bundle)
    }

    /**
     * The user_post_* events send post and user ids as text plus teller_name, while the post_*
     * feed events carry only post_id.
     */
    fun tagEventUserPostClick(postId: Int, userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_post_click", bundle)
    }

    fun tagEventUserPostCommentClick(postId: Int, userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_comment_click", bundle)
    }

    fun tagEventUserPostLike(postId: Int, userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_post_like", bundle)
    }

    fun tagEventUserPostReport(postId: Int, userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        bundle.putString("user_id", userId.toString())
        bundle.putString("teller_name", nickname)
        logFirebaseEvent("user_post_report", bundle)
    }

    fun tagEventUserReport(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_report", bundle)
    }

    /**
     * Adds the channel under type by enum name to the usual id and user_name pair.
     */
    fun tagEventUserShare(userId: Int, nickname: String, action: ShareAction) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        bundle.putString("type", action.name)
        logFirebaseEvent("user_share", bundle)
    }

    fun tagEventUserStatAnswerClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_stat_answer_click", bundle)
    }

    fun tagEventUserStatFollowerClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_stat_follower_click", bundle)
    }

    fun tagEventUserStatRatingClick(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_stat_rating_click", bundle)
    }

    fun tagEventUserUnFollow(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_unfollow", bundle)
    }

    fun tagEventUserView(userId: Int, nickname: String) {
        val bundle = Bundle()
        bundle.putString("id", userId.toString())
        bundle.putString("user_name", nickname)
        logFirebaseEvent("user_view", bundle)
    }

    /**
     * bundleOf stores verifyEnum.value under placement with a put method chosen by that value's
     * runtime type. The later-click event uses the same key.
     */
    fun tagEventVerifyEmailClick(verifyEnum: EventVerifyEmailPlacementEnum) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "verify_email_click",
            bundleOf("placement" to verifyEnum.value)
        )
    }

    fun tagEventVerifyEmailLaterClick(verifyEnum: EventVerifyEmailPlacementEnum) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "verify_email_later_click",
            bundleOf("placement" to verifyEnum.value)
        )
    }

    /**
     * Caller and callee ids go under caller_user_id and target_user_id as text. The answer, cancel
     * and reject events share this layout under different event names.
     */
    fun tagEventVideoCallAnswerClick(callingUserId: Int, calledUserId: Int) {
        val bundle = Bundle()
        bundle.putString("caller_user_id", callingUserId.toString())
        bundle.putString("target_user_id", calledUserId.toString())
        logFirebaseEvent("videocall_confirm_click", bundle)
    }

    fun tagEventVideoCallCancelClick(callingUserId: Int, calledUserId: Int) {
        val bundle = Bundle()
        bundle.putString("caller_user_id", callingUserId.toString())
        bundle.putString("target_user_id", calledUserId.toString())
        logFirebaseEvent("videocall_cancel_click", bundle)
    }

    /**
     * The call duration is a string already formatted by the caller and is sent as is. The user
     * who hung up goes under hangup_user_id.
     */
    fun tagEventVideoCallEnd(hangUpUserId: Int, calledUserId: Int, callTime: String) {
        val bundle = Bundle()
        bundle.putString("hangup_user_id", hangUpUserId.toString())
        bundle.putString("target_user_id", calledUserId.toString())
        bundle.putString("total_calling_time", callTime)
        logFirebaseEvent("videocall_ended", bundle)
    }

    fun tagEventVideoCallRejectClick(callingUserId: Int, calledUserId: Int) {
        val bundle = Bundle()
        bundle.putString("caller_user_id", callingUserId.toString())
        bundle.putString("target_user_id", calledUserId.toString())
        logFirebaseEvent("videocall_reject_click", bundle)
    }

    fun tagEventVideoCallTelClick() {
        val bundle = Bundle()
        logFirebaseEvent("videocall_tel_click", bundle)
    }

    /**
     * point_per_claim stays Int so claims can be summed, while the live and campaign ids go as
     * text.
     */
    fun tagEventViewLiveGetPointClaim(currentRoomId: Int, campaignId: Int, pointPerClaim: Int) {
        val bundle = Bundle()
        bundle.putString("live_id", currentRoomId.toString())
        bundle.putString("campaign_id", campaignId.toString())
        bundle.putInt("point_per_claim", pointPerClaim)
        logFirebaseEvent("live_get_point_claim", bundle)
    }

    /**
     * widget_id and widget_name are sent as given. When the item is null, article_id becomes the
     * text "null" and the name fields are null. The quiz and service widget clicks handle nulls
     * the same way.
     */
    fun tagEventWidgetArticleClick(widgetModel: WidgetModel, articleModel: WidgetArticleItemsModel?) {
        val bundle = Bundle()
        bundle.putString("widget_id", widgetModel.id)
        bundle.putString("widget_name", widgetModel.title)
        bundle.putString("article_id", articleModel?.id.toString())
        bundle.putString("article_name", articleModel?.title)
        bundle.putString("teller_name", articleModel?.subTitle)
        logFirebaseEvent("widget_article_click", bundle)
    }

    /**
     * Logs only when dayOfBirth converts to an Int. The converted number picks a label from
     * R.array.array_seven_day, and that label is what goes out under birthday.
     */
    fun tagEventWidgetDailyHoroClick(context: Context, dailyHoroModel: DailyHoroscopeWidgetModel) {
        dailyHoroModel.dayOfBirth?.toInt()?.let {
            // Values 1 to 7 select entries 0 to 6 and 0 selects entry 7, so 3 reads entry 2. The
            // array needs at least eight entries, and callers must keep the value within 0..7.
            val birthDay: String = if (it != 0) context.resources.getStringArray(R.array.array_seven_day)[it - 1] else {
                context.resources.getStringArray(R.array.array_seven_day)[7]
            }
            val bundle = Bundle()
            bundle.putString("birthday", birthDay)
            // The rating is sent as text under rating_star.
            bundle.putString("rating_star", dailyHoroModel.rating.toString())
            logFirebaseEvent("widget_dailyhoro_click", bundle)
        }
    }

    /**
     * The full action URL goes only to the device log. The event receives just the path plus the
     * query, so scheme and host are dropped: a path of /live/12 with query tab=2 is sent as
     * /live/12?tab=2.
     */
    fun tagEventWidgetLinkClick(linkItemsModel: WidgetLinkItemModel) {
        AdLog.i("linkContent", linkItemsModel.actionUrl.toString())
        val mediaParseUrl = Uri.parse(linkItemsModel.actionUrl.toString())

        val deepLink = StringBuilder().apply {
            append(mediaParseUrl.path)
            // The "?" is added only when a query exists, so a URL without one is sent as its bare
            // path.
            if (!mediaParseUrl.query.isNullOrEmpty()) {
                append("?")
                append(mediaParseUrl.query)
            }
        }.toString()

        val bundle = Bundle().apply {
            putString("id", linkItemsModel.id.toString())
            putString("title", linkItemsModel.title)
            putString("type", linkItemsModel.mediaType)
            putString("action_url", deepLink)
        }

        logFirebaseEvent("widget_media_click", bundle)
    }

    /**
     * bundleOf() with no pairs yields an empty Bundle, so the event carries no parameters.
     */
    fun tagEventWidgetLiveClick() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "widget_live_item_click",
            bundleOf()
        )
    }

    fun tagEventWidgetLivePlaybackClick() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "widget_playback_item_click",
            bundleOf()
        )
    }

    fun tagEventWidgetLotteryClick() {
        val bundle = Bundle()
        logFirebaseEvent("widget_lotto_click", bundle)
    }

    fun tagEventWidgetMenuChineseStickClick() {
        val bundle = Bundle()
        logFirebaseEvent("widget_menu_chinesestick_click", bundle)
    }

    fun tagEventWidgetMenuDailyCardClick() {
        val bundle = Bundle()
        logFirebaseEvent("widget_menu_dailycard_click", bundle)
    }

    /**
     * The menu position is sent as text under index, next to the title under menu_name.
     */
    fun tagEventWidgetMenuItemClick(menuTitle: String, indexMenu: Int) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "widget_menu_item_click",
            bundleOf(
                "menu_name" to menuTitle,
                "index" to indexMenu.toString()
            )
        )
    }

    fun tagEventWidgetMenuLottoClick() {
        val bundle = Bundle()
        logFirebaseEvent("widget_menu_lotto_click", bundle)
    }

    fun tagEventWidgetMenuPhoneClick() {
        val bundle = Bundle()
        logFirebaseEvent("widget_menu_phone_click", bundle)
    }

    fun tagEventWidgetMenuTarotClick() {
        val bundle = Bundle()
        logFirebaseEvent("widget_menu_tarot_click", bundle)
    }


    /**
     * Sends only the widget's own id and title, with no item fields.
     */
    fun tagEventWidgetMoreClick(widgetModel: WidgetModel) {
        val bundle = Bundle()
        bundle.putString("widget_id", widgetModel.id)
        bundle.putString("widget_name", widgetModel.title)
        logFirebaseEvent("widget_more_click", bundle)
    }

    fun tagEventWidgetQuizClick(widgetModel: WidgetModel, quizModel: WidgetQuizItemsModel?) {
        val bundle = Bundle()
        bundle.putString("widget_id", widgetModel.id)
        bundle.putString("widget_name", widgetModel.title)
        bundle.putString("quiz_id", quizModel?.id.toString())
        bundle.putString("quiz_name", quizModel?.title)
        bundle.putString("teller_name", quizModel?.subTitle)
        logFirebaseEvent("widget_quiz_click", bundle)
    }

    fun tagEventWidgetServiceClick(widgetModel: WidgetModel, serviceModel: WidgetServiceItemsModel?) {
        val bundle = Bundle()
        bundle.putString("widget_id", widgetModel.id)
        bundle.putString("widget_name", widgetModel.title)
        bundle.putString("service_id", serviceModel?.id.toString())
        bundle.putString("service_name", serviceModel?.title)
        bundle.putString("teller_name", serviceModel?.subTitle)
        logFirebaseEvent("widget_service_click", bundle)
    }

    /**
     * Two overloads log widget_teller_click for different item types. This one reads userId and
     * nickname, the other reads id and title, both into teller_id and teller_name.
     */
    fun tagEventWidgetTellerClick(widgetModel: WidgetModel, userModel: WidgetSuggestTellerModel?) {
        val bundle = Bundle()
        bundle.putString("widget_id", widgetModel.id)
        bundle.putString("widget_name", widgetModel.title)
        bundle.putString("teller_id", userModel?.userId.toString())
        bundle.putString("teller_name", userModel?.nickname)
        logFirebaseEvent("widget_teller_click", bundle)
    }

    fun tagEventWidgetTellerClick(widgetModel: WidgetModel, userModel : WidgetUserItemsModel?) {
        val bundle = Bundle()
        bundle.putString("widget_id", widgetModel.id)
        bundle.putString("widget_name", widgetModel.title)
        bundle.putString("teller_id", userModel?.id.toString())
        bundle.putString("teller_name", userModel?.title)
        logFirebaseEvent("widget_teller_click",bundle)
    }

    fun tagFortuneStickServiceClick(servicesId: Int, servicesName: String?, tellerName: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", servicesId.toString())
        bundle.putString("service_name", servicesName)
        bundle.putString("teller_name", tellerName)
        logFirebaseEvent("fortune_stickes_service_click", bundle)
    }

    fun tagFortuneStickServiceMoreClick() {
        val bundle = Bundle()
        logFirebaseEvent("fortune_stickes_service_more_click", bundle)
    }

    /**
     * The caller's shake type is sent unchanged under type.
     */
    fun tagFortuneStickShake(type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        logFirebaseEvent("fortune_stickes_shake", bundle)
    }

    /**
     * The stick number goes through a string template under number. The show and view events use
     * the same key without a channel.
     */
    fun tagFortuneStickShare(number: Int, type: ShareAction) {
        val bundle = Bundle()
        bundle.putString("number", "$number")
        bundle.putString("type", type.name)
        logFirebaseEvent("fortune_stickes_share", bundle)
    }

    fun tagFortuneStickShow(number: Int) {
        val bundle = Bundle()
        bundle.putString("number", "$number")
        logFirebaseEvent("fortune_stickes_show", bundle)
    }

    fun tagFortuneStickStart() {
        val bundle = Bundle()
        logFirebaseEvent("fortune_stickes_start", bundle)
    }

    fun tagFortuneStickTellerClick(userModel: ShortUserModel) {
        val bundle = Bundle()
        bundle.putString("teller_id", "${userModel.userId}")
        bundle.putString("teller_name", userModel.nickname)
        logFirebaseEvent("fortune_stickes_teller_click", bundle)
    }

    fun tagFortuneStickTellerMoreClick() {
        val bundle = Bundle()
        logFirebaseEvent("fortune_stickes_teller_more_click", bundle)
    }

    fun tagFortuneStickView(number: Int) {
        val bundle = Bundle()
        bundle.putString("number", "$number")
        logFirebaseEvent("fortune_stickes_view", bundle)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one gives zodiac_name "None". zodiacId
     * becomes text and the title is sent as given.
     */
    fun tagHoroscopeContentView(
        type: String,
        zodiacId: Int,
        zodiacName: String?,
        zodiacTitle: String
    ) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("zodiac_id", zodiacId.toString())
        if (!TextUtils.isEmpty(zodiacName)) {
            bundle.putString("zodiac_name", zodiacName)
        } else {
            bundle.putString("zodiac_name", "None")
        }
        bundle.putString("title", zodiacTitle)
        logFirebaseEvent("horoscope_content_view", bundle)
    }

    fun tagLiveReplayDelete(replayId: Int) {
        val bundle = Bundle()
        bundle.putString("id", replayId.toString())
        logFirebaseEvent("live_replay_deleted", bundle)
    }

    fun tagLiveReplayList() {
        val bundle = Bundle()
        logFirebaseEvent("live_replay_list", bundle)
    }

    /**
     * The share type here is plain text from the caller, not a ShareAction name.
     */
    fun tagLiveReplayShare(replayId: Int, title: String, type: String) {
        val bundle = Bundle()
        bundle.putString("id", replayId.toString())
        bundle.putString("title", title)
        bundle.putString("type", type)
        logFirebaseEvent("live_replay_share", bundle)
    }

    /**
     * Nothing is logged for a null replay. The id comes from sessionId, and category is added only
     * when both the category and its title are non-null.
     */
    fun tagLiveReplayView(replayModel: LiveReplayModel?) {
        replayModel?.let {
            val bundle = Bundle()
            bundle.putString("title", it.title)
            bundle.putString("id", it.sessionId.toString())
            it.category?.let { category ->
                category.title?.let { categoryName ->
                    bundle.putString("category", categoryName)
                }
            }
            logFirebaseEvent("live_replay_view", bundle)
        }
    }

    /**
     * The event name "login" is the same string FirebaseAnalytics.Event.LOGIN holds. The method is
     * sent under login_type rather than the Param.METHOD key.
     */
    fun tagLoginType(loginType: String) {
        val bundle = Bundle()
        bundle.putString("login_type", loginType)
        logFirebaseEvent("login",bundle)
    }

    /**
     * The entered number is sent as given under number. The view event uses the same key for the
     * result.
     */
    fun tagMobileNumberInput(number: String) {
        val bundle = Bundle()
        bundle.putString("number", number)
        logFirebaseEvent("mobile_numbers_input",bundle)
    }

    fun tagMobileNumberShare(type: ShareAction) {
        val bundle = Bundle()
        bundle.putString("type", type.name)
        logFirebaseEvent("mobile_numbers_share",bundle)
    }

    fun tagMobileNumberView(resultNumber: String) {
        val bundle = Bundle()
        bundle.putString("number", resultNumber)
        logFirebaseEvent("mobile_numbers_view",bundle)
    }

    fun tagPhoneNumberServiceClick(servicesId: Int, servicesName: String?, tellerName: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", servicesId.toString())
        bundle.putString("service_name", servicesName)
        bundle.putString("teller_name", tellerName)
        logFirebaseEvent("mobile_numbers_service_click",bundle)
    }

    fun tagPhoneNumberServiceMoreClick() {
        val bundle = Bundle()
        logFirebaseEvent("mobile_numbers_service_more_click",bundle)
    }

    fun tagPhoneNumberTellerClick(userModel: ShortUserModel) {
        val bundle = Bundle()
        bundle.putString("teller_id", "${userModel.userId}")
        bundle.putString("teller_name", userModel.nickname)
        logFirebaseEvent("mobile_numbers_teller_click",bundle)
    }

    fun tagPhoneNumberTellerMoreClick() {
        val bundle = Bundle()
        logFirebaseEvent("mobile_numbers_teller_more_click",bundle)
    }

    /**
     * Logs only when both the coin balance and the service are present. It shares coin_not_enough
     * with tagEventCoinNotEnough, fixes type to "service" and adds use_discount_code and
     * reference, either of which may be null.
     */
    fun tagQaCoinNotEnough(userServiceModel: ServicesModel?, coin: ResultCoinBalance?, discountCode: String?, reference: String?) {
        if (coin != null && userServiceModel != null) {
            val bundle = Bundle()
            // The balance is taken from spendableBalance inside coin.data, and cost is the service
            // price, both as Int.
            bundle.putInt("balance", coin.data.spendableBalance)
            bundle.putInt("cost", userServiceModel.price)
            bundle.putString("use_discount_code", discountCode)
            bundle.putString("type", "service")
            bundle.putString("reference", reference)
            logFirebaseEvent("coin_not_enough",bundle)
        }
    }

    /**
     * pointModel cannot be null, so only the service is checked. The balance comes from pointModel
     * and point from the service's pointPrice.
     */
    fun tagQaPointNotEnough(userServiceModel: ServicesModel?, pointModel: PointModel, reference: String?) {
        if (userServiceModel != null) {
            val bundle = Bundle()
            bundle.putInt("balance", pointModel.balance)
            bundle.putInt("point", userServiceModel.pointPrice)
            bundle.putString("type", "service")
            bundle.putString("reference", reference)
            logFirebaseEvent("point_not_enough",bundle)
        }
    }

    /**
     * Each service_question_* method skips logging for a null service and sends id, name, user_id,
     * user_name and reference, so one service can be followed across input, review, success and
     * fail. fail carries no price fields.
     */
    fun tagQuestionFail(userServiceModel: ServicesModel?, reference: String?) {
        if (userServiceModel != null) {
            val bundle = Bundle()
            bundle.putString("id", userServiceModel.id.toString())
            bundle.putString("name", userServiceModel.title)
            bundle.putString("user_id", userServiceModel.user?.userId?.toString())
            bundle.putString("user_name", userServiceModel.user?.nickname)
            bundle.putString("reference", reference)
            logFirebaseEvent("service_question_fail",bundle)
        }
    }

    /**
     * cost and point stay Int, read from price and pointPrice.
     */
    fun tagQuestionInput(userServiceModel: ServicesModel?, reference: String?) {
        if (userServiceModel != null) {
            val bundle = Bundle()
            bundle.putString("id", userServiceModel.id.toString())
            bundle.putString("name", userServiceModel.title)
            bundle.putInt("cost", userServiceModel.price)
            bundle.putInt("point", userServiceModel.pointPrice)
            bundle.putString("user_id", userServiceModel.user?.userId?.toString())
            bundle.putString("user_name", userServiceModel.user?.nickname)
            bundle.putString("reference", reference)
            logFirebaseEvent("service_question_input", bundle)
        }
    }

    /**
     * A null discount code is stored as null here, while tagQuestionSuccess turns a null code into
     * an empty string.
     */
    fun tagQuestionReview(userServiceModel: ServicesModel?, discountCode: String?, reference: String?) {
        if (userServiceModel != null) {
            val bundle = Bundle()
            bundle.putString("id", userServiceModel.id.toString())
            bundle.putString("name", userServiceModel.title)
            bundle.putInt("cost", userServiceModel.price)
            bundle.putInt("point", userServiceModel.pointPrice)
            bundle.putString("use_discount_code", discountCode)
            bundle.putString("user_id", userServiceModel.user?.userId?.toString())
            bundle.putString("user_name", userServiceModel.user?.nickname)
            bundle.putString("reference", reference)
            logFirebaseEvent("service_question_review",bundle)
        }
    }

    fun tagQuestionSuccess(userServiceModel: ServicesModel?, reference: String?, discountCode: String?) {
        if (userServiceModel != null) {
            val bundle = Bundle()
            bundle.putString("id", userServiceModel.id.toString())
            bundle.putString("name", userServiceModel.title)
            bundle.putInt("cost", userServiceModel.price)
            bundle.putInt("point", userServiceModel.pointPrice)
            bundle.putString("user_id", userServiceModel.user?.userId?.toString())
            bundle.putString("user_name", userServiceModel.user?.nickname)
            bundle.putString("reference", reference)
            // flashsale is the text "true" or "false", set by whether flashSale is present.
            // tagServiceView sends the same key as a Boolean.
            bundle.putString("flashsale", if (userServiceModel.flashSale != null) "true" else "false")
            bundle.putString("use_discount_code", discountCode ?: "")
            logFirebaseEvent("service_question_success",bundle)
        }
    }

    fun tagReadingShare(type: ShareAction) {
        val bundle = Bundle()
        bundle.putString("type",type.name)
        logFirebaseEvent("tarot_reading_share",bundle)
    }

    /**
     * Logs only with a service. user_id is the text "null" when the service has no user.
     */
    fun tagServiceChatClick(service: ServicesModel?) {
        service?.let {
            val bundle = Bundle()
            bundle.putString("id", service.id.toString())
            bundle.putString("user_id", service.user?.userId.toString())
            logFirebaseEvent("service_chat_click",bundle)
        }
    }

    /**
     * Sends only the owner's user id; the service's own id is not included.
     */
    fun tagServiceEditClick(myService: ServicesModel?) {
        myService?.let {
            val bundle = Bundle()
            bundle.putString("user_id", myService.user?.userId.toString())
            logFirebaseEvent("service_edit_click",bundle)
        }
    }

    /**
     * reference may be null and is then stored as a null value.
     */
    fun tagServiceList(categoryId: Int, categoryName: String, reference: String?) {
        val bundle = Bundle()
        bundle.putString("category_name", categoryName)
        bundle.putString("category_id", categoryId.toString())
        bundle.putString("reference", reference)
        logFirebaseEvent("service_list", bundle)
    }

    /**
     * Nothing is logged for a null service. price and point stay Int.
     */
    fun tagServicePurchaseClick(userServiceModel: ServicesModel?) {
        userServiceModel?.let {
            val bundle = Bundle()
            bundle.putString("id", userServiceModel.id.toString())
            bundle.putString("user_id", userServiceModel.user?.userId.toString())
            bundle.putInt("price", userServiceModel.price)
            bundle.putInt("point", userServiceModel.pointPrice)
            logFirebaseEvent("service_purchase_click", bundle)
        }
    }

    /**
     * service_share and service_share_success_confirm share this layout, with id "0" when the
     * service is null. type uses action.toString(), which matches the constant name only while
     * ShareAction keeps the default enum toString().
     */
    fun tagServiceShare(userServiceModel: ServicesModel?, action: ShareAction, userId: String, reference: String?, actionUrl: String) {
        val bundle = Bundle()
        bundle.putString("id", userServiceModel?.id?.toString() ?: "0")
        bundle.putString("name", userServiceModel?.title)
        bundle.putString("user_id", userId)
        bundle.putString("type", action.toString())
        bundle.putString("action_url", actionUrl)
        bundle.putString("reference", reference)
        logFirebaseEvent("service_share", bundle)
    }

    fun tagServiceShareConfirm(userServiceModel: ServicesModel?, action: ShareAction, userId: String, reference: String?, actionUrl: String) {
        val bundle = Bundle()
        bundle.putString("id", userServiceModel?.id?.toString() ?: "0")
        bundle.putString("name", userServiceModel?.title)
        bundle.putString("user_id", userId)
        bundle.putString("type", action.toString())
        bundle.putString("action_url", actionUrl)
        bundle.putString("reference", reference)
        logFirebaseEvent("service_share_success_confirm", bundle)
    }

    fun tagServiceSharePopupClick() {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(
            "service_share_popup_click",
            Bundle()
        )
    }

    /**
     * Logs even for a null service: id and user_id then fall back to "0" and the name fields are
     * null. flashsale is a Boolean that is true only when flashSale is non-null.
     */
    fun tagServiceView(userServiceModel: ServicesModel?, reference: String?) {
        val bundle = Bundle()
        bundle.putString("id", userServiceModel?.id?.toString() ?: "0")
        bundle.putString("name", userServiceModel?.title)
        bundle.putString("user_id", userServiceModel?.user?.userId?.toString() ?: "0")
        bundle.putString("user_name", userServiceModel?.user?.nickname)
        bundle.putString("reference", reference)
        bundle.putBoolean("flashsale", userServiceModel?.flashSale != null)
        logFirebaseEvent("service_view", bundle)
    }

    /**
     * The sort text is sent as given under sort on user_list.
     */
    fun tagUserTellerList(sortType: String) {
        val bundle = Bundle()
        bundle.putString("sort", sortType)
        logFirebaseEvent("user_list", bundle)
    }

    /**
     * The Int overloads of the post events convert ids to text, so they produce the same post_id
     * values as the String overloads.
     */
    fun tagEventFeedPostClick(postId: Int) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        logFirebaseEvent("post_click", bundle)
    }

    fun tagEventFeedPostCommentClick(postId: Int) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        logFirebaseEvent("post_comment_click", bundle)
    }

    fun tagEventFeedPostLike(postId: Int) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        logFirebaseEvent("post_like", bundle)
    }

    /**
     * The Int counterpart of the String comment overload; both ids are converted to text.
     */
    fun tagEventFeedPostComment(postId: Int, commentId: Int) {
        val bundle = Bundle()
        bundle.putString("post_id", postId.toString())
        bundle.putString("comment_id", commentId.toString())
        logFirebaseEvent("post_comment", bundle)
    }

    /**
     * The shared path for most methods. bundle defaults to null so methods without parameters can
     * leave it out, and GarvaToApplication.instance is read on every call rather than kept here.
     */
    private fun logFirebaseEvent(eventName: String, bundle: Bundle? = null) {
        GarvaToApplication.instance.firebaseAnalytics.logEvent(eventName, bundle)
    }
}
