/*
 * Stores and reads app state in Android SharedPreferences, spread over three kinds of files. One
 * is a shared settings file. Another holds answer drafts keyed by question id. The rest are
 * per-user files, named after the active user's id or, for the card-of-the-day methods, after a
 * guest UUID. Each setter opens an editor and calls apply(), so the in-memory value changes at
 * once while the disk write happens later. Objects are turned into JSON with Gson on save and
 * parsed back on read, and the generic get and getOrDefault extensions supply defaults for missing
 * keys. Per-user values follow whichever user GarvaToApplication.activeUser holds at call time, so
 * the same call reads a different file after the active user changes.
 */
package com.melnevex.garvato.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.announce.model.AnnounceTime
import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import com.melnevex.garvato.flow.chat.model.StickerSetUIModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.horobox.model.qa.QaAnswerDraftModel
import com.melnevex.garvato.flow.live.data.model.request.CreateLiveRequest
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.login.model.auth.FacebookModel
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.GatewayPurchaseClick
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.data.WidgetReferralData
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.MicroServiceModel
import com.melnevex.garvato.services.model.SettingsModel
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.TimelineFilterType
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

object SharedPrefUtils {

    /**
     * The shared settings file, used by most methods here. getSharedPreferences is called on each
     * access, and Android returns the same cached instance for a given name within a process, so
     * repeated lookups do not reopen the file.
     */
    private val Context.appSettingsPrefs: SharedPreferences
        get() = getSharedPreferences(
            "APPLICATION_SETTINGS_PREFERENCES",
            Context.MODE_PRIVATE
        )

    /**
     * A separate file where each key is a question id and each value is a JSON draft.
     * checkIsQaAnsWerDraftExpire walks every key in it, so every entry here is expected to parse
     * as a QaAnswerDraftModel.
     */
    private val Context.qaAnswerDraftPrefs: SharedPreferences
        get() = getSharedPreferences(
            "qa_answer_draft",
            Context.MODE_PRIVATE
        )

    // One preferences file per user id (or guest UUID)
    private fun getPreferencesByName(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Returns null when the key is absent, and otherwise the raw entry from the all map. T is
     * erased at runtime, so the as? cast cannot reject a wrong type. The caller must ask for the
     * type that was stored, or a ClassCastException appears where the value is used.
     */
    fun <T> SharedPreferences.get(key: String): T? {
        if (!contains(key)) return null
        return all[key] as? T
    }

    /**
     * Falls back to defaultValue only when get gives null, which covers a missing key. For
     * example, getOrDefault("announcement_duration", 0) yields 0 on a per-user file that has never
     * had that key saved.
     */
    fun <T> SharedPreferences.getOrDefault(key: String, defaultValue: T): T =
        get<T>(key) ?: defaultValue

    /**
     * The default argument lets callers mark the popup as shown with no second argument; passing
     * false resets the flag.
     */
    fun setPopupLiveSendPointAlreadyShown(context: Context, isAlreadyShown: Boolean = true) {
        saveBooleanPref(context, "is_popup_live_send_point_already_shown", isAlreadyShown)
    }

    fun getIsPopupLiveSendPointAlreadyShown(context: Context) =
        getBooleanPref(context, "is_popup_live_send_point_already_shown")

    fun setConfigDisablePoint(context: Context, disablePoint: Boolean) {
        // The file name is the active user's id as text. With no active user, toString() on the
        // null chain yields the text "null", so the value lands in a file with that name.
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putBoolean("config_disable_point", disablePoint).apply()
    }

    fun getConfigDisablePoint(context: Context) =
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString())
            .getOrDefault("config_disable_point", false)

