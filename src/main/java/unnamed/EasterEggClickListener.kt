/*
 * Dispatches clicks in EasterEggActivity to one action each: EasterEggClickListener is built with
 * the activity and a fixed integer id, and onClick branches on that id. Some branches only open a
 * confirm dialog whose positive callback does the work. Others write SharedPrefUtils state, queue
 * popups in PopupQueueSingleton or send a profile patch through the activity, then update a label
 * in one of the activity's bindings. The Firebase token branch is asynchronous:
 * FirebaseTokenCallback receives the finished token task later and copies the token to the
 * clipboard.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import android.content.Context
import android.content.ClipboardManager
import android.content.ClipData
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.firebase.messaging.FirebaseMessaging
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.extension.showToast
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.IndexProbeDialogCallback
import com.melnevex.garvato.flow.leftdrawer.setting.UnsubscribeTopicsDialogCallback
import com.melnevex.garvato.flow.leftdrawer.setting.ResetAllAnnounceCallback
import com.melnevex.garvato.flow.leftdrawer.setting.ResetAnnounceDurationCallback
import com.melnevex.garvato.flow.leftdrawer.setting.ResetIntroAndPopupCallback
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.PopUpType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import java.util.Calendar
import java.util.Locale

/**
 * One instance serves one clickable view. actionId is fixed at construction and picks the branch
 * in onClick, so the same class covers every row. activity supplies the context, dialogs and
 * bindings that each branch touches.
 */
