/*
 * Builds a developer settings screen that reads saved flags and server state into switches, labels
 * and a spinner, and wires each control to a listener keyed by an integer code. bindView does all
 * of this in one pass and starts RxJava requests for term status, ticket balance and
 * announcements; their results land on the main thread and fill labels as they arrive. Dialog
 * callbacks in the same package reach back into this activity through its public bindings,
 * currentEnvironment, loadBaseUrls, resetTestData and checkCouponIsEnable. Every subscription is
 * added to the shared disposable, and loadBaseUrls rebuilds the environment URL list both at setup
 * and when an environment change is cancelled.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import com.melnevex.garvato.services.model.JsonPatchModel
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.androidnetworking.error.ANError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityEasterEggBinding
import com.melnevex.garvato.databinding.EasterEggApiConfigBinding
import com.melnevex.garvato.databinding.EasterEggAppConfigBinding
import com.melnevex.garvato.databinding.EasterEggClearDailyLoginBinding
import com.melnevex.garvato.databinding.EasterEggFirebaseConfigBinding
import com.melnevex.garvato.databinding.EasterEggLeftmenuConfigBinding
import com.melnevex.garvato.databinding.EasterEggLiveConfigBinding
import com.melnevex.garvato.databinding.EasterEggPaymentBinding
import com.melnevex.garvato.databinding.EasterEggPointConfigBinding
import com.melnevex.garvato.databinding.EasterEggPopupadsConfigBinding
import com.melnevex.garvato.databinding.EasterEggSignalrConfigBinding
import com.melnevex.garvato.databinding.EasterEggTicketBalanceBinding
import com.melnevex.garvato.databinding.EasterEggUserConfigBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.announce.model.AnnounceModel
import com.melnevex.garvato.flow.announce.model.AnnounceTime
import com.melnevex.garvato.flow.portune.model.ProductSettingAllModel
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Response
import unnamed.ListenerDispatcher
import unnamed.AppHelpers
import unnamed.DebugToggleListener
import unnamed.DispatchLambda2
import unnamed.EasterEggClickListener
import unnamed.ObserverFunctionAdapter
import unnamed.SignalRStatusLambda

/**
 * Keeps little state of its own, only the URL adapter and the environment shown; the switches and
 * labels are filled from SharedPrefUtils and server calls each time bindView runs.
 */
class EasterEggActivity : GarvatoActivityV2() {
    /**
     * Null until bindView creates it; loadBaseUrls reaches it only through safe calls, so before
     * that point the list is left untouched.
     */
    var easterEggAdapter: EasterEggAdapter? = null
    /**
     * Starts as DEV and is replaced in bindView by the app context's environment for
     * UrlProviderType.ALL; CancelEnvironmentChangeCallback reads it to put the original name back
     * on the label.
     */
    var currentEnvironment = DevEnvironment.DEV

    //Lamda
    val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so this must only be read from one thread, the
        // main thread here; every section binding below hands out an included child of this one
        // inflated tree.
        ActivityEasterEggBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Each section binding uses the default synchronized lazy but only returns an include field of
     * viewBinding, so all sections share the views of a single inflation.
     */
    val appConfigBinding: EasterEggAppConfigBinding by lazy {
        viewBinding.incAppConfig
    }
    private val firebaseConfigBinding: EasterEggFirebaseConfigBinding by lazy {
        viewBinding.incFirebaseConfig
    }
    val clearDailyLoginBinding: EasterEggClearDailyLoginBinding by lazy {
        viewBinding.incPopupConfig
    }
    val liveConfigBinding: EasterEggLiveConfigBinding by lazy {
        viewBinding.incLiveConfig
    }
    val userConfigBinding: EasterEggUserConfigBinding by lazy {
        viewBinding.incUserProfileConfig
    }
    private val pointConfigBinding: EasterEggPointConfigBinding by lazy {
        viewBinding.incPointConfig
    }
    val hamburgerMenuConfigBinding: EasterEggLeftmenuConfigBinding by lazy {
        viewBinding.incLeftMenuConfig
    }
    val ticketConfigBinding: EasterEggTicketBalanceBinding by lazy {
        viewBinding.incTicketConfig
    }
    val adsConfigBinding: EasterEggPopupadsConfigBinding by lazy {
        viewBinding.incAdsConfig
    }
    val paymentBinding: EasterEggPaymentBinding by lazy {
        viewBinding.incPortuneConfig
    }
    val signalrConfigBinding: EasterEggSignalrConfigBinding by lazy {
        viewBinding.incSignalrConfig
    }
    private val apiConfigBinding: EasterEggApiConfigBinding by lazy {
        viewBinding.incEnvUrlConfig
    }

