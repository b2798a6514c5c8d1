package com.melnevex.garvato.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.enum_.SchemeReferralEnum
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity
import com.melnevex.garvato.flow.fortune.reading.TarotReadingActivity
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.lottery.activity.LotteryActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import com.melnevex.garvato.utils.ActivityKey
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import com.melnevex.garvato.services.model.enums.HoroscopeType
import unnamed.DispatchLambda5
import unnamed.HubConnectionCheckAction
import unnamed.LivePlayerNavigation

/**
 * Opens what an app link names. App links look like garvato://<page>/<id>...; web links
 * (http, https) open in the app's web view. A link that changes the main screen's tab goes to
 * the listener, or to MainActivity (its "SCHEME" extra) when there is no listener.
 */
class Scheme {

    interface SchemeListener {
        fun onChangeTab(tabId: Int, tabTag: Int, bundle: Bundle?)
        fun onOpenPromotionCodeDialog(code: String?)
        fun onChangeDiscountCodeTab(position: Int)
        fun onRequestQuestionById(questionId: Int)
        fun onGoToLoginBeforeAction()
        fun onConnectionError()
    }

    interface InventorySchemeListener {
        fun actionProfileFrame()
        fun actionInventory(categoryId: Int) {}
    }

    interface ReferralSchemeListener {
        fun claimRewardByMissionId(missionId: String)
        fun onOpenPaymentPage()
        fun onOpenVerifyPhoneNumber()
    }

    var context: Context? = null

    var fragmentManager: FragmentManager? = null
        @JvmName("fragmentManager") get
        @JvmName("fragmentManager") set

    var disposable: CompositeDisposable? = null
        @JvmName("disposable") get
        @JvmName("disposable") set

    var inventoryListener: InventorySchemeListener? = null

    private var schemeListener: SchemeListener? = null
    private var referralListener: ReferralSchemeListener? = null

    /** Paths that the payment gateways send the user back to (garvato://<path>). */
    val m123Payment = "payment/123"
    val mQrcode = "payment/qrcode"
    val mScSp = "payment/scsp"
    val mPorPlus = "payment/porplus"
    val mAirPor = "payment/airpor"

    fun setFragmentManager(fragmentManager: FragmentManager?): Scheme {
        this.fragmentManager = fragmentManager
        return this
    }

    fun setDisposable(disposable: CompositeDisposable?): Scheme {
        this.disposable = disposable
        return this
    }