class EasterEggClickListener(val activity: EasterEggActivity, val actionId:Int) : View.OnClickListener{
    /**
     * The clicked view is never read, so behaviour depends only on actionId. Branches that open a
     * dialog return at once and leave the change to the dialog's positive button.
     */
    override fun onClick(view: View) {
        when(actionId){
            LOGOUT_TO_SHOW_INTRO -> {
                // Nothing is cleared here. ResetIntroAndPopupCallback gets the activity and runs
                // only if the positive button is pressed.
                val mDialog = GarvatoDialogController(activity)
                val simpleModel = DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.WARNING
                    titleString = "logout เพื่อเปิด intro อีกครั้ง"
                    contentString = "ล้างค่า flags สถานะเปิด intro \nintro จะขึ้นใหม่หลังจาก login"
                    positiveText = "Logout"
                    positiveCallback = ResetIntroAndPopupCallback(activity)
                    negativeText = activity.getString(R.string.cancel)
                }
                mDialog.showSimpleDialog(simpleModel)
            }
            FIREBASE_TOKEN -> {
                // Token retrieval is asynchronous, so the click returns immediately and
                // FirebaseTokenCallback handles success or failure when the Task completes. The 4
                // is only passed through to that callback's constructor.
                FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(FirebaseTokenCallback(activity, 4))
            }
            RESET_ALL_FIREBASE_NOTIFICATION -> {
                // This uses the same confirm pattern as the intro reset. Unsubscribing is left to
                // UnsubscribeTopicsDialogCallback, so cancelling changes nothing here.
                val mDialog = GarvatoDialogController(activity)
                val simpleModel = DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.WARNING
                    titleResource = R.string.confirm
                    contentString = "เมื่อ clear แล้ว notification ที่เคย subscribe จะหายไป(ไม่ได้รับ notification อีก) ณ ตอนนี้มีแค่เรื่อง ดวงรายวัน เมื่อ clear แล้วควร logout/login ใหม่ เพื่อเทสเรื่องดวงรายวัน เพราะดวงรายวัน subscribe ตอน login"
                    positiveText = activity.getString(R.string.confirm)
                    positiveCallback = UnsubscribeTopicsDialogCallback(activity)
                    negativeText = activity.getString(R.string.cancel)
                }
                mDialog.showSimpleDialog(simpleModel)
            }
            // The work is done by IndexProbeDialogCallback when the user confirms; cancel leaves the
            // app running.
            RESET_FIREBASE_ERROR -> {
                val mDialog = GarvatoDialogController(activity)
                val simpleModel = DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.WARNING
                    titleString = "กดตกลงเพื่อทำให้แอปหยุดการทำงาน"
                    contentString = "error EasterEggActivity.kt line 263\njava.lang.ArrayIndexOutOfBoundsException"
                    positiveText = activity.getString(R.string.ok)
                    positiveCallback = IndexProbeDialogCallback()
                    negativeText = activity.getString(R.string.cancel)
                }
                mDialog.showSimpleDialog(simpleModel)
            }
            USER_CONFIG_UPDATE_ASCENDANT -> {
                val copy = ArrayList<JsonPatchModel>()
                // This is a one-element patch list whose REPLACE op sets /ascendant to null. The
                // row's own progress bar and label from userConfigBinding are passed to
                // updateProfile with it. The four USER_CONFIG branches differ only in the path and
                // the views they pass.
                var jsonPatchModel = JsonPatchModel("/ascendant", JsonPatchType.REPLACE, null)
                copy.add(jsonPatchModel)
                activity.updateProfile(copy, activity.userConfigBinding.progressBarClearAscendant, activity.userConfigBinding.txtClearUserAscendant)
            }
            USER_CONFIG_UPDATE_ZODIAC -> {
                val copy = ArrayList<JsonPatchModel>()
                var jsonPatchModel =
                    JsonPatchModel(
                        "/zodiac",
                        JsonPatchType.REPLACE,
                        null
                    )
                copy.add(jsonPatchModel)
                activity.updateProfile(copy, activity.userConfigBinding.progressBarClearZodiac, activity.userConfigBinding.txtClearUserZodiac)
            }
            USER_CONFIG_UPDATE_BIRTH_DATE -> {
                val copy = ArrayList<JsonPatchModel>()
                var jsonPatchModel =
                    JsonPatchModel(
                        "/dateOfBirth",
                        JsonPatchType.REPLACE,
                        null
                    )
                copy.add(jsonPatchModel)
                activity.updateProfile(copy, activity.userConfigBinding.progressBarClearBirthDate, activity.userConfigBinding.txtClearUserBirthDate)
            }
            USER_CONFIG_UPDATE_BIRTH_DAY_OF_WEEK -> {
                val copy = ArrayList<JsonPatchModel>()
                var jsonPatchModel =
                    JsonPatchModel(
                        "/dayOfBirth",
                        JsonPatchType.REPLACE,
                        null
                    )
                copy.add(jsonPatchModel)
                activity.updateProfile(copy, activity.userConfigBinding.progressBarClearBirthDayOfWeek, activity.userConfigBinding.txtClearUserBirthDayOfWeek)
            }
            CLEAR_ACCESS_TIME_EXPIRED -> {
                // Guests only get a toast, because the token edits below need a stored access
                // token.
                if(UserGuestUtils.isUserGuest())
                    activity.showToast("ไปล็อคอินเดี๋ยวนี้เลยนะ!!!")
                else {
                    val mToken = SharedPrefUtils.getAccessToken(activity)
                    // If SharedPrefUtils returns no token, the block is skipped and no toast
                    // appears. Otherwise only the expiry string is overwritten with a fixed
                    // timestamp, and the same object is saved back.
                    mToken?.apply {
                        accessTokenExpiresDate = "2022-01-08T03:17:31Z"
                        SharedPrefUtils.saveAccessToken(activity, this)
                        activity.showToast("success!")
                    }
                }
            }
            EXPIRE_ALL_TOKEN -> {
                if(UserGuestUtils.isUserGuest())
                    activity.showToast("ไปล็อคอินเดี๋ยวนี้เลยนะ!!!")
                else {
                    val mToken = SharedPrefUtils.getAccessToken(activity)
                    mToken?.apply {
                        accessTokenExpiresDate = "2022-01-08T03:17:31Z"
                        // Besides the expiry, a fixed suffix is appended to the refresh token, so
                        // the stored value no longer equals the one saved before.
                        refreshToken = refreshToken+"ATATAT"
                        SharedPrefUtils.saveAccessToken(activity, this)
                        activity.showToast("success!")
                    }
                }
            }
            CHANGE_ENVIRONMENT -> {
                val mDialog = MaterialDialog(activity)
                mDialog.title(text = "เลือกสิจ๊ะ")
                mDialog.positiveButton(R.string.select)
                mDialog.negativeButton(R.string.cancel)
                // initialSelection is the environment's value, used as an index into
                // array_dev_environment, so the enum values and the array order must line up. For
                // example, STAGING preselects the item at STAGING.value. When currentEnvironment
                // is none of the three, builds with DEBUG_MODE preselect DEV and all others
                // preselect PRODUCTION.
                mDialog.listItemsSingleChoice(R.array.array_dev_environment, initialSelection = when(activity.currentEnvironment){
                    DevEnvironment.DEV -> DevEnvironment.DEV.value
                    DevEnvironment.STAGING -> DevEnvironment.STAGING.value
                    DevEnvironment.PRODUCTION ->DevEnvironment.PRODUCTION.value
                    else -> if(BuildConfig.DEBUG_MODE) DevEnvironment.DEV.value else DevEnvironment.PRODUCTION.value
                }, selection = ComposeCallbackLambda2(activity, 13))
                // Nothing changes until an item is chosen and ComposeCallbackLambda2, built with
                // the activity and 13, receives the selection.
                mDialog.show()

            }
            REFRESH_CARD_OF_THE_DAY -> {
                // The label reads Complete before the prefs are written. The three writes remove
                // the recorded open day, re-enable the popup and set the saved open date to 0, and
                // then CARD_OF_THE_DAY is queued under the HORO page tag.
                activity.clearDailyLoginBinding.txtClearCardOfTheDay.text = "Complete!"
                SharedPrefUtils.removeCardOfTheDayOpenDay(activity)
                SharedPrefUtils.setPopupCardOfTheDayEnable(activity, true)
                SharedPrefUtils.saveDailyCardDateOpen(activity, 0)
                PopupQueueSingleton.addQueue(PopUpPageTag.HORO, PopUpType.CARD_OF_THE_DAY)
            }
            REFRESH_DAILY_LOGIN -> {
                // This is lighter than the card reset: only the daily-login open day is removed
                // before DAILY_LOGIN is queued for HORO. No enable flag or date is written.
                activity.clearDailyLoginBinding.txtClearDailyLogin.text = "Complete!"
                SharedPrefUtils.removeDailyLoginOpenDay(activity)
                PopupQueueSingleton.addQueue(PopUpPageTag.HORO, PopUpType.DAILY_LOGIN)
            }
            CLEAR_ALL_POPUP_QUEUE -> {
                // resetTestData runs first. After it, the card label is reset and the
                // set-birth-date popup is rescheduled from the start of today.
                activity.resetTestData()
                activity.clearDailyLoginBinding.txtCardOfTheDayHaveOpenAlready.text = "ยังไม่เคย"

                val calendar = Calendar.getInstance()
                // Hours, minutes and seconds are truncated so the schedule starts from today's
                // midnight. MILLISECOND is not zeroed, so up to 999 ms of the current second
                // remain.
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                val currentTimeMillis: Long = calendar.timeInMillis
                // three days in milliseconds
                val additionalTimeForNextShow = 259200000L
                // For example, a start-of-day value of 1,000,000,000,000 gives 1,000,259,200,000,
                // which is the same clock time three days later.
                val showTime: Long = currentTimeMillis + additionalTimeForNextShow

                SharedPrefUtils.setTimeCanShowSetBirthDate(activity, showTime)
                val mDate = Calendar.getInstance()
                // The label is built from the value read back from SharedPrefUtils rather than
                // from showTime, so it shows what was stored. It is formatted dd/MM/yyyy in the
                // device's default locale.
                mDate.timeInMillis = SharedPrefUtils.getTimeCanShowSetBirthDate(activity)
                val thaiDate = DateTimeHelper.convertCalendarToFormat(mDate, "dd/MM/yyyy", Locale.getDefault())
                activity.clearDailyLoginBinding.txtShowPopupSetBirthdayDate.text = thaiDate

                activity.clearDailyLoginBinding.txtClearAllPopupQueueState.text = "Complete!"
            }
            CLEAR_STICKER_LIST -> {
                // Each sticker branch deletes one stored sticker collection and marks only its own
                // label in the stickerView binding.
                SharedPrefUtils.deleteStickerList(activity)
                activity.viewBinding.stickerView.txtClearStickerList.text = "Complete!"
            }
            CLEAR_STICKER_RECENT -> {
                SharedPrefUtils.deleteStickerRecent(activity)
                activity.viewBinding.stickerView.txtClearRecentSticker.text = "Complete!"
            }
            CLEAR_STICKER_SET -> {
                SharedPrefUtils.deleteStickerSet(activity)
                activity.viewBinding.stickerView.txtClearStickerSet.text = "Complete!"
            }
            RESET_ALL_ADS_POPUP -> {
                // On confirm, ResetAllAnnounceCallback does the reset. The neighbouring
                // RESET_ADS_POPUP branch differs only in its text and in using
                // ResetAnnounceDurationCallback.
                val mDialog = GarvatoDialogController(activity)
                val simpleModel = DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.WARNING
                    titleResource = R.string.confirm
                    contentString = "เมื่อ Reset แล้ว popup message จะแสดงอีกครั้งโดยไม่สนใจเวลา duration \nและจะเริ่มแสดงใหม่ตั้งแต่ popup อันแรกที่มี\n(ไม่ Run popup ต่อๆไป กรณีมีหลาย popup ในคิว)"
                    positiveText = activity.getString(R.string.confirm)
                    positiveCallback = ResetAllAnnounceCallback(activity)
                    negativeText = activity.getString(R.string.cancel)
                }
                mDialog.showSimpleDialog(simpleModel)
            }
            RESET_ADS_POPUP -> {
                val mDialog = GarvatoDialogController(activity)
                val simpleModel = DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.WARNING
                    titleResource = R.string.confirm
                    contentString = "เมื่อ Reset แล้ว popup message จะแสดงอีกครั้งโดยไม่สนใจเวลา duration\n(แต่จะ Run popup ตามคิว)"
                    positiveText = activity.getString(R.string.confirm)
                    positiveCallback = ResetAnnounceDurationCallback(activity)
                    negativeText = activity.getString(R.string.cancel)
                }
                mDialog.showSimpleDialog(simpleModel)
            }
            // any other id resets the live send point popup
            else -> {
                // This branch also catches any id outside the companion's 0 to 18. An unknown id
                // therefore clears this flag and sets the label instead of doing nothing.
                SharedPrefUtils.setPopupLiveSendPointAlreadyShown(
                        activity,
                        false
                )
                activity.liveConfigBinding.txtClearLiveSendPointFirstTime.setText("Complete!")
            }
        }
    }

    /**
     * The ids are private, so callers outside this class pass plain integers that must equal these
     * values. Each id is handled by exactly one branch, and the numbering does not follow the
     * branch order in onClick.
     */
    companion object {
        private const val LOGOUT_TO_SHOW_INTRO = 0
        private const val CLEAR_ALL_POPUP_QUEUE = 1
        private const val REFRESH_DAILY_LOGIN = 2
        private const val REFRESH_CARD_OF_THE_DAY = 3
        private const val CHANGE_ENVIRONMENT = 4
        private const val RESET_ADS_POPUP = 5
        private const val RESET_ALL_ADS_POPUP = 6
        private const val CLEAR_ACCESS_TIME_EXPIRED = 7
        private const val EXPIRE_ALL_TOKEN = 8
        private const val USER_CONFIG_UPDATE_BIRTH_DATE = 9
        private const val USER_CONFIG_UPDATE_BIRTH_DAY_OF_WEEK = 10
        private const val USER_CONFIG_UPDATE_ASCENDANT = 11
        private const val USER_CONFIG_UPDATE_ZODIAC = 12
        private const val CLEAR_STICKER_RECENT = 13
        private const val CLEAR_STICKER_SET = 14
        private const val CLEAR_STICKER_LIST = 15
        private const val RESET_FIREBASE_ERROR = 16
        private const val RESET_ALL_FIREBASE_NOTIFICATION = 17
        private const val FIREBASE_TOKEN = 18
    }
}

// EasterEggActivity's "copy Firebase token" row (EasterEggClickListener FIREBASE_TOKEN): puts the
// fetched Firebase Messaging token on the clipboard, or says that the fetch failed.
class FirebaseTokenCallback(private val activity: EasterEggActivity, private val kind: Int) : OnCompleteListener<String> {
    /**
     * On failure, the task's exception message (possibly null) is shown and nothing is copied.
     */
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            activity.showToast(task.exception?.message)
            return
        }
        // On success, task.result holds the token string. It is placed on the clipboard as plain
        // text labelled firebase_token and is also shown in a toast.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("firebase_token", task.result))
        activity.showToast(task.result)
    }
}