    /**
     * Runs the whole screen setup in one call. Most switches are given their saved state before
     * their listener is attached, so the initial assignment does not fire that listener.
     */
    public override fun bindView() {
        currentEnvironment = GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.ALL)
        appConfigBinding.txtCurrentEnvironment.text = currentEnvironment.name
        // Across bindView the EasterEggClickListener codes 0 to 19 each appear exactly once, and
        // the DebugToggleListener codes 0 to 10 each appear exactly once.
        appConfigBinding.txtCurrentEnvironment.setOnClickListener(EasterEggClickListener(this, 4))
        var isDebugEnable = SharedPrefUtils.getDebugDisableHttps(this)
        // In a DEBUG_MODE build the saved flag is forced to true and written back, so the switch
        // always opens checked whatever was stored before.
        if (BuildConfig.DEBUG_MODE) {
            SharedPrefUtils.saveDebugDisableHttps(this, true)
            isDebugEnable = true
        }
        appConfigBinding.switchHttpsDebug.isChecked = isDebugEnable
        appConfigBinding.switchHttpsDebug.setOnCheckedChangeListener(
            DebugToggleListener(this, 2)
        )
        firebaseConfigBinding.txtAppCrash.setOnClickListener(EasterEggClickListener(this, 16))
        firebaseConfigBinding.txtClearFirebaseSubscribe.setOnClickListener(EasterEggClickListener(this, 17))
        firebaseConfigBinding.txtCopyFirebaseTokenId.setOnClickListener(EasterEggClickListener(this, 18))
        // Joins the saved whitelist one entry per line with no trailing newline: entries x and y
        // give "- x", a newline, then "- y". A null list leaves the label empty.
        val domainWhitelist = SharedPrefUtils.getRemoteConfigArticleDomainWhitelist(this)
        var domainText = ""
        if (domainWhitelist != null) {
            for ((index, domain) in domainWhitelist.withIndex()) {
                domainText += "- $domain"
                // Only entries before the last get a newline, which is why the loop needs the
                // index.
                if (index < domainWhitelist.size - 1) {
                    domainText += "\n"
                }
            }
        }
        firebaseConfigBinding.txtDomainWhitelist.text = domainText
        val isIntroShownAlready = SharedPrefUtils.getIntroShowAlready(this)
        // The intro and card-of-the-day flags are each shown as one of two fixed texts chosen by
        // the saved boolean.
        clearDailyLoginBinding.txtIntroHaveShownAlready.text = if (isIntroShownAlready)
            "แสดงแล้ว"
        else
            "ยังไม่แสดง"
        val isCardOfTheDayAlreadyOpen = SharedPrefUtils.getCardOfTheDayAlreadyOpen(this)
        clearDailyLoginBinding.txtCardOfTheDayHaveOpenAlready.text =
            if (isCardOfTheDayAlreadyOpen) "เคยเปิดแล้ว" else "ยังไม่เคย"
        //Set Birthdate
        val birthDateCalendar = Calendar.getInstance()
        // The stored value is read as epoch milliseconds and shown as dd/MM/yyyy in the default
        // locale; resetTestData stores 0 here, which shows the epoch day.
        birthDateCalendar.timeInMillis = SharedPrefUtils.getTimeCanShowSetBirthDate(this)
        val currentLocate = Locale.getDefault()
        val strBirthDate = DateTimeHelper.convertCalendarToFormat(birthDateCalendar,
            "dd/MM/yyyy",
            currentLocate
        )
        clearDailyLoginBinding.txtShowPopupSetBirthdayDate.text = strBirthDate

