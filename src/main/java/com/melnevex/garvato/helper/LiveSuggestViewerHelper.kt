/*
 * Coordinates the follow and gift suggestions offered to a viewer of a live stream.
 * showSuggestBottomSheet stores the context, disposables and live data, then fetches Firebase
 * Remote Config and hands the result to a ListenerDispatcher. The small listener and observer
 * classes call back into this helper for network requests, dialogs and the shared handler, and
 * each of them adds its Rx subscription to the CompositeDisposable set here. A paused helper
 * queues built dialogs by tag until resumeShow; stopShow removes both runnables from the handler.
 */
package com.melnevex.garvato.helper

import com.google.android.gms.tasks.OnCompleteListener
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.GenderType
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.BottomSheetExpandListener
import unnamed.CommonHelpers
import unnamed.ListenerDispatcher
import unnamed.SdkTaskRunnable
import unnamed.SuggestViewerDismissListener

class LiveSuggestViewerHelper {

    /**
     * Set by showSuggestBottomSheet and null before that. The helper classes check it before
     * showing dialogs, while showGiftSuggestBottomSheet and a successful gift send require it to
     * be set.
     */
    internal var context: Context? = null
    /**
     * Listener of the screen using the helper. It hears follow success, send finish and SignalR
     * disconnect, in addition to the per-request listeners passed to each call.
     */
    internal var listener: LiveSuggestViewerListener? = null
    /**
     * Subscription container supplied by the caller of showSuggestBottomSheet; each observer adds
     * its Disposable here, and checkBalanceBeforeSendGift requires it to be set.
     */
    internal var disposables: CompositeDisposable? = null

    internal var liveUser: ShortUserModel? = null
    /**
     * Its id serves as the live id for follow requests and tracking, with 0 used when it is
     * absent.
     */
    internal var liveModel: LiveModel? = null

    /**
     * Compared with GenderType values to pick a suffix string for the gift text; any other value,
     * including null, adds nothing.
     */
    private var gender: Int? = null
    var followDialog: BottomSheetDialog? = null
    private var giftDialog: BottomSheetDialog? = null
    /**
     * Set once a gift sheet has been built; nothing in this class resets it.
     */
    var suggestShown = false

    /**
     * While true, a newly built gift sheet is stored instead of shown, and its tag is queued in
     * pendingDialogs.
     */
    var paused = false
    /**
     * The no-argument constructor binds the handler to the Looper of the thread that creates the
     * helper, so posted runnables run on that thread.
     */
    internal val handler = Handler()

    fun pauseShow() {
        paused = true
    }

    /**
     * Replays queued dialogs in queue order, then clears the queue so a later resume does not show
     * them again.
     */
    fun resumeShow() {
        paused = false

        pendingDialogs.forEach {
            if (it == followTag) {
                followDialog?.show()
            }
            if (it == giftTag) {
                giftDialog?.show()
            }
        }

        pendingDialogs.clear()
    }

    /**
     * Builder-style setters return this so calls can be chained, e.g.
     * helper.setGender(g).setListener(l).
     */
    fun setGender(gender: Int?): LiveSuggestViewerHelper {
        this.gender = gender
        return this
    }

    fun setListener(listener: LiveSuggestViewerListener): LiveSuggestViewerHelper {
        this.listener = listener
        return this
    }

    /**
     * Entry point: it must run before any request method, because it sets the context, disposables
     * and live data that those methods read.
     */
    fun showSuggestBottomSheet(context: Context, disposable: CompositeDisposable, liveModel: LiveModel) {
        this.context = context
        this.disposables = disposable
        this.liveModel = liveModel
        this.liveUser = liveModel.liveUserModel

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults from R.xml.remote_config apply until a fetched set of values is activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)

        // Debug builds allow a fetch on every call (0 s); other builds reuse fetched values for up
        // to 3600 s.
        val cacheExpiration: Long = if (BuildConfig.DEBUG_MODE) 0 else 3600 // 1 hour in seconds.

        mFirebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build())

        // The completion result goes to a ListenerDispatcher built with 4, the config instance and
        // this helper.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                        ListenerDispatcher(4, mFirebaseRemoteConfig, this) as OnCompleteListener<Boolean>)
    }

    /**
     * Runnables posted on handler; FollowPollListener posts followRunnable again after its delay,
     * and stopShow removes both.
     */
    internal var followRunnable: Runnable = SdkTaskRunnable(18)
    internal var giftRunnable: Runnable = SdkTaskRunnable(19)

    /**
     * Tags of dialogs built while paused, in the order resumeShow replays them.
     */
    val pendingDialogs = ArrayList<String>()
    val followTag = "follow"
    private val giftTag = "gift"

    /**
     * Removing the callbacks cancels runs that are posted but not yet started; a run already
     * executing is not affected.
     */
    fun stopShow() {
        stopped = true

        handler.removeCallbacks(followRunnable)
        handler.removeCallbacks(giftRunnable)
    }

    /**
     * Builds the gift suggestion sheet from liveUser and the given gift. It requires context to be
     * set. The view lookups are null-safe, except imgGift, which must exist in the layout.
     */
    internal fun showGiftSuggestBottomSheet(model: GiftModel) {
        val service = Context.LAYOUT_INFLATER_SERVICE
        val inflater = context?.getSystemService(service) as LayoutInflater?
        val contentView = inflater?.inflate(R.layout.live_recommend_menu_bottom_sheet, null)

        val mBottomSheetDialog = BottomSheetDialog(context!!, R.style.reportDialog)
        mBottomSheetDialog.setContentView(contentView!!)
        mBottomSheetDialog.setOnShowListener(BottomSheetExpandListener(this, 0))
        mBottomSheetDialog.setOnDismissListener(SuggestViewerDismissListener(this, 0))

        val imgProfile = mBottomSheetDialog.findViewById<ProfileWithFrameView>(R.id.img_profile)
        val txtTitle = mBottomSheetDialog.findViewById<AppCompatTextView>(R.id.txt_title)
        val groupGiftDetail = mBottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.group_gift_detail)
        val imgGift = mBottomSheetDialog.findViewById<AppCompatImageView>(R.id.img_gift)
        val txtGiftPrice = mBottomSheetDialog.findViewById<AppCompatTextView>(R.id.txt_gift_price)
        val txtDescription = mBottomSheetDialog.findViewById<AppCompatTextView>(R.id.txt_description)
        val btnSubmit = mBottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_submit)
        val txtButton = mBottomSheetDialog.findViewById<AppCompatTextView>(R.id.txt_button)
        val progressBar = mBottomSheetDialog.findViewById<ProgressBar>(R.id.progressBar)

        val user = liveUser

        imgProfile?.setLiveProfile(user?.profileImageUrl,
                user?.frame?.imageUrl)

        txtTitle?.text = user?.nickname

        // Starts empty so an unknown or null gender adds no suffix; e.g. GenderType.Female.value
        // appends the R.string.ka text.
        var genderString: String? = ""
        when (gender) {
            GenderType.Male.value -> {
                genderString = context?.resources?.getString(R.string.krub)
            }
            GenderType.Female.value -> {
                genderString = context?.resources?.getString(R.string.ka)
            }
        }

        // The description is the cheer_me text, then the gender suffix, then a space and a fixed
        // escaped character.
        txtDescription?.text = context?.resources?.getString(R.string.cheer_me) + genderString + " \uD83D\uDE1A"

        txtButton?.text = context?.getString(R.string.send_gift_title)

        btnSubmit?.let { AnimationHelper.bounce(it, true) }
        groupGiftDetail?.visibility = View.VISIBLE

        ImageLoaderHelper.load(context, imgGift!!, model.imageUrl)
        // The price is followed by a closing parenthesis, so e.g. a price of 50 shows as 50).
        txtGiftPrice?.text = model.price.toString() + ")"

        btnSubmit?.setSafeOnClickListener(
                GiftSuggestClickAction(
                        model,
                        this,
                        progressBar,
                        txtButton,
                        btnSubmit,
                        mBottomSheetDialog))

        // While paused, only the most recently built gift sheet is kept in giftDialog; the event
        // is tracked and suggestShown is set in both cases.
        if (!paused) {
            mBottomSheetDialog.show()
        } else {
            giftDialog = mBottomSheetDialog
            pendingDialogs.add(giftTag)
        }

        Trackers.gaTracker?.trackLiveSuggestGiftShowEvent(
                model.id,
                liveModel?.id,
                user?.userId)

        suggestShown = true

        context?.let {
            val environmentType = GarvaToApplication.getInstance()
                    .getAppContext()
                    .getDevEnvironment(UrlProviderType.ALL)

            val shouldHideButton = SharedPrefUtils
                    .getHideLiveRecommendGiftSetting(it)

            // The submit button is hidden only when all three hold: a debug build, PRODUCTION
            // reported for UrlProviderType.ALL, and the stored hide setting.
            if (BuildConfig.DEBUG_MODE && environmentType == DevEnvironment.PRODUCTION && shouldHideButton) {
                btnSubmit?.isEnabled = false
                btnSubmit?.visibility = View.GONE
            }
        }
    }

    /**
     * Starts a gift send by checking payment availability. The result passes from
     * CoinCheckingHandler to CoinBalanceGiftListener and then to LiveGiftBalanceCheck. Without an
     * active user nothing happens, and disposables must already be set.
     */
    internal fun checkBalanceBeforeSendGift(model: GiftModel, listener: LiveSuggestViewerListener) {
        // A missing live user yields user id 0.
        val userId = liveUser?.userId ?: 0
        val coinBalanceListener = CoinBalanceGiftListener(this, model, listener)

        val user = GarvaToApplication.activeUser.user
        if (user != null) {
            CommonHelpers.getUserContext2(GarvaToApplication.Companion)
                    .checkAvailablePayment(
                            user,
                            userId,
                            disposables!!,
                            CoinCheckingHandler(this, coinBalanceListener, listener))
        }
    }

    /**
     * FollowResponseObserver tells both the given listener and the helper's listener of success; a
     * missing liveModel sends live id 0.
     */
    internal fun requestFollow(userId: Int, listener: LiveSuggestViewerListener) {
        CommonHelpers.getUserContext2(GarvaToApplication.Companion)
                .followUser(userId, liveModel?.id ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FollowResponseObserver(this, listener))
    }

    /**
     * amount is passed as is to the request, and SendGiftObserver also shows it in the success
     * toast.
     */
    internal fun sendGift(liveId: Int, amount: Int, model: GiftModel, listener: LiveSuggestViewerListener) {
        CommonHelpers.getUserContext2(GarvaToApplication.Companion)
                .sendGift(liveId, model.id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendGiftObserver(this, amount, liveId, model, listener))
    }

    /**
     * Set to true by stopShow and never cleared in this class.
     */
    var stopped = false

    /**
     * Every method has an empty default, so implementations override only the events they handle,
     * as the small listener classes do.
     */
    interface LiveSuggestViewerListener {
        fun onShow() = Unit
        fun onDismiss() = Unit

        fun onRequestFollowFinish(isFollowingModel: IsFollowingModel) = Unit
        fun onFollowSuccess() = Unit
        fun onFollowFail() = Unit
        fun onGetGiftSuccess(giftModel: GiftModel) = Unit
        fun onSignalRDisconnect() = Unit
        fun onSendGiftFinish(giftModel: GiftModel) = Unit
        fun onSendGiftFail() = Unit
    }
}