    /**
     * A null announceTime stores an empty string instead of removing the key, and getAnnounceTime
     * reads that back as null.
     */
    fun saveAnnounceTime(context: Context, announceTime: AnnounceTime?) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putString("announcement_time_new", announceTime?.toJsonString() ?: "").apply()
    }

    fun getAnnounceTime(context: Context): AnnounceTime? {
        val strData =
            getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
                "announcement_time_new",
                ""
            )
        // TextUtils.isEmpty treats both null and "" as empty, so an unset key and a cleared value
        // both return null without reaching Gson.
        return if (!TextUtils.isEmpty(strData)) Gson().fromJson(strData, AnnounceTime::class.java) else null
    }

    fun saveAnnounceDuration(context: Context, durationInSec: Int) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putInt("announcement_duration", durationInSec).apply()
    }

    /**
     * Seconds, going by the saver's parameter name; 0 when nothing has been saved for this user.
     */
    fun getAnnounceDuration(context: Context) =
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString())
            .getOrDefault("announcement_duration", 0)

    fun saveTipLive(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "guide_live",
            isShow
        )
    }

    /**
     * The tip flags read as true until saveTipLive(false) is stored; the chat and qa tips below
     * follow the same default.
     */
    fun getTipLive(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "guide_live",
            true
        )
    }

    fun saveTipChat(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "guide_chat",
            isShow
        )
    }

    fun getTipChat(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "guide_chat",
            true
        )
    }

    fun saveTipQa(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "guide_qa",
            isShow
        )
    }

    fun getTipQa(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "guide_qa",
            true
        )
    }

    fun saveCurrentIconApp(context: Context, iconId: String) {
        context.appSettingsPrefs.edit().putString(
            "icon_app_setting", iconId
        ).apply()
    }

    fun getCurrentIconApp(context: Context): String {
        return context.appSettingsPrefs.getOrDefault(
            "icon_app_setting",
            "default"
        ) ?: "default"
    }

    fun saveCurrentStore(context: Context, currentStore: String) {
        context.appSettingsPrefs.edit().putString(
            "current_store", currentStore
        ).apply()
    }

    /**
     * With no saved store, the result is the string form of AdLanguage.TH.
     */
    fun getCurrentStore(context: Context): String {
        return context.appSettingsPrefs.getOrDefault(
            "current_store", AdLanguage.TH.toString()
        ) ?: AdLanguage.TH.toString()
    }

    fun saveInitialStore(context: Context, isInitStore: Boolean) {
        saveBooleanPref(
            context,
            "init_store_firsttime_install",
            isInitStore
        )
    }

    /**
     * Goes through getBooleanPref, so it reads false until saveInitialStore(true) has been called.
     */
    fun getInitialStore(context: Context): Boolean {
        return getBooleanPref(
            context,
            "init_store_firsttime_install"
        )
    }

    fun saveInitialLanguage(context: Context, initialLanguage: String) {
        context.appSettingsPrefs.edit()
            .putString("init_language", initialLanguage).apply()
    }

    /**
     * Returns null rather than a placeholder when no language is saved, so callers can tell an
     * unsaved language apart from any saved one.
     */
    fun getInitialLanguage(context: Context): String? {
        return context.appSettingsPrefs.getOrDefault(
            "init_language",
            null
        )
    }

    fun saveIsAppOpenFirstTime(context: Context, isAppOpenFirstTime: Boolean) {
        saveBooleanPref(
            context,
            "open_app_first_time",
            isAppOpenFirstTime
        )
    }

    fun getIsAppOpenFirstTime(context: Context): Boolean {
        GarvaToApplication.activeUser.user?.userId
        return getBooleanPref(
            context,
            "open_app_first_time"
        )
    }

    fun saveIntroShowAlready(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "intro_firsttime_install",
            isShow
        )
    }

    fun getIntroShowAlready(context: Context): Boolean {
        return getBooleanPref(
            context,
            "intro_firsttime_install"
        )
    }

    /**
     * Removes the key rather than writing false. Because getIntroShowAlready defaults to false,
     * both lead to the same read.
     */
    fun removeIntroShowAlready(context: Context) {
        removeBooleanPref(
            context,
            "intro_firsttime_install"
        )
    }

    /**
     * Any Throwable from serialising or writing is sent to Crashlytics and swallowed. A failed
     * save therefore leaves the previous user JSON in place, and the caller is not told.
     */
    fun saveCurrentUser(context: Context, userModel: UserModel) {
        val gson = Gson()
        try {
            context.appSettingsPrefs.edit()
                .putString("current_user", gson.toJson(userModel)).apply()
        } catch (t: Throwable) {
            Firebase.crashlytics.recordException(t)
        }
    }

    fun getCurrentUser(context: Context): UserModel? {
        val gson = Gson()
        return try {
            val data =
                context.appSettingsPrefs.getOrDefault(
                    "current_user",
                    ""
                )
            // With no saved user the data is "", which Gson parses to null. Malformed JSON throws,
            // is recorded to Crashlytics and also ends as null, so callers cannot tell the two
            // cases apart.
            gson.fromJson(data, UserModel::class.java)
        } catch (t: Throwable) {
            Firebase.crashlytics.recordException(t)
            null
        }
    }

    /**
     * Unlike saveCurrentUser, this method does not catch serialisation errors; they reach the
     * caller.
     */
    fun saveAccessToken(context: Context, tokenModel: ObTokenModel) {
        val gson = Gson()
        context.appSettingsPrefs.edit().putString(
            "app_ob_token", gson.toJson(tokenModel)
        ).apply()
    }

    fun getAccessToken(context: Context): ObTokenModel? {
        val gson = Gson()
        // get returns null for a missing key, and Gson's fromJson(String) returns null for null
        // input, so a missing token yields null. Invalid JSON throws to the caller.
        return gson.fromJson(
            context.appSettingsPrefs.get<String>(
                "app_ob_token"
            ), ObTokenModel::class.java
        )
    }

    /**
     * Removes the key rather than writing zero, so the getter's default of 0 applies again. The
     * read-position trio below follows the same pattern.
     */
    fun deleteLastMessageId(context: Context) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .remove("last_message_id").apply()
    }

    fun saveLastMessageId(context: Context, messageId: Int) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putInt("last_message_id", messageId).apply()
    }

    fun getLastMessageId(context: Context): Int {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "last_message_id", 0
        )
    }

    fun deleteLastMessageIdRead(context: Context) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .remove("last_message_id_read").apply()
    }

    fun saveLastMessageIdRead(context: Context, messageId: Int) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putInt("last_message_id_read", messageId).apply()
    }

    fun getLastMessageIdRead(context: Context): Int {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "last_message_id_read", 0
        )
    }

    /**
     * Stores the caller's Long unchanged in the per-user file; the getter's 0L means nothing has
     * been recorded for this user.
     */
    fun setChatWarningCloseDate(context: Context, date: Long) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putLong("chat_warning_user", date).apply()
    }

    fun getChatWarningCloseDate(context: Context) =
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString())
            .getOrDefault("chat_warning_user", 0L)

    fun removeChatWarningCloseDate(context: Context) =
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .remove("chat_warning_user").apply()

    fun saveQuestionSettings(context: Context, questionSettings: QuestionSettings?) {
        // Both keys change in one editor and one apply(), so the settings JSON and its fetch
        // timestamp are written or removed together.
        with(context.appSettingsPrefs.edit()) {
            if (questionSettings == null) {
                remove("question_settings")
                    .remove("question_setting_fetch_time")
            } else {
                // The timestamp is System.currentTimeMillis() at save time, in epoch milliseconds.
                putString("question_settings", Gson().toJson(questionSettings))
                    .putLong("question_setting_fetch_time", System.currentTimeMillis())
            }
            apply()
        }
    }

    fun getQuestionSettings(context: Context): QuestionSettings? =
        with(context.appSettingsPrefs.get<String>(
            "question_settings"
        )) {
            // The with receiver is the nullable JSON string. A missing key gives null; otherwise
            // Gson parses it, and malformed data throws.
            if (this != null) {
                Gson().fromJson(this, QuestionSettings::class.java)
            } else {
                null
            }
        }

    fun saveFacebookLogin(context: Context, facebookModel: FacebookModel) {
        val gson = Gson()
        context.appSettingsPrefs.edit().putString(
            "facebook_infos", gson.toJson(facebookModel)
        ).apply()
    }

    fun getFacebookLogin(context: Context): FacebookModel? {
        return context.appSettingsPrefs.getOrDefault(
            "facebook_infos",
            ""
        ).let {
            // A missing key gives "", which Gson parses to null. The let block therefore runs
            // every time but still returns null when nothing is stored.
            Gson().fromJson(it, FacebookModel::class.java)
        }
    }

    fun deleteFacebookLogin(context: Context) {
        // The stored value is decoded first, and the key is removed only when it parses to a
        // model. An empty value causes no write, and malformed JSON throws here instead of being
        // removed.
        if (getFacebookLogin(context) != null) {
            context.appSettingsPrefs.edit().remove(
                "facebook_infos"
            ).apply()
        }
    }

    fun setTicket(context: Context, balance: Int, miliSec: Long) {
        getPreferencesByName(
            context,
            GarvaToApplication.activeUser.user?.userId.toString()
        ).edit().putInt(
            "ticket_balance", balance
        ).apply()
        // The balance and the time use three separate editors and apply() calls. A zero time is
        // kept as 0; any other time gets 10 000 ms added, so 1 000 000 is saved as 1 010 000.
        if (miliSec == 0L) getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putLong("ticket_time", 0).apply()
        else getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putLong(
                "ticket_time",
                miliSec + 10000 // add 10 sec
            ).apply()
    }

    /**
     * The return type is nullable, but the non-null default 0L means callers get 0 rather than
     * null when nothing is stored; getTicketBalance below works the same way with 0.
     */
    fun getTicketTime(context: Context): Long? {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "ticket_time", 0L
        )
    }

    fun getTicketBalance(context: Context): Int? {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "ticket_balance", 0
        )
    }

    /**
     * Removes both ticket keys, so both getters fall back to 0 afterwards.
     */
    fun removeTicket(context: Context) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .remove("ticket_time").apply()
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .remove("ticket_balance").apply()
    }

    fun saveDailyCardDateOpen(context: Context, date: Int) {
        // A signed-in non-guest user gets a file named by their id. A guest, or no user at all,
        // falls back to the guest UUID stored in the shared settings file. All guests on this
        // install therefore share one file, and generateUUIDForGuest must have run for that file
        // name to be a UUID.
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().putInt(
            "daily_card_of_the_day_is_open", date
        ).apply()
    }

    fun clearDailyCardDateOpen(context: Context) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().remove(
            "daily_card_of_the_day_is_open"
        ).apply()
    }

    fun getDailyCardDateOpen(context: Context): Int? {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        return getPreferencesByName(context, preff).getOrDefault(
            "daily_card_of_the_day_is_open", 0
        )
    }

    fun setPopupCardOfTheDayEnable(context: Context, enable: Boolean) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().putBoolean(
            "daily_card_of_the_day_noti_enable", enable
        ).apply()
    }

    fun getPopupCardOfTheDayEnable(context: Context): Boolean {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        return getPreferencesByName(context, preff).getOrDefault(
            "daily_card_of_the_day_noti_enable", true
        )
    }

    fun setCardNotiDelayTime(context: Context, delay: Long) {
        context.appSettingsPrefs.edit().putLong(
            "daily_card_noti_delay_time", delay
        ).apply()
    }

    fun getCardNotiDelayTime(context: Context): Long? {
        // Reads with getLong directly. The fallback is TimeUnit.DAYS.toMillis(1), which is 86 400
        // 000 ms. A non-Long value under this key would make getLong throw a ClassCastException.
        return context.appSettingsPrefs.getLong(
            "daily_card_noti_delay_time",
            TimeUnit.DAYS.toMillis(1)
        )
    }

    fun setShowCardNotiTime(context: Context, time: String) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().putString(
            "show_card_noti__time", time
        ).apply()
    }

    fun getShowCardNotiTime(context: Context): String? {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        // Returns "" rather than null when no time is saved for the current user or guest.
        return getPreferencesByName(context, preff).getOrDefault(
            "show_card_noti__time", ""
        )
    }

    fun setCardOfTheDayNotiTime(context: Context, hour: Int, min: Int) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        // Hour and minute are stored as a two-element JSON array with the hour first; for 7 and 30
        // the saved text is [7,30].
        val times = ArrayList<Int>()
        times.add(hour)
        times.add(min)
        val gson = Gson().toJson(times)
        getPreferencesByName(context, preff).edit().putString(
            "daily_card_of_the_day_noti_time", gson
        ).apply()
    }

    fun getCardOfTheDayNotiTime(context: Context): String? {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        // Returns the raw JSON text rather than numbers, or null when unset, so callers must parse
        // the [hour,min] array themselves.
        return getPreferencesByName(context, preff).getOrDefault(
            "daily_card_of_the_day_noti_time",
            null
        )
    }

    fun clearCardOfTheDayNotiTime(context: Context) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().remove("daily_card_of_the_day_noti_time")
            .apply()
    }

    fun setTimeCanShowSetBirthDate(context: Context, milliSec: Long) {
        // Kept in the shared settings file, so the value applies to every account on the device;
        // the getter returns 0L when unset.
        context.appSettingsPrefs.edit().putLong(
            "time_can_show_birth_date_dialog", milliSec
        ).apply()
    }

    fun getTimeCanShowSetBirthDate(context: Context): Long {
        return context.appSettingsPrefs.getOrDefault(
            "time_can_show_birth_date_dialog",
            0L
        )
    }

    fun setLastDateSetBirthDateOpen(context: Context, date: Int) {
        // An Int day kept in the per-user file. removeLastDateSetBirthDateOpen clears it, and
        // reads then return 0; the daily-login day below works the same way.
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putInt(
                "set_birth_date_dialog", date
            ).apply()
    }

    fun getLastDateSetBirthDateOpen(context: Context): Int {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "set_birth_date_dialog", 0
        )
    }

    fun removeLastDateSetBirthDateOpen(context: Context) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit().remove(
            "set_birth_date_dialog"
        ).apply()
    }

    fun setDailyLoginOpenDay(context: Context, date: Int) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit().putInt(
            "daily_login_open_day", date
        ).apply()
    }

    fun getDailyLoginOpenDay(context: Context): Int {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "daily_login_open_day", 0
        )
    }

    fun removeDailyLoginOpenDay(context: Context) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit().remove(
            "daily_login_open_day"
        ).apply()
    }

    fun setVerifyEmailOpenDay(context: Context, date: Int) {
        // Unlike the login and birth-date days above, this day lives in the shared settings file,
        // so every account on the device sees the same value.
        context.appSettingsPrefs.edit().putInt(
            "verify_email_open_day", date
        ).apply()
    }

    fun getVerifyEmailOpenDay(context: Context): Int {
        return context.appSettingsPrefs.getOrDefault(
            "verify_email_open_day", 0
        )
    }

    fun removeVerifyEmailOpenDay(context: Context) {
        context.appSettingsPrefs.edit().remove(
            "verify_email_open_day"
        ).apply()
    }

    fun clearCardOfTheDayPointDate(context: Context) {
        // The card point date is shared across accounts. After removal, getCardOfTheDayPointDate
        // returns 0L.
        context.appSettingsPrefs.edit().remove(
            "card_of_the_day_point_date"
        ).apply()
    }

    fun setCardOfTheDayPointDate(context: Context, date: Long) {
        context.appSettingsPrefs.edit().putLong(
            "card_of_the_day_point_date", date
        ).apply()
    }

    fun getCardOfTheDayPointDate(context: Context): Long {
        return context.appSettingsPrefs.getOrDefault(
            "card_of_the_day_point_date", 0L
        )
    }

    fun setCardOfTheDayOpenDay(context: Context, date: Int) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        // Uses the same user-or-guest file choice as the other card-of-the-day methods.
        getPreferencesByName(context, preff).edit().putInt(
            "daily_card_of_the_day_open_day", date
        ).apply()
    }

    fun getCardOfTheDayOpenDay(context: Context): Int {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        return getPreferencesByName(context, preff).getOrDefault(
            "daily_card_of_the_day_open_day", 0
        )
    }

    fun removeCardOfTheDayOpenDay(context: Context) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().remove(
            "daily_card_of_the_day_open_day"
        ).apply()
    }

    fun setCardOfTheDayAlreadyOpen(context: Context) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        // This setter only ever writes true. The flag goes back to false only through
        // removeCardOfTheDayAlreadyOpen.
        getPreferencesByName(context, preff).edit().putBoolean(
            "daily_card_of_the_day_already_open", true
        ).apply()
    }

    fun getCardOfTheDayAlreadyOpen(context: Context): Boolean {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        return getPreferencesByName(context, preff).getOrDefault(
            "daily_card_of_the_day_already_open", false
        )
    }

    fun removeCardOfTheDayAlreadyOpen(context: Context) {
        val preff =
            GarvaToApplication.activeUser.user?.let { if (it.isGuest) null else it }?.userId?.toString()
                ?: getUUIDForGuest(context)
        getPreferencesByName(context, preff).edit().remove(
            "daily_card_of_the_day_already_open"
        ).apply()
    }

    fun deleteStickerList(context: Context) {
        // Each delete removes only its own sticker key; the list, recent and set entries are
        // stored independently.
        context.appSettingsPrefs.edit().remove(
            "sticker_list"
        ).apply()
    }

    fun deleteStickerRecent(context: Context) {
        context.appSettingsPrefs.edit().remove(
            "sticker_recent"
        ).apply()
    }

    fun deleteStickerSet(context: Context) {
        context.appSettingsPrefs.edit().remove(
            "sticker_set"
        ).apply()
    }

    fun setStickerList(context: Context, stickerList: List<StickerListUIModel>) {
        // Each call replaces the whole list with one JSON array.
        val gson = Gson().toJson(stickerList)
        context.appSettingsPrefs.edit().putString(
            "sticker_list",
            gson
        ).apply()
    }

    fun getStickerList(context: Context): MutableList<StickerListUIModel> {
        val data = context.appSettingsPrefs.getOrDefault(
            "sticker_list",
            "[]"
        )

        // The "[]" default covers a missing key. The emptiness check handles a stored "",
        // returning a new ArrayList instead of passing empty text to Gson.
        return if (!data.isNullOrEmpty()) {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // StickerListUIModel items rather than raw maps. The recent and set readers below do
            // the same for their types.
            val listType = object : TypeToken<MutableList<StickerListUIModel>>() {}.type
            Gson().fromJson(data, listType)
        } else {
            ArrayList()
        }
    }

    fun setStickerRecent(context: Context, stickerList: List<Sticker>) {
        val gson = Gson().toJson(stickerList)
        context.appSettingsPrefs.edit().putString(
            "sticker_recent",
            gson
        ).apply()
    }

    fun getStickerRecent(context: Context): MutableList<Sticker> {
        val data = context.appSettingsPrefs.getOrDefault(
            "sticker_recent",
            "[]"
        )
        return if (!data.isNullOrEmpty()) {
            val listType = object : TypeToken<MutableList<Sticker>>() {}.type
            Gson().fromJson(data, listType)
        } else {
            ArrayList()
        }
    }

    fun setStickerSet(context: Context, stickerSetList: List<StickerSetUIModel>) {
        val gson = Gson().toJson(stickerSetList)
        context.appSettingsPrefs.edit().putString(
            "sticker_set",
            gson
        ).apply()
    }

    fun getStickerSet(context: Context): MutableList<StickerSetUIModel> {
        val data = context.appSettingsPrefs.getOrDefault(
            "sticker_set",
            "[]"
        )
        return if (!data.isNullOrEmpty()) {
            val listType = object : TypeToken<MutableList<StickerSetUIModel>>() {}.type
            Gson().fromJson(data, listType)
        } else {
            ArrayList()
        }
    }

    fun saveEnvironment(context: Context, urlName: String, environment: DevEnvironment) {
        // The key is the caller's urlName, so each name gets its own entry in the shared settings
        // file, and the enum is stored by its Int value.
        context.appSettingsPrefs.edit()
            .putInt(urlName, environment.value).apply()
    }

    fun getEnvironment(context: Context, urlName: String): DevEnvironment {
        // Matches the stored Int against each enum's value. A missing key, or any number that
        // matches none of the three, becomes NOT_SET.
        return when (context.appSettingsPrefs.getOrDefault(
            urlName,
            DevEnvironment.NOT_SET.value
        )) {
            DevEnvironment.DEV.value -> DevEnvironment.DEV
            DevEnvironment.STAGING.value -> DevEnvironment.STAGING
            DevEnvironment.PRODUCTION.value -> DevEnvironment.PRODUCTION
            else -> DevEnvironment.NOT_SET
        }
    }

    fun getUUIDForGuest(context: Context): String {
        // Returns the stored UUID text, or the default when generateUUIDForGuest has never run.
        // All the guest-aware file names depend on this value.
        return context.appSettingsPrefs.getOrDefault(
            "uuid_guest_user",
            ""
        ).toString()
    }

    fun generateUUIDForGuest(context: Context) {
        // Each call writes a new random UUID and replaces the old one. Guest values saved under
        // the previous UUID's file are then no longer found by the guest-aware getters.
        context.appSettingsPrefs.edit().putString(
            "uuid_guest_user",
            UUID.randomUUID().toString()
        ).apply()
    }

    fun saveDailyHoroPerUser(context: Context, currentSubscribeDay: Int) {
        context.appSettingsPrefs.edit().putInt(
            "dayli_horo_per_user",
            currentSubscribeDay
        ).apply()
    }

    fun getDailyHoroPerUser(context: Context): Int {
        return context.appSettingsPrefs.getOrDefault(
            "dayli_horo_per_user",
            0
        )
    }

    fun setRemoteConfigArticleDomainWhitelist(context: Context, whiteListString: String) {
        context.appSettingsPrefs.edit()
            .putString("remote_config_article_domain_whitelist", whiteListString).apply()
    }

    fun getRemoteConfigArticleDomainWhitelist(context: Context): List<String>? {
        // A missing key parses "[]" into an empty list. Stored text must be a JSON array of
        // strings, for example ["x","y"] becomes a two-item list; anything else makes Gson throw.
        return context.appSettingsPrefs.getString(
            "remote_config_article_domain_whitelist",
            "[]"
        )?.let { whitelist ->
            Gson().fromJson(
                whitelist,
                Array<String>::class.java
            ).toList()
        }

    }

    fun getDebugDisableHttps(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "debug_disable_https",
            false
        )
    }

    fun saveDebugDisableHttps(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "debug_disable_https",
            isShow
        )
    }

    /**
     * Shared helpers: every boolean routed through them lives in the shared settings file and
     * reads as false when unset.
     */
    private fun saveBooleanPref(context: Context, key: String, value: Boolean) {
        context.appSettingsPrefs.edit().putBoolean(
            key,
            value
        ).apply()
    }

    private fun getBooleanPref(context: Context, key: String): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            key,
            false
        )
    }

    private fun removeBooleanPref(context: Context, key: String) {
        context.appSettingsPrefs.edit().remove(key).apply()
    }

    fun saveDebugPaymentGateway(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "debug_payment_gateway",
            isShow
        )
    }

    fun getDebugPaymentGateway(context: Context): Boolean {
        return getBooleanPref(
            context,
            "debug_payment_gateway"
        )
    }

    fun saveDebugCouponCode(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "debug_couponcode",
            isShow
        )
    }

    fun getDebugCouponCode(context: Context): Boolean {
        return getBooleanPref(
            context,
            "debug_couponcode"
        )
    }

    fun setIsScheduleLiveTimeDebugMode(context: Context, isShow: Boolean) {
        saveBooleanPref(
            context,
            "schedule_live_debug_mode",
            isShow
        )
    }

    fun getIsScheduleLiveTimeDebugMode(context: Context): Boolean {
        return getBooleanPref(
            context,
            "schedule_live_debug_mode"
        )
    }

    fun saveDebugConsumePlaystore(context: Context, debugConsume: Boolean) {
        saveBooleanPref(
            context,
            "debug_consume_playstore",
            debugConsume
        )
    }

    fun getDebugConsumePlaystore(context: Context): Boolean {
        return getBooleanPref(
            context,
            "debug_consume_playstore"
        )
    }

    fun saveLastUpdateUserLog(context: Context, timeStamp: String) {
        context.appSettingsPrefs.edit().putString(
            "stamp_user_log",
            timeStamp
        ).apply()
    }

    fun getLastUpdateUserLog(context: Context): String {
        // The default is built on each call from the current time in dd/MM/yyyy HH:mm form, so
        // with nothing saved the result changes from one call to the next.
        val defaultTime = DateTimeHelper.getDateInFormat(Date(), "dd/MM/yyyy HH:mm")
        return context.appSettingsPrefs.getOrDefault(
            "stamp_user_log", defaultTime
        ) ?: defaultTime
    }

    fun setVideoCallServerSetting(context: Context, isEnable: Boolean?) {
        // A null argument is stored as false rather than removing the key; the two verify-email
        // setters below do the same.
        context.appSettingsPrefs.edit().putBoolean(
            "app_video_call_setting", isEnable ?: false
        ).apply()
    }

    fun getVideoCallServerSetting(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "app_video_call_setting", false
        )
    }

    fun setVerifyEmailServerSetting(context: Context, isEnable: Boolean?) {
        context.appSettingsPrefs.edit().putBoolean(
            "app_verify_email_server_setting", isEnable ?: false
        ).apply()
    }

    fun getVerifyEmailServerSetting(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "app_verify_email_server_setting", false
        )
    }

    fun setVerifyEmailAppSetting(context: Context, isEnable: Boolean?) {
        context.appSettingsPrefs.edit().putBoolean(
            "app_verify_email_app_setting", isEnable ?: false
        ).apply()
    }

    fun getVerifyEmailAppSetting(context: Context): Boolean {
        return context.appSettingsPrefs.getOrDefault(
            "app_verify_email_app_setting", false
        )
    }

    fun setUserEmail(context: Context, email: String?) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit().putString(
            "user_email", email
        ).apply()
    }

    fun getUserEmail(context: Context): String? {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "user_email", null
        )
    }

    fun setConfigEnableUserStopServiceStatus(context: Context, enable: Boolean) {
        saveBooleanPref(
            context,
            "enable_feature_user_status",
            enable
        )
    }

    fun getConfigEnableUserStopServiceStatus(context: Context): Boolean {
        return getBooleanPref(
            context,
            "enable_feature_user_status"
        )
    }

    fun setConfigEnableChangeStoreMenu(context: Context, disableMenu: Boolean) {
        saveBooleanPref(
            context,
            "config_enable_change_store_menu",
            disableMenu
        )
    }

    fun getConfigEnableChangeStoreMenu(context: Context): Boolean {
        return getBooleanPref(
            context,
            "config_enable_change_store_menu"
        )
    }

    fun setVerifyEmailEnableFeatureSetting(context: Context, json: String) {
        context.appSettingsPrefs.edit().putString(
            "verify_email_enable_feature_setting", json
        ).apply()
    }

    fun getVerifyEmailEnableFeatureSetting(context: Context): String? {
        // Returns raw JSON text and leaves parsing to the caller; null means nothing has been
        // saved.
        return context.appSettingsPrefs.getString(
            "verify_email_enable_feature_setting", null
        )
    }

    fun setFeatureSetting(context: Context, json: String) {
        context.appSettingsPrefs.edit().putString(
            "feature_setting", json
        ).apply()
    }

    fun getFeatureSetting(context: Context): SettingsModel? {
        // The elvis returns early when the key is absent. Otherwise the JSON is parsed, and
        // malformed data throws.
        val data = context.appSettingsPrefs.get<String>(
            "feature_setting"
        ) ?: return null
        return Gson().fromJson(data, SettingsModel::class.java)
    }

    fun setLiveWelcomeMessageGuideAlreadyShow(context: Context) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit().putBoolean(
            "live_welcome_message_already_show",
            true
        ).apply()
    }

    fun getIsLiveWelcomeMessageGuideAlreadyShow(context: Context): Boolean {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "live_welcome_message_already_show",
            false
        )
    }

    fun setTimeLineFilterRemoteConfig(context: Context, value: Boolean) {
        saveBooleanPref(context, "timeline_filter_remote_config", value)
    }

    fun getTimeLineFilterRemoteConfig(context: Context): Boolean {
        return getBooleanPref(context, "timeline_filter_remote_config")
    }

    fun setTimeLineFilterTypeSetting(context: Context, typeList: ArrayList<String>) {
        val gson = Gson().toJson(typeList)
        context.appSettingsPrefs.edit().putString(
            "timeline_filter_type_setting",
            gson
        ).apply()
    }

    fun getTimeLineFilterTypeSetting(context: Context): ArrayList<String> {
        // The default is a one-element JSON array holding the string form of
        // TimelineFilterType.POST, so an unset setting yields a one-item list.
        val defaultType = "[\"${TimelineFilterType.POST}\"]"
        val data = context.appSettingsPrefs.getString(
            "timeline_filter_type_setting",
            defaultType
        )
        // Gson returns null for null input, and the safe call turns that into an empty list.
        // Elements are copied into a new ArrayList, so callers always receive a mutable list.
        val list: Array<String>? = Gson().fromJson(data, Array<String>::class.java)
        val typeList: ArrayList<String> = ArrayList<String>()
        list?.forEach {
            typeList.add(it)
        }
        return typeList
    }

    fun setTimeLineFilterSourceSetting(context: Context, source: String) {
        context.appSettingsPrefs.edit().putString(
            "timeline_filter_source_setting", source
        ).apply()
    }

    fun getTimeLineFilterSourceSetting(context: Context): String? {
        return context.appSettingsPrefs.getString(
            "timeline_filter_source_setting", TimelineFilterType.ALL.toString()
        )
    }

    fun setTarotCardBackImageUrl(context: Context, url: String?) {
        // Passing null to putString removes the key, as SharedPreferences defines, so
        // getTarotCardBackImageUrl then returns null.
        context.appSettingsPrefs.edit().putString(
            "tarot_card_back_image_url", url
        ).apply()
    }

    fun getTarotCardBackImageUrl(context: Context): String? {
        return context.appSettingsPrefs.get("tarot_card_back_image_url")
    }

    fun saveLiveSetting(context: Context, liveSetting: LiveSettingModel) {
        // The setting and its fetch time are committed in one apply(), so the timestamp matches
        // the JSON saved with it.
        context.appSettingsPrefs.edit()
            .putString("live_setting", Gson().toJson(liveSetting))
            .putLong("live_setting_fetch_time", System.currentTimeMillis())
            .apply()
    }

    fun getLiveSetting(context: Context): LiveSettingModel? {
        val json = context.appSettingsPrefs.getOrDefault("live_setting", "")
        // An empty string marks that no setting is saved. takeIf turns it into null, so Gson never
        // parses empty text.
        return json.takeIf {
            json.isNotEmpty()
        }?.let {
            Gson().fromJson(it, LiveSettingModel::class.java)
        }
    }

    fun getLiveSettingLastUpdateTime(context: Context): Long {
        // -1 stands for never fetched, distinct from any real epoch time written by
        // saveLiveSetting.
        return context.appSettingsPrefs.getOrDefault("live_setting_fetch_time", -1L)
    }

    fun setLivePlaybackRunning(context: Context, isRunning: Boolean) {
        saveBooleanPref(context, "is_live_playback_running", isRunning)
    }

    fun getIsLivePlaybackRunning(context: Context) =
        getBooleanPref(context, "is_live_playback_running")

    fun saveMicroServiceAccessToken(context: Context, microService: MicroServiceModel) {
        val gson = Gson()
        context.appSettingsPrefs.edit()
            .putString("micro_service_token", gson.toJson(microService)).apply()
    }

    fun getMicroServiceAccessToken(context: Context): MicroServiceModel? {
        val gson = Gson()
        // getString with a null default gives null when the key is absent, and Gson then returns
        // null. Stored JSON that is malformed throws to the caller.
        return gson.fromJson(
            context.appSettingsPrefs.getString(
                "micro_service_token", null
            ), MicroServiceModel::class.java
        )
    }

    /**
     * Clears only the app token. The micro-service token and the current_user entry stay until
     * removed separately.
     */
    fun removeAccessToken(context: Context) {
        context.appSettingsPrefs.edit().remove(
            "app_ob_token"
        ).apply()
    }

    fun removeMicroServiceAccessToken(context: Context) {
        context.appSettingsPrefs.edit().remove(
            "micro_service_token"
        ).apply()
    }

    /**
     * Unlike the rest of this object, the flag parameter comes first and the context second.
     */
    fun updateLogoutProcessing(isProcessing: Boolean, context: Context) {
        saveBooleanPref(context, "refresh_token_logout_processing", isProcessing)
    }

    fun isLogoutProcessing(context: Context): Boolean {
        return getBooleanPref(context, "refresh_token_logout_processing")
    }

    fun setHideLiveRecommendGiftSetting(context: Context, isEnable: Boolean?) {
        context.appSettingsPrefs.edit()
            .putBoolean("hide_live_recommend_gift", isEnable ?: false).apply()
    }

    fun getHideLiveRecommendGiftSetting(context: Context): Boolean {
        // The read default is true, but the setter stores false for a null argument, so an unset
        // key and a null argument give opposite results.
        return context.appSettingsPrefs.getOrDefault("hide_live_recommend_gift", true)
    }

    fun setShareLiveToTimelineSetting(context: Context, show: Boolean) {
        saveBooleanPref(context, "live_share_to_timeline_setting", show)
    }

    fun getShareLiveToTimelineSetting(context: Context): Boolean {
        return getBooleanPref(context, "live_share_to_timeline_setting")
    }

    fun getAppStateBackground(context: Context): Boolean {
        // Defaults to true, so until a state is saved the app counts as being in the background.
        return context.appSettingsPrefs
            .getOrDefault("app_is_background", true)
    }

    fun saveAppStateBackground(context: Context, isAppInBackground: Boolean) {
        saveBooleanPref(context, "app_is_background", isAppInBackground)
    }

    fun setShowAllPopupDialog(context: Context, show: Boolean) {
        saveBooleanPref(context, "show_show_all_popup_dialog", show)
    }

    fun getShowAllPopupDialog(context: Context): Boolean {
        return getBooleanPref(context, "show_show_all_popup_dialog")
    }

    fun setDebugReferralConfirmDialog(context: Context, isShow: Boolean) {
        saveBooleanPref(context, "referral_confirm_dialog_debug", isShow)
    }

    fun getDebugReferralConfirmDialog(context: Context): Boolean {
        return getBooleanPref(context, "referral_confirm_dialog_debug")
    }

    fun setReferralWidgetData(context: Context, widgetModel: WidgetModel?) {
        // A null model removes the key and returns early, so getReferralWidgetData then yields
        // null.
        if (widgetModel == null) {
            context.appSettingsPrefs.edit()
                .remove("referral_widget_data").apply()
            return
        }

        context.appSettingsPrefs.edit()
            .putString("referral_widget_data", Gson().toJson(widgetModel)).apply()
    }

    fun getReferralWidgetData(context: Context): WidgetModel? {
        val json = context.appSettingsPrefs.get<String>("referral_widget_data") ?: return null
        val originalWidgetModel = Gson().fromJson(json, WidgetModel::class.java)
        // Gson leaves the items as raw maps, so they are mapped to WidgetReferralData by hand
        val originalItemData = originalWidgetModel.originalItemModel as? ArrayList<*>
        val widgetItemList =
            originalItemData?.map {
                // Gson parses untyped JSON numbers as Double, hence the Double casts and toInt; a
                // position of 3 arrives as 3.0 and is kept as 3. Each item must be a JSON object,
                // or the Map cast throws.
                val header = it as Map<String, *>
                WidgetReferralData(
                    header["actionUrl"] as String?,
                    (header["position"] as Double?)?.toInt(),
                    header["description"] as String?,
                    header["isRecommend"] as Boolean?
                ).apply {
                    // A missing or null imageUrl becomes "", and a missing id becomes 0, so both
                    // fields are set on every mapped item.
                    this.imageUrl = if (header["imageUrl"] as String? == null) {
                        ""
                    } else {
                        header["imageUrl"] as String
                    }
                    this.id = if (header["id"] as Double? == null) {
                        0
                    } else {
                        (header["id"] as Double).toInt()
                    }
                }
            } ?: emptyList()
        // The typed list goes into itemsModel while originalItemModel still holds the raw maps.
        // With no item list, itemsModel becomes an empty ArrayList.
        originalWidgetModel.itemsModel = ArrayList(widgetItemList)
        return originalWidgetModel
    }

    fun setServiceReviewMessage(context: Context, strMessages: String) {
        context.appSettingsPrefs.edit().putString("service_review_message", strMessages).apply()
    }

    fun getServiceReviewMessage(context: Context): List<String> {
        val json = context.appSettingsPrefs.get<String>("service_review_message")
            .let {
                if (it.isNullOrEmpty()) {
                    // When nothing, or an empty string, is stored, the text of
                    // R.string.default_service_review_message is parsed instead, so that resource
                    // must hold a JSON array of strings.
                    context.getString(R.string.default_service_review_message)
                } else it
            }

        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    fun setDayPopupQueueOpen(context: Context, day: Int) {
        context.appSettingsPrefs.edit().putInt("day_popup_queue_open", day).apply()
    }

    fun getDayPopupQueueOpen(context: Context): Int {
        return context.appSettingsPrefs.getOrDefault("day_popup_queue_open", 0)
    }

    fun saveSelectedDeck(context: Context, deck: Int) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit().putInt(
            "deck_selected", deck
        ).apply()
    }

    /**
     * The per-user deck number is 0 when unset, while getShowFirstTimeDeck below defaults to true.
     */
    fun getSelectedDeck(context: Context): Int {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "deck_selected",
            0
        )
    }

    fun saveShowFirstTimeDeck(context: Context, isShow: Boolean) {
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putBoolean(
                "first_time_selected_deck",
                isShow
            ).apply()
    }

    fun getShowFirstTimeDeck(context: Context): Boolean {
        return getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
            "first_time_selected_deck",
            true
        )
    }

    fun setQaAnswerDraft(context: Context, questionId: String, answerDraftModel: QaAnswerDraftModel) {
        val json = Gson().toJson(answerDraftModel)
        // The question id is the key itself, so saving again for the same question overwrites the
        // earlier draft.
        context.qaAnswerDraftPrefs.edit().putString(questionId, json).apply()
    }

    fun getQaAnswerDraft(context: Context, questionId: String): QaAnswerDraftModel? {
        val json = context.qaAnswerDraftPrefs.getOrDefault(questionId, "")
        // A missing draft gives "", which Gson parses to null. The safe call never filters
        // anything here, because the default is not null.
        return json?.let { Gson().fromJson(json, QaAnswerDraftModel::class.java) }
    }

    fun removeQaAnswerDraft(context: Context, questionId: String) {
        context.qaAnswerDraftPrefs.edit().remove(questionId).apply()
    }

    fun checkIsQaAnsWerDraftExpire(context: Context) {
        // The keys are copied into a list before the loop, so removals made during the loop do not
        // affect what is being iterated.
        val allKey = context.qaAnswerDraftPrefs.all.keys.toList()
        allKey.forEach {
            val qaResponse = getQaAnswerDraft(context, it)
            // A draft is removed only when isExpire is true; a missing draft or a false or null
            // flag keeps the entry.
            if (qaResponse?.isExpire == true) {
                removeQaAnswerDraft(context, it)
            }
        }
    }

    fun setLiveInformationDraft(context: Context, createLiveRequest: CreateLiveRequest) {
        // The draft is one entry in the per-user file, replaced on each save.
        getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).edit()
            .putString("create_live_draft", Gson().toJson(createLiveRequest)).apply()
    }

    fun getLiveInformationDraft(context: Context): CreateLiveRequest? {
        val json =
            getPreferencesByName(context, GarvaToApplication.activeUser.user?.userId.toString()).getOrDefault(
                "create_live_draft", ""
            )
        // isNullOrBlank also rejects whitespace-only text, which would otherwise reach Gson.
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, CreateLiveRequest::class.java)
        } else {
            null
        }
    }

    fun savePurchaseClickMemo(context: Context, gatewayPurchaseClick: GatewayPurchaseClick) {
        val gson = Gson()
        context.appSettingsPrefs.edit().putString(
            "purchase_click_memo", gson.toJson(gatewayPurchaseClick)
        ).apply()
    }

    fun getPurchaseClickMemo(context: Context): GatewayPurchaseClick? {
        val json = context.appSettingsPrefs.getOrDefault(
            "purchase_click_memo", ""
        )
        // With nothing saved the text is "", which Gson parses to null; malformed JSON throws to
        // the caller.
        return Gson().fromJson(json, GatewayPurchaseClick::class.java)
    }
}