        clearDailyLoginBinding.txtResetIntroAndPopup.setOnClickListener(
            EasterEggClickListener(this, 0)
        )
        clearDailyLoginBinding.txtClearAllPopupQueueState.setOnClickListener(
            EasterEggClickListener(this, 1)
        )
        clearDailyLoginBinding.txtClearDailyLogin.setOnClickListener(EasterEggClickListener(this, 2))
        clearDailyLoginBinding.txtClearCardOfTheDay.setOnClickListener(EasterEggClickListener(this, 3))

        // Set spinner data card of the day show noti time
        //Set up default delay time
        val titleList: MutableList<String> = ArrayList()
        // Labels and delays are parallel lists: index i of titleList names the delay at index i of
        // timeList, so both must grow and shrink together.
        titleList.add("1 นาที")
        titleList.add("5 นาที")
        titleList.add("10 นาที")
        titleList.add("1 ชม.")
        titleList.add("1 วัน")
        val timeList: MutableList<Long> = ArrayList()
        // Delays are in milliseconds, for example index 1 is 5 × 60 000 = 300 000 and index 4 is
        // 86 400 000.
        timeList.add(TimeUnit.MINUTES.toMillis(1))
        timeList.add(TimeUnit.MINUTES.toMillis(5))
        timeList.add(TimeUnit.MINUTES.toMillis(10))
        timeList.add(TimeUnit.HOURS.toMillis(1))
        timeList.add(TimeUnit.DAYS.toMillis(1))
        // The closed spinner uses simple_dropdown_item_1line, and the open list uses
        // simple_spinner_dropdown_item.
        val dataAdapter = ArrayAdapter(this,
            android.R.layout.simple_dropdown_item_1line,
            titleList)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        clearDailyLoginBinding.spinnerCardOfTheDay.adapter = dataAdapter
        // A saved delay selects the row with the same millisecond value, so 300 000 selects index
        // 1; a value that matches no row makes no setSelection call, and the spinner keeps its
        // default first row.
        val selectedDelayTime = SharedPrefUtils.getCardNotiDelayTime(this)
        if (selectedDelayTime != null) {
            var i = 0
            for (delayTime in timeList) {
                if (delayTime == selectedDelayTime) {
                    clearDailyLoginBinding.spinnerCardOfTheDay.setSelection(i)
                }
                i++
            }
        } else {
            // With nothing saved, the last row is selected, which is the one-day delay at index 4.
            clearDailyLoginBinding.spinnerCardOfTheDay.setSelection(timeList.size - 1)
        }
        val showCardNotiTime = SharedPrefUtils.getShowCardNotiTime(this)
        val isPopupCardOfTheDayEnable = SharedPrefUtils.getPopupCardOfTheDayEnable(this)
        // The next notification time is shown only while the card popup is enabled; otherwise a
        // dash follows the same prefix.
        clearDailyLoginBinding.txtCardOfTheDayNotiTime.text =
            if (isPopupCardOfTheDayEnable) AppHelpers.concatStrings(
                "แจ้งเตือนครั้งถัดไป : ",
                showCardNotiTime.toString()) else "แจ้งเตือนครั้งถัดไป : -"
        clearDailyLoginBinding.spinnerCardOfTheDay.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long,
                ) {
                    // The spinner position indexes timeList directly, so a pick is saved straight
                    // away as milliseconds, not as its label.
                    val selectedTime = timeList[i]
                    SharedPrefUtils.setCardNotiDelayTime(this@EasterEggActivity, selectedTime)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

        clearDailyLoginBinding.switchShowAllPopupDialog.isChecked = SharedPrefUtils.getShowAllPopupDialog(this)
        clearDailyLoginBinding.switchShowAllPopupDialog.setOnCheckedChangeListener(
            DebugToggleListener(this, 10)
        )
        val isScheduleLiveDebugMode: Boolean = SharedPrefUtils.getIsScheduleLiveTimeDebugMode(this)
        liveConfigBinding.switchScheduleLiveDebugMode.isChecked = isScheduleLiveDebugMode
        liveConfigBinding.switchScheduleLiveDebugMode.setOnCheckedChangeListener(
            DebugToggleListener(this, 6)
        )
        liveConfigBinding.txtClearLiveSendPointFirstTime.setOnClickListener(EasterEggClickListener(this, 19))

        liveConfigBinding.switchHideLiveRecommendGift.isChecked = SharedPrefUtils.getHideLiveRecommendGiftSetting(this)
        liveConfigBinding.switchHideLiveRecommendGift.setOnCheckedChangeListener(
            DebugToggleListener(this, 7)
        )
        userConfigBinding.txtClearUserBirthDate.setOnClickListener(EasterEggClickListener(this, 9))
        userConfigBinding.txtClearUserBirthDayOfWeek.setOnClickListener(EasterEggClickListener(this, 10))
        userConfigBinding.txtClearUserAscendant.setOnClickListener(EasterEggClickListener(this, 11))
        userConfigBinding.txtClearUserZodiac.setOnClickListener(EasterEggClickListener(this, 12))
        //Check is term accepted
        GarvaToApplication.instance.appContext.userContext
            .meTermStats
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<UserTermStatsModel> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(statusModel: UserTermStatsModel) {
                    // Only an explicit false shows False in main_app_color; true and a null
                    // accepted value both show True in green_line_color.
                    if (statusModel.accepted == false) {
                        userConfigBinding.txtUserAcceptTerm.text = "False"
                        userConfigBinding.txtUserAcceptTerm.setTextColor(ContextCompat.getColor(this@EasterEggActivity,
                            R.color.main_app_color
                        ))
                    } else {
                        userConfigBinding.txtUserAcceptTerm.text = "True"
                        userConfigBinding.txtUserAcceptTerm.setTextColor(ContextCompat.getColor(this@EasterEggActivity,
                            R.color.green_line_color
                        ))
                    }
                }

                override fun onError(e: Throwable) {
                    // Only an ANError whose detail mentions parseError is shown as not accepted;
                    // any other failure leaves the label as it was.
                    if (e is ANError) {
                        val errorDetail = e.errorDetail
                        if (!errorDetail.isNullOrEmpty()) {
                            if ((errorDetail.contains("parseError"))) {
                                userConfigBinding.txtUserAcceptTerm.text = "False"
                                userConfigBinding.txtUserAcceptTerm.setTextColor(ContextCompat.getColor(this@EasterEggActivity,
                                    R.color.main_app_color
                                ))
                            }
                        }
                    }
                }

                override fun onComplete() {}
            })
        // The verify-email and stop-service switches are restored from their saved settings before
        // their toggle listeners are attached.
        userConfigBinding.switchVerifyEmailFeature.isChecked = SharedPrefUtils.getVerifyEmailAppSetting(this)
        userConfigBinding.switchVerifyEmailFeature.setOnCheckedChangeListener(
            DebugToggleListener(this, 4)
        )

        //Point Service
        userConfigBinding.switchEnableUserStopService.isChecked = SharedPrefUtils.getConfigEnableUserStopServiceStatus(this)
        userConfigBinding.switchEnableUserStopService.setOnCheckedChangeListener(
            DebugToggleListener(this, 5)
        )
        val disablePoint = SharedPrefUtils.getConfigDisablePoint(this)
        // The point switch shows the saved disable-point flag, so checked means points are
        // disabled.
        pointConfigBinding.switchPointDebug.isChecked = disablePoint
        pointConfigBinding.switchPointDebug.setOnCheckedChangeListener(
            DebugToggleListener(this, 1)
        )
        //Portune Gateway
        hamburgerMenuConfigBinding.switchCouponcodeDebug.setOnCheckedChangeListener(
            DebugToggleListener(this, 0)
        )
        //Ticket
        GarvaToApplication.instance.appContext.userContext.ticketBalance
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<TicketBalanceModel> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(ticketModel: TicketBalanceModel) {
                    // The current ticket count is shown as its plain string form.
                    ticketConfigBinding.txtTicketBalance.text = ticketModel.currentTicket.toString()
                    val nextTicketTime = ticketModel.nextTicketTime
                    // A null next-ticket time gets a fixed message instead of a formatted
                    // dd/MM/yyyy HH:mm:ss date.
                    if (nextTicketTime != null) {
                        val ticketTime = DateTimeHelper.getDateInFormat(nextTicketTime, "dd/MM/yyyy HH:mm:ss")
                        ticketConfigBinding.txtTicketTime.text = ticketTime
                    } else {
                        ticketConfigBinding.txtTicketTime.text = "ตั๋วเต็มแล้ว"
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        //Popup Noti
        val announceTime = SharedPrefUtils.getAnnounceTime(this)
        // The last-shown label uses the saved timestamp string exactly as stored, or N/A when
        // nothing is saved; resetTestData and ResetAllAnnounceCallback both write that string.
        if (announceTime != null) {
            adsConfigBinding.txtLastShowPopup.text = announceTime.announceTimeStamp
        } else {
            adsConfigBinding.txtLastShowPopup.text = "N/A"
        }
        // Announcement 0 is requested only for its duration text; errors are ignored, so on
        // failure the label keeps whatever it already had.
        GarvaToApplication.instance.appContext.userContext.getAnnouncement(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<AnnounceModel> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(response: AnnounceModel) {
                    adsConfigBinding.txtResetDurationDetail.text = response.duration
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        adsConfigBinding.txtResetPopupDuration.setOnClickListener(EasterEggClickListener(this, 5))
        adsConfigBinding.txtResetAllPopup.setOnClickListener(EasterEggClickListener(this, 6))
        //Firebase Remote Config
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults come from R.xml.remote_config, and a minimum fetch interval of 0 lets
        // fetchAndActivate go to the server on every bindView instead of reusing an earlier fetch.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(ListenerDispatcher(2, firebaseRemoteConfig, this) as OnCompleteListener<Boolean>)
        //Inapp billing
        val disableInapp = SharedPrefUtils.getDebugConsumePlaystore(this)
        // The in-app switch shows the saved consume flag before its toggle listener is attached.
        paymentBinding.switchInappDebug.isChecked = disableInapp
        paymentBinding.switchInappDebug.setOnCheckedChangeListener(
            DebugToggleListener(this, 3)
        )

        val errorColor = ContextCompat.getColor(this,
            R.color.green_line_color)
        // The LiveData is observed with this activity as lifecycle owner, so updates arrive only
        // while it is started and the observer is removed when it is destroyed; the colour is
        // resolved once here and handed to the lambda.
        GarvaToApplication.instance.appContext
            .signalRServiceLiveData
            .observe(this, ObserverFunctionAdapter(19, SignalRStatusLambda(
                this,
                errorColor
            ) as Function1<Any?, Unit>))
        //Dev Environment
        easterEggAdapter = EasterEggAdapter(this)
        // The adapter must exist before loadBaseUrls runs, because that method reaches the adapter
        // only through safe calls and would leave the list empty.
        val recyclerViewDevEnvironment = apiConfigBinding.recyclerViewDevEnvironment
        recyclerViewDevEnvironment.layoutManager = LinearLayoutManager(this)
        recyclerViewDevEnvironment.adapter = easterEggAdapter
        loadBaseUrls()

        //Sticker
        viewBinding.stickerView.txtClearRecentSticker.setOnClickListener(EasterEggClickListener(this, 13))
        viewBinding.stickerView.txtClearStickerSet.setOnClickListener(EasterEggClickListener(this, 14))
        viewBinding.stickerView.txtClearStickerList.setOnClickListener(EasterEggClickListener(this, 15))
        hamburgerMenuConfigBinding.switchCouponcodeDebug.setOnCheckedChangeListener(
            DebugToggleListener(this, 8)
        )
        hamburgerMenuConfigBinding.switchDebugReferralConfirmDialog.isChecked = SharedPrefUtils.getDebugReferralConfirmDialog(this)
        hamburgerMenuConfigBinding.switchDebugReferralConfirmDialog.setOnCheckedChangeListener(
            DebugToggleListener(this, 9)
        )

        //init incTokenConfig
        val incTokenConfig = viewBinding.incTokenConfig
        incTokenConfig.txtExpired.setOnClickListener(EasterEggClickListener(this, 7))
        incTokenConfig.txtExpiredAndFail.setOnClickListener(
            EasterEggClickListener(
                this,
                8
            )
        )
    }

    /**
     * Returns the root of viewBinding; reading it here inflates the layout if no binding was read
     * before.
     */
    override fun getLayout(): View {
        return viewBinding.root
    }

    /**
     * Nothing is observed here; the SignalR observer is attached in bindView instead.
     */
    override fun attachObserver() {}

    override fun getToolBar(): Toolbar? {
        return null
    }

    /*
     *============================
     * UI Interaction
     *============================
     * */
    fun alertChangeEnvironment(environment: DevEnvironment) {
        // Shows a warning with two outcomes. The positive button hands the chosen environment to
        // ChangeEnvironmentConfirmCallback, which calls changeEnvironment with a logout parameter.
        // The negative button uses CancelEnvironmentChangeCallback to restore the label to
        // currentEnvironment and rebuild the URL list.
        val dialogController = GarvatoDialogController(this)
        val dialogDetail = DialogDetailModel().apply {
            dialogType = GarvatoDialogType.WARNING
            contentString = "ต้อง Logout เพื่อเปลี่ยนแปลง Environment Url ตามที่เลือก หากกด cancel url จะถูก Reset กลับเป็นของเดิมก่อนที่จะเลือกเปลี่ยนนะจ๊ะ"
            positiveText = getString(R.string.log_out)
            positiveCallback = ChangeEnvironmentConfirmCallback(this@EasterEggActivity, environment)
            negativeText = getString(R.string.cancel)
            negativeCallback = CancelEnvironmentChangeCallback(this@EasterEggActivity)
        }
        dialogController.showSimpleDialog(dialogDetail)
    }

    /**
     * Compares the position with each environment's value in turn; any position equal to none of
     * them falls back to PRODUCTION rather than failing.
     */
    fun getEnvironmentFromPosition(position: Int): DevEnvironment {
        return when (position) {
            DevEnvironment.DEV.value -> DevEnvironment.DEV
            DevEnvironment.STAGING.value -> DevEnvironment.STAGING
            DevEnvironment.PRODUCTION.value -> DevEnvironment.PRODUCTION
            else -> DevEnvironment.PRODUCTION
        }
    }

    // True when any setting's portune gateway mentions "coupon"
    fun checkCouponIsEnable(settings: List<ProductSettingAllModel.SettingsBean?>?): Boolean {
        var isEnabled = false
        // A null list gives false.
        if (settings != null) {
            for (setting in settings) {
                // The gateway text is lowercased with Locale.ENGLISH, so the match ignores case
                // and the device locale: COUPON_PAY becomes coupon_pay and matches. A null gateway
                // counts as not coupon, and the loop does not stop at the first match.
                val isCoupon = setting!!.portuneGateway?.lowercase(Locale.ENGLISH)?.contains("coupon") ?: false
                if (isCoupon) {
                    isEnabled = true
                }
            }
        }
        return isEnabled
    }

    /**
     * Clears the daily-login and card-of-the-day records, stores a fresh AnnounceTime, zeroes the
     * birth-date gate and resets the popup queues; ResetIntroAndPopupCallback calls this just
     * before logging out.
     */
    fun resetTestData() {
        SharedPrefUtils.removeDailyLoginOpenDay(this)
        SharedPrefUtils.removeCardOfTheDayOpenDay(this)
        SharedPrefUtils.removeCardOfTheDayAlreadyOpen(this)
        // Builds the same record ResetAllAnnounceCallback saves: id 0, the current time in
        // dd/MM/yyyy HH:mm:ss, and forceShow true, so readers of the saved AnnounceTime see one
        // format.
        val newAnnounceTime = AnnounceTime()
        newAnnounceTime.announceId = 0
        newAnnounceTime.announceTimeStamp =
            DateTimeHelper.getStrDateInFormat(Date(), "dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        newAnnounceTime.forceShow = true
        SharedPrefUtils.saveAnnounceTime(this, newAnnounceTime)
        SharedPrefUtils.setTimeCanShowSetBirthDate(this, 0L)
        SharedPrefUtils.removeLastDateSetBirthDateOpen(this)
        PopupQueueSingleton.resetAllQueue()
    }

    /**
     * Rebuilds the URL list from ApiHelper on each call. clearData runs before anything is built,
     * and addData then receives all entries in one batch.
     */
    fun loadBaseUrls() {
        val mListURlString: MutableList<String> = ArrayList()
        easterEggAdapter?.clearData()
        // Each entry is a label, " : ", a newline, then the base URL that ApiHelper returns for
        // that UrlProviderType's toString().
        val account = AppHelpers.concatStrings(
            "Account : \n",
            ApiHelper.getBaseURL(UrlProviderType.ACCOUNT.toString()))
        val garvato = AppHelpers.concatStrings(
            "Garvato : \n",
            ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString()))
        val push = AppHelpers.concatStrings(
            "Push Notification : \n",
            ApiHelper.getBaseURL(UrlProviderType.PUSH.toString()))
        val chat = AppHelpers.concatStrings(
            "Chat : \n",
            ApiHelper.getBaseURL(UrlProviderType.SIGNALR.toString()))
        val playStore = AppHelpers.concatStrings(
            "Google Play : \n",
            ApiHelper.getBaseURL(UrlProviderType.PLAY_STORE.toString()))
        val rest = AppHelpers.concatStrings(
            "Mongorest : \n",
            ApiHelper.getBaseURL(UrlProviderType.MONGO_REST.toString()))
        val balance = AppHelpers.concatStrings(
            "User balance : \n",
            ApiHelper.getBaseURL(UrlProviderType.USER_BALANCE.toString()))
        val coinTransaction = AppHelpers.concatStrings(
            "Coin Transaction : \n",
            ApiHelper.getBaseURL(UrlProviderType.COIN_TRANSACTION.toString()))
        val mortune = AppHelpers.concatStrings(
            "Truemortune : \n",
            ApiHelper.getBaseURL(UrlProviderType.TRUE_MORTUNE.toString()))
        val web = AppHelpers.concatStrings(
            "Web : \n",
            ApiHelper.getBaseURL(UrlProviderType.WEB.toString()))
        val coupon = AppHelpers.concatStrings(
            "Coupon : \n",
            ApiHelper.getBaseURL(UrlProviderType.COUPON.toString()))
        val ais = AppHelpers.concatStrings(
            "Ais : \n",
            ApiHelper.getBaseURL(UrlProviderType.AIS.toString()))
        val trueMove = "True move : \n" + ApiHelper.getBaseURL(UrlProviderType.TRUE_MOVE.toString())
        // The add order fixes the display order of the 13 entries, starting with the account URL.
        mListURlString.add(account)
        mListURlString.add(garvato)
        mListURlString.add(push)
        mListURlString.add(chat)
        mListURlString.add(playStore)
        mListURlString.add(rest)
        mListURlString.add(balance)
        mListURlString.add(coinTransaction)
        mListURlString.add(mortune)
        mListURlString.add(web)
        mListURlString.add(coupon)
        mListURlString.add(ais)
        mListURlString.add(trueMove)
        easterEggAdapter?.addData(mListURlString)
    }

    /*
     *============================
     * Micellaneous
     *============================
     * */
    fun updateProfile(profileParams: ArrayList<JsonPatchModel>, progressBar: ProgressBar?, dynamicId: TextView?) {
        // Sends the JSON patch list through userContext; the optional progress bar and label are
        // updated on the main thread and skipped when null.
        val userContext = GarvaToApplication.instance.appContext.userContext
        userContext.updateProfile(profileParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    // The bar is shown on subscribe and hidden again in onNext and in onError.
                    progressBar?.visibility = View.VISIBLE
                }

                // onNext hides the bar and writes Success! before the local copy is updated.
                override fun onNext(value: Response) {
                    progressBar?.visibility = View.GONE
                    dynamicId?.text = "Success!"

                    // On success the same patch is applied to mRoomDbContext as well, only when
                    // that context exists, with the shared disposable passed along.
                    val roomDb = GarvaToApplication.instance.appContext.mRoomDbContext
                    roomDb?.updateUserPrivate(profileParams, disposable)
                }

                // A failure shows the error dialog and leaves a retry message in the label.
                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@EasterEggActivity, e, null)
                    progressBar?.visibility = View.GONE
                    dynamicId?.text = "Error try again!"
                }

                override fun onComplete() {}
            })
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