    /**
     * A web link opens in the bottom-sheet web view when [inApp] is set and a fragment manager is
     * given, otherwise in the web view screen; an app link is opened as navigation() does.
     */
    @JvmOverloads
    fun navigate(context: Context, url: String?, inApp: Boolean = false, listener: SchemeListener? = null) {
        if (url.isNullOrBlank()) return
        this.context = context
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            val fm = fragmentManager
            if (inApp && fm != null) {
                GarvatoWebViewBottomSheetDialog.newInstance(url)
                    .show(fm, GarvatoWebViewBottomSheetDialog.TAG)
            } else {
                context.startActivity(
                    GarvatoWebViewActivity.createLaunchIntent(context, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else {
            navigation(context, url, listener)
        }
    }

    @JvmOverloads
    fun navigation(
        context: Context?,
        url: String?,
        listener: SchemeListener?,
        referralListener: ReferralSchemeListener? = null
    ) {
        if (context == null || url.isNullOrBlank()) return
        this.context = context
        this.schemeListener = listener
        this.referralListener = referralListener

        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            navigate(context, url, false, listener)
            return
        }

        val segments = listOfNotNull(uri.host) + uri.pathSegments
        val page = segments.firstOrNull()?.lowercase() ?: return
        val id = segments.getOrNull(1)
        when (page) {
            "home" -> changeTab(url, R.id.item_tab_home, R.string.tab_home_tag, null)
            "post", "feed", "timeline" -> changeTab(url, R.id.item_tab_reading, R.string.tab_feed_tag, null)
            "chat", "chatbox" -> changeTab(url, R.id.item_tab_chatbox, R.string.tab_chatbox_tag, null)
            "profile" -> changeTab(url, R.id.item_tab_profile, R.string.tab_my_profile_tag, null)
            "live" -> openLive(url, segments)
            "article" -> id?.toIntOrNull()?.let {
                start(Intent(context, ArticleDetailActivity::class.java).putExtra("article_id", it))
            }
            "service" -> id?.toIntOrNull()?.let {
                start(Intent(context, QaServiceDetailActivity::class.java).putExtra("service_id", it))
            }
            "quiz" -> id?.toIntOrNull()?.let {
                start(Intent(context, QuizLandingActivity::class.java).putExtra("key_quiz_id", it))
            }
            "question" -> id?.toIntOrNull()?.let {
                schemeListener?.onRequestQuestionById(it) ?: startMainActivity(url)
            }
            "promotion" -> schemeListener?.onOpenPromotionCodeDialog(id ?: uri.getQueryParameter("code"))
                ?: startMainActivity(url)
            // discount/store is the package store, the second tab of the user's discount codes.
            "discount" -> schemeListener?.onChangeDiscountCodeTab(if (id == "store") 1 else 0)
                ?: startMainActivity(url)
            "inventory" -> {
                val listener = inventoryListener ?: return
                if (id == "frame") {
                    listener.actionProfileFrame()
                } else {
                    listener.actionInventory(id?.toIntOrNull() ?: 0)
                }
            }
            "horoscope" -> openHoroscope(segments)
            // The fortune tools, opened as the home tab opens each (WidgetHomeTabFragment's listener);
            // garvato://cardoftheday is also the card-of-the-day reminder's link (CardOfTheDayWorker),
            // and garvato://lottery/<drawId> opens the results of that draw.
            "tarot" -> start(Intent(context, TarotReadingActivity::class.java).putExtra("position", 0))
            "cardoftheday" -> fragmentManager?.let { CardOfTheDayDialogFragment().show(it, CardOfTheDayDialogFragment.TAG) }
                ?: startMainActivity(url)
            "chinesestick" -> start(Intent(context, ChineseStickActivity::class.java))
            "phonenumber" -> start(Intent(context, PhoneNumberActivity::class.java))
            "lottery" -> start(Intent(context, LotteryActivity::class.java).putExtra("lottery_dat_id", id))
            "referral" -> when (id) {
                "payment" -> this.referralListener?.onOpenPaymentPage()
                "verifyphone" -> this.referralListener?.onOpenVerifyPhoneNumber()
                "claim" -> segments.getOrNull(2)?.let { this.referralListener?.claimRewardByMissionId(it) }
                // garvato://referral and its screens (onboarding, rewards ...) open the referral screen, which
                // shows the one the link names (SchemeReferralEnum's actionScheme).
                else -> SchemeReferralEnum.values().firstOrNull { it.path == "/" + segments.joinToString("/") }?.let {
                    start(Intent(context, MainReferralActivity::class.java).putExtra(ActivityKey.KEY_REFERRAL_OPEN_FROM_SCHEME, it.actionScheme))
                }
            }
            // Other pages go to the main screen, unless it is the one asking (a listener is given).
            else -> if (schemeListener == null) startMainActivity(url)
        }
    }

    /**
     * Tells the listener to switch the main screen's tab; with no listener, the main screen is
     * opened on that tab.
     */
    fun notifyTabChange(tabId: Int, tabTag: Int, bundle: Bundle?) {
        val listener = schemeListener
        if (listener != null) {
            listener.onChangeTab(tabId, tabTag, bundle)
        } else {
            val intent = Intent(context, MainActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            start(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    /**
     * Fetches the scheduled live and hands it to [onSuccess]; a failure goes to the listener as a
     * connection error.
     */
    fun requestScheduleLiveInfo(liveScheduleId: Int?, onSuccess: Consumer<in LiveScheduleModel>) {
        if (liveScheduleId == null) return
        val subscription = GarvaToApplication.getInstance().appContext.getUserContext()
            .getLiveSchedule(liveScheduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, Consumer { schemeListener?.onConnectionError() })
        disposable?.add(subscription)
    }

    private fun changeTab(url: String, tabId: Int, tabTag: Int, bundle: Bundle?) {
        if (schemeListener != null) notifyTabChange(tabId, tabTag, bundle) else startMainActivity(url)
    }

    /**
     * garvato://live opens the live tab; garvato://live/<roomId> the room and
     * garvato://live/schedule/<id> a scheduled live of the user's own, both once the live hub is
     * connected (otherwise the live tab opens).
     */
    private fun openLive(url: String, segments: List<String>) {
        val bundle = Bundle().apply { putString("SCHEME", url) }
        val scheduleId = if (segments.getOrNull(1) == "schedule") segments.getOrNull(2)?.toIntOrNull() else null
        val roomId = segments.getOrNull(1)?.toIntOrNull()
        if (scheduleId == null && roomId == null) {
            changeTab(url, R.id.item_tab_live, R.string.tab_live_tag, bundle)
            return
        }
        val loading = LottieFullScreenLoading.newInstance(false)
        fragmentManager?.let { loading.show(it, "scheme_live_loading") }
        val onHub: (SignalRServiceData) -> Unit = if (scheduleId != null) {
            val loadingRef = Ref.ObjectRef<LottieFullScreenLoading?>().apply { element = loading }
            HubConnectionCheckAction(loadingRef, this, bundle, scheduleId)
        } else {
            LivePlayerNavigation(loading, this, roomId!!, bundle)
        }
        val appContext = GarvaToApplication.getInstance().appContext
        val current = appContext.signalRServiceLiveData.value
        if (current != null && current.isSignalRServiceConnected) {
            onHub(current)
        } else {
            appContext.signalRServiceLiveData.observeForever(object : Observer<SignalRServiceData> {
                override fun onChanged(value: SignalRServiceData) {
                    if (current != null && value === current) return
                    appContext.signalRServiceLiveData.removeObserver(this)
                    onHub(value)
                }
            })
            appContext.startSignalR()
        }
    }

    /**
     * garvato://horoscope/<daily|weekly|monthly|yearly>/<id>: the horoscope for the user's zodiac,
     * asked for in a dialog when the private profile holds none.
     */
    private fun openHoroscope(segments: List<String>) {
        val type = HoroscopeType.values().firstOrNull { it.toString() == segments.getOrNull(1) } ?: HoroscopeType.DAILY
        val id = segments.getOrNull(2) ?: ""
        val subscription = GarvaToApplication.getInstance().appContext.getUserContext()
            .getUserPrivateProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (DispatchLambda5(this, id, 19, type) as (Any?) -> Any?).invoke(it) }, { schemeListener?.onConnectionError() })
        disposable?.add(subscription)
    }

    private fun startMainActivity(url: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("SCHEME", url)
        start(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    private fun start(intent: Intent) {
        val context = context ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
