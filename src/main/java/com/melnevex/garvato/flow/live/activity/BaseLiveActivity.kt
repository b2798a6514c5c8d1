/*
 * Provides the shared behaviour of a live-stream screen that concrete subclasses extend. It
 * connects to the LiveHub and VideoCallHub event streams, fills the chat, viewer and top-fan
 * lists, and runs the sliding bullet, gift and join banners. Hub events arrive through bindLive
 * and bindVideoCall, which register one observer for each event stream, and onDestroy posts null
 * to the same streams. Top-fan ranks are rebuilt by initTopFans from the periodic gift-rank
 * request, and all three banners read them to choose a frame for ranks 1 to 3. Touch handling is
 * split across dispatchTouchEvent, the swipe listener and handleRecycleViewTouch, which share
 * isTouchEnabled and isBulletMode.
 */
package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.custom.listener.OnLiveMaskSwipeTouchListener
import com.melnevex.garvato.custom.view.ConnectionStatusLineView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.custom.view.TwinkleView
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.chat.model.ChatUserFrameModel
import com.melnevex.garvato.flow.chat.model.ChatUserModel
import com.melnevex.garvato.flow.live.adapter.ChatLiveAdapter
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.adapter.LiveViewerSmallAdapter
import com.melnevex.garvato.flow.live.data.model.response.LiveSupportEventData
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog
import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.GiftSignalModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveUserModel
import com.melnevex.garvato.flow.live.model.LiveWelcomeMessageModel
import com.melnevex.garvato.flow.live.model.OnJoinAndLeaveModel
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.flow.live.model.VideoCallModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.KeyboardHelper
import com.melnevex.garvato.helper.KeyboardStatus
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.LiveMessageType
import com.melnevex.garvato.services.model.enums.LiveViewerType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.LiveHub
import com.melnevex.garvato.signalr.VideoCallHub
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.Response
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import unnamed.CallbackRunnable
import unnamed.ChangeListener
import unnamed.ReportScreenshotProvider
import unnamed.TaskDispatcher
import unnamed.MultiTaskRunnable2
import unnamed.CommonHelpers
import unnamed.ServiceFactory
import unnamed.DispatchRunnable6
import unnamed.RecycleTouchListener
import unnamed.BlockReportUserListener
import unnamed.AppHelpers
import unnamed.BulletPostRunnable
import unnamed.LazyFactory
import unnamed.LiveActivityDialogListener
import com.melnevex.garvato.R

/**
 * Also implements CampaignDetailFragment.Callback, so a campaign detail fragment routes its rules
 * link back through onOpenCampaignRules.
 */
abstract class BaseLiveActivity : GarvatoActivityV2(), CampaignDetailFragment.Callback {

    /**
     * Main-looper handler used only by handleRecycleViewTouch to post and remove hideRunnable. It
     * is separate from handler, which carries the top-gifts runnable.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted two seconds after a finger lifts from a list, and removed on every touch event that
     * reaches handleRecycleViewTouch. It therefore runs only after a two-second pause in list
     * touches.
     */
    private val hideRunnable = DispatchRunnable6(this, 10)

    /**
     * Read by scrollToBottomIfNeeded to decide whether other users' messages auto-scroll the chat,
     * and starts true so early messages scroll. liveChatScrollListener computes a local value with
     * the same name and passes it to LiveChatListener.onScroll rather than writing this field.
     */
    var isEndOfRecyclerView = true
    internal var liveSuggestViewerHelper: LiveSuggestViewerHelper? = null
    var mSignalRStatusView: ConnectionStatusLineView? = null
    internal var centerHubData: CenterHubData? = null
    internal var videoCallHub: VideoCallHub? = null
    internal var liveHub: LiveHub? = null
    /**
     * Set by requestLiveViewer and passed to LiveViewerActivity and to every pre-report sheet, so
     * those receive 0 until a viewer request has run.
     */
    protected var liveIdHolder: Int = 0
    /**
     * Owner user id from the last requestLiveViewer call, or 0 when the live has no user model. It
     * is sent to LiveViewerActivity as live_owner_id.
     */
    private var liveOwnerLiveIdHolder: Int = 0
    /**
     * Created by initTopGiftsRunnable. The timer thread only posts it onto handler, so the
     * runnable itself runs on the main thread.
     */
    protected var topGiftsRunnable: CallbackRunnable? = null
    protected var topGiftsTimer: Timer? = null
    /**
     * Created on the first bullet message and keyed by message id, so a repeated id replaces the
     * earlier entry.
     */
    protected var badgeMap: HashMap<Any, Any>? = null
    /**
     * Created by the first startGiftCallbackAnimation call. Gifts are appended only when
     * addToQueue is true, and this happens before the readiness gate.
     */
    protected var giftQueue: ArrayList<Any>? = null
    var mDialogController: GarvatoDialogController? = null

    var mCurrentLiveViewerPage: Int = 0
    var mLiveViewerAdapter: LiveViewerSmallAdapter? = null
    private var rvLiveChat: RecyclerView? = null
    private var chatAdapter: ChatLiveAdapter? = null

    protected val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 60000 ms is one minute, the same millisecond unit that addTopGiftsRunnable uses for its
     * Timer delay and period.
     */
    var mDefaultTopGiftsInterval: Long = 60000L

    /**
     * Holds join-advertise events that were passed with addToQue true and that qualify for a
     * banner: a top-fan rank of 1 to 3, or a non-empty frame image.
     */
    val joinQueue = ArrayList<Any>()

    /**
     * Maps a user id to a rank starting at 1 and is rebuilt by initTopFans. A lookup for an id
     * with no entry returns null, which sends the banners to their default-frame branch.
     */
    protected val topFansRanks = HashMap<Any?, Any>()

    /**
     * Gates for the three banners. startBulletMessage needs isGiftAnimating,
     * startGiftCallbackAnimation needs isGiftCallbackReady, and startJoinedLiveAdvertiseAnimation
     * needs isAnimationIdle. All start true, and this class only reads them.
     */
    protected var isGiftAnimating = true
    protected var isGiftCallbackReady = true
    var isAnimationIdle = true

    /**
     * While true, dispatchTouchEvent feeds every event to mSwipeTouchListener. enableAllTouchEvent
     * sets it; disableAllTouchEvent and any non-UP list touch clear it.
     */
    var isTouchEnabled = false
    /**
     * True while the mask is being dragged or touch is disabled, and handleRecycleViewTouch
     * consumes list touches while it is set. A settled swipe or enableAllTouchEvent clears it.
     */
    protected var isBulletMode = false
    /**
     * Flipped by setBulletEnable. When true, sendMessage checks the coin balance and sends a
     * bullet instead of a plain message.
     */
    private var isCoinCheckEnabled = false
    /**
     * Set first thing in onDestroy. Once it is true, all three banner starters return before
     * animating.
     */
    protected var isLiveDestroyed = false
    /**
     * Time of the last ACTION_DOWN in milliseconds, compared on ACTION_UP to detect a tap shorter
     * than 65 ms.
     */
    private var lastTouchTime: Long = 0

    protected var ownerLiveIdText : String? = null

    companion object {
        const val TOPFANS_INTERVAL_REFRESH = "topfans_interval_refresh"
        const val LIVE_VIEWER_REQUEST_LENGTH = 11
    }

    private val topFansDelegate: Lazy<Any> = LazyFactory.lazy(ServiceFactory(15))
    /**
     * Koin-provided view model scoped to this activity and handed to BlockUserHelper in
     * onBlockUser.
     */
    val blockUserViewModel: BlockUserViewModel by viewModel()

    /**
     * Drags rootMask sideways with the finger and settles it at 0 or at the screen width when a
     * swipe ends. isBulletMode stays true during a drag, so list touches are consumed meanwhile.
     */
    var mSwipeTouchListener: OnLiveMaskSwipeTouchListener = object : OnLiveMaskSwipeTouchListener() {
        override fun onSlideX(x: Float, stateOpen: Boolean) {
            super.onSlideX(x, stateOpen)
            // When open, only rightward drags (x > 0) move the mask. When closed, the mask is
            // placed relative to the right edge: x = -200 on a 1080 px screen puts it at 880.
            if (stateOpen) {
                if (x > 0f) {
                    isBulletMode = true
                    rootMask?.translationX = x
                }
            } else {
                isBulletMode = true
                rootMask?.translationX = x + UIHelper.getDisplayMetrics().widthPixels
            }
        }

        // A left swipe animates the mask's translation to the full screen width, placing its left
        // edge at the right edge of the screen.
        override fun onSwipeLeft(stateOpen: Boolean) {
            super.onSwipeLeft(stateOpen)
            isBulletMode = false
            rootMask?.animate()?.translationX(UIHelper.getDisplayMetrics().widthPixels.toFloat())
        }

        // A right swipe animates the mask back to translation 0.
        override fun onSwipeRight(stateOpen: Boolean) {
            super.onSwipeRight(stateOpen)
            isBulletMode = false
            rootMask?.animate()?.translationX(0f)
        }

        // Every touch on the mask first hides the keyboard, then runs the subclass hook
        // onRootMaskViewTouch, and only then runs the base swipe detection.
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            UIHelper.hideSoftKeyboard(this@BaseLiveActivity)
            onRootMaskViewTouch(v, event)
            return super.onTouch(v, event)
        }
    }

    /**
     * Chat input container. dispatchTouchEvent hides the keyboard on quick taps outside it while
     * it is shown; when it is null, that check is skipped.
     */
    abstract val groupChat: View?

    abstract val rootMask: View?

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hub connection check and the dialog controller are set up before the parent
        // onCreate. A subclass that calls super first therefore finds both in place when its own
        // onCreate body continues.
        checkHubConnection(ChangeListener(this, 16))
        mDialogController = GarvatoDialogController(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Raised before anything else, so banner starters that still run during teardown return
        // early.
        isLiveDestroyed = true
        // Posting null replaces the last value each LiveHub stream holds, so a screen that
        // observes these streams later starts from null instead of receiving the old event.
        liveHub?.let {
            it.onStartEventLiveData?.postValue(null)
            it.onMessageEventLiveData?.postValue(null)
            it.onJoinLiveEventLiveData?.postValue(null)
            it.onChatJoinEventLiveData?.postValue(null)
            it.onChatLeaveEventLiveData?.postValue(null)
            it.onUpvoteEventLiveData?.postValue(null)
            it.onGiftCallbackEventLiveData?.postValue(null)
            it.onEndLiveEventLiveData?.postValue(null)
            it.onLiveGenderEventLiveData?.postValue(null)
            it.onVideoLiveSettingEventLiveData?.postValue(null)
            it.onErrorEventLiveData?.postValue(null)
            it.onCampaignUpdateEventLiveData?.postValue(null)
            it.onLiveSupportEventLiveData?.postValue(null)
            it.onWelcomeMessageEventLiveData?.postValue(null)
            it.onJoinLiveAdvertiseEventLiveData?.postValue(null)
            it.onKickedEventLiveData?.postValue(null)
        }

        // The same null reset for each video-call stream that bindVideoCall observes. Keep the two
        // lists in step when a stream is added.
        videoCallHub?.let {
            it.onErrorEventLiveData?.postValue(null)
            it.onCallSendEventLiveData?.postValue(null)
            it.onCallEventLiveData?.postValue(null)
            it.onAnswerEventLiveData?.postValue(null)
            it.onVideoCallDeclineEventLiveData?.postValue(null)
            it.onVideoCallHangupEventLiveData?.postValue(null)
            it.onVideoCallNoResponseEventLiveData?.postValue(null)
            it.onVideoCallPingEventLiveData?.postValue(null)
            it.onDisposeEventLiveData?.postValue(null)
            it.onVideoCallStartEventLiveData?.postValue(null)
            it.onWebRtcMessageEventLiveData?.postValue(null)
        }
        super.onDestroy()
    }

    /**
     * Stores data.liveHub, then registers one ChangeListener for each non-null event stream, each
     * told apart by its number. A stream that is null is skipped without error.
     */
    fun bindLive(data: CenterHubData) {
        liveHub = data.liveHub
        liveHub?.onStartEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 7), it, this) }
        liveHub?.onMessageEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 8), it, this) }
        liveHub?.onJoinLiveEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 9), it, this) }
        liveHub?.onChatJoinEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 10), it, this) }
        liveHub?.onChatLeaveEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 11), it, this) }
        liveHub?.onUpvoteEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 12), it, this) }
        liveHub?.onGiftCallbackEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 13), it, this) }
        liveHub?.onEndLiveEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 14), it, this) }
        liveHub?.onLiveGenderEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 15), it, this) }
        liveHub?.onVideoLiveSettingEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 0), it, this) }
        liveHub?.onErrorEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 1), it, this) }
        liveHub?.onCampaignUpdateEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 2), it, this) }
        liveHub?.onLiveSupportEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 3), it, this) }
        liveHub?.onWelcomeMessageEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 4), it, this) }
        liveHub?.onJoinLiveAdvertiseEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 5), it, this) }
        liveHub?.onKickedEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 6), it, this) }
    }

    /**
     * Stores data.videoCallHub and registers a ChangeListener for each non-null call stream, in
     * the same way as bindLive.
     */
    fun bindVideoCall(data: CenterHubData) {
        videoCallHub = data.videoCallHub
        videoCallHub?.onErrorEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 19), it, this) }
        videoCallHub?.onCallSendEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 20), it, this) }
        videoCallHub?.onCallEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 21), it, this) }
        videoCallHub?.onAnswerEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 22), it, this) }
        videoCallHub?.onVideoCallDeclineEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 23), it, this) }
        videoCallHub?.onVideoCallHangupEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 24), it, this) }
        videoCallHub?.onVideoCallNoResponseEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 25), it, this) }
        videoCallHub?.onVideoCallPingEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 26), it, this) }
        videoCallHub?.onDisposeEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 27), it, this) }
        videoCallHub?.onVideoCallStartEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 17), it, this) }
        videoCallHub?.onWebRtcMessageEventLiveData?.let { AppHelpers.observe(20, ChangeListener(this, 18), it, this) }
    }

    /**
     * Runs before any child view sees the event, so the swipe listener recalculates on every event
     * while touch is enabled, including events a child later consumes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isTouchEnabled) {
            mSwipeTouchListener.recalculateTouch(ev)
        }
        val action = ev.action
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchTime = System.currentTimeMillis()
        } else if (action == MotionEvent.ACTION_UP && System.currentTimeMillis() - lastTouchTime < 65) {
            val groupChat = groupChat
            if (groupChat != null && groupChat.isShown) {
                val location = IntArray(2)
                groupChat.getLocationOnScreen(location)
                // Converts the raw screen point into groupChat's parent coordinates before
                // comparing it with left..right and top..bottom. For example, rawX 500 with a
                // screen x of 40 and a left of 40 gives 500.
                val x = ev.rawX + groupChat.left - location[0]
                val y = ev.rawY + groupChat.top - location[1]
                // a quick tap outside the chat group hides the keyboard
                if (x < groupChat.left || x > groupChat.right || y < groupChat.top || y > groupChat.bottom) {
                    UIHelper.hideSoftKeyboard(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true and consumes the event while bullet mode is on. Otherwise each event removes
     * any pending hideRunnable; ACTION_UP posts it again 2000 ms later, and any other action turns
     * off swipe tracking. Returning false lets the list handle the event.
     */
    fun handleRecycleViewTouch(event: MotionEvent): Boolean {
        if (isBulletMode) return true

        uiHandler.removeCallbacks(hideRunnable)
        if (event.action == MotionEvent.ACTION_UP) {
            uiHandler.postDelayed(hideRunnable, 2000)
        } else {
            isTouchEnabled = false
        }
        return false
    }

    abstract fun onSignalRConnection(isStable: Boolean)

    /**
     * Has no effect before setUpRecyclerViewLiveChat has created the adapter.
     */
    protected fun setOwnerLiveIdToChatAdapter(liveId: Int) {
        chatAdapter?.ownerLiveId = liveId
    }

    protected abstract fun onKeyboardStatus(keyboardStatus: KeyboardStatus)

    /**
     * Returns without calling the listener when no user is signed in. The payment check either
     * supplies an observable whose result reaches the listener on the main thread, or shows an
     * unavailable-payment or error dialog. The listener is called only from onNext, so an error in
     * the balance stream leaves it uncalled.
     */
    fun getCoinBalance(ownerLiveUserId: Int, coinBalanceListener: CoinBalanceListener?) {
        val appGarvato = GarvaToApplication
        val user = appGarvato.activeUser.user ?: return

        CommonHelpers.getUserContext2(appGarvato)
            .checkAvailablePayment(user, ownerLiveUserId, disposable, object : CoinCheckingListener {
                override fun onAvailablePayment(result: Observable<ResultCoinBalance>) {
                    result.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResultCoinBalance> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onError(e: Throwable) {}
                            override fun onComplete() {}

                            override fun onNext(res: ResultCoinBalance) {
                                coinBalanceListener?.onRequestCoinFinish(res)
                            }
                        })
                }

                override fun onBlacklistPayment() {
                    DialogHelper.showDialogUnavailablePayment(this@BaseLiveActivity)
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@BaseLiveActivity, e, null)
                }
            })
    }

    /**
     * Subscribes to keyboard changes through the shared disposable. Opening shows the chat input
     * and pauses suggestion toasts; closing hides it and resumes them. onKeyboardStatus is called
     * last in both cases.
     */
    fun addSoftKeyboardListener(groupEdtChat: View) {
        KeyboardHelper(this)
            .status()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<KeyboardStatus> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(keyboardStatus: KeyboardStatus) {
                    if (keyboardStatus == KeyboardStatus.OPEN) {
                        groupEdtChat.visibility = View.VISIBLE
                        //pause suggest viewer toast when show keyboard
                        if (null != liveSuggestViewerHelper) liveSuggestViewerHelper?.pauseShow()
                    } else {
                        groupEdtChat.visibility = View.GONE
                        //resume suggest viewer toast when hide keyboard
                        if (null != liveSuggestViewerHelper) liveSuggestViewerHelper?.resumeShow()
                        val window = window
                        val statusBarColor = window.statusBarColor
                        // Only a fully transparent status bar colour is changed. Its alpha is
                        // raised to 1 of 255 and the original is restored 250 ms later, so
                        // 0x00112233 becomes 0x01112233 and then returns.
                        if (Color.alpha(statusBarColor) == 0) {
                            window.statusBarColor = Color.argb(
                                1,
                                Color.red(statusBarColor),
                                Color.green(statusBarColor),
                                Color.blue(statusBarColor)
                            )

                            val decor = window.decorView
                            decor.postDelayed(
                                { window.statusBarColor = statusBarColor },
                                250
                            )
                        }
                    }

                    onKeyboardStatus(keyboardStatus)
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Each call flips the current mode. Bullet on gives the button full opacity, shows the price
     * group and the bullet hint; bullet off dims the button to half opacity, hides the price and
     * restores the normal hint.
     */
    fun setBulletEnable(bulletView: ImageButton, edtMessage: EditText, groupBulletPrice: View) {
        if (isCoinCheckEnabled) {
            bulletView.alpha = 0.5f
            isCoinCheckEnabled = false
            groupBulletPrice.visibility = View.GONE
            edtMessage.setHint(R.string.hint_edittext_chat_live)
        } else {
            bulletView.alpha = 1f
            isCoinCheckEnabled = true
            groupBulletPrice.visibility = View.VISIBLE
            edtMessage.setHint(R.string.hint_edittext_bullet_chat_live)
        }
    }

    /**
     * Shows the chat group and requests focus before showSoftInput, so the keyboard request
     * targets the message field. SHOW_IMPLICIT leaves the final decision to the system.
     */
    fun enableChat(groupChat: View, edtMessage: EditText) {
        groupChat.visibility = View.VISIBLE
        edtMessage.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(edtMessage, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * With no hub bound, it only clears the field, and an empty message shows a toast. In bullet
     * mode the send waits for the coin balance, and a spendable balance below 1 opens the add-coin
     * dialog instead. The field is cleared at once in every case; liveMsg keeps the text captured
     * for the later bullet send.
     */
    open fun sendMessage(editTextMessage: EditText, liveId: Int, ownerLiveUserId: Int) {
        val hub = liveHub
        if (hub != null) {
            val liveMsg = editTextMessage.text.toString()
            if (!TextUtils.isEmpty(liveMsg)) {
                if (isCoinCheckEnabled) {
                    getCoinBalance(ownerLiveUserId, object : CoinBalanceListener {
                        override fun onRequestCoinFinish(resultCoinBalance: ResultCoinBalance) {
                            // The coin is insufficient for sending a bullet.
                            if (resultCoinBalance.data.spendableBalance < 1) {
                                val title =
                                    resources.getString(R.string.bullet_coin_not_enough)
                                mDialogController?.showDialogAddCoin(
                                    title,
                                    "live_bullet_message",
                                    null,
                                    null
                                )
                                return
                            } else {
                                val bulletMsgType = LiveMessageType.BULLET.code
                                hub.sendLiveMessage(liveMsg, bulletMsgType)
                                Trackers.gaTracker?.trackLiveSendBulletEvent(liveId)
                                UIHelper.hideSoftKeyboard(this@BaseLiveActivity)
                            }
                        }
                    })
                } else {
                    // Bullet mode is off, send a normal message.
                    val normalMsgType = LiveMessageType.MESSAGE.code
                    hub.sendLiveMessage(liveMsg, normalMsgType)
                }
            } else {
                Toast.makeText(this, "Message is empty", Toast.LENGTH_LONG).show()
            }
        }
        editTextMessage.setText("")
    }

    /**
     * The send button is enabled only while the field has text. Its state is first set on the
     * first text change, not by this setup.
     */
    protected fun setUpEditTextSendMsg(btnSendMessage: ImageButton, edtMessage: EditText) {
        edtMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    btnSendMessage.isEnabled = false
                } else {
                    btnSendMessage.isEnabled = true
                }
            }
        })
    }

    /**
     * stackFromEnd keeps a short chat list at the bottom of the view. This must run before
     * messages arrive, because every chat addition goes through chatAdapter, which stays null
     * until this point.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected open fun setUpRecyclerViewLiveChat(
        recyclerView: RecyclerView,
        liveChatListener: LiveChatListener?
    ) {
        rvLiveChat = recyclerView
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        linearLayoutManager.stackFromEnd = true
        chatAdapter = ChatLiveAdapter(this, object : ChatLiveAdapter.ChatLiveAdapterListener {
            override fun onProfileImageClick(chatUserModel: ChatUserModel) {
                chatItemClickCallback(chatUserModel.userId)
            }
        })
        rvLiveChat?.let {
            it.layoutManager = linearLayoutManager
            it.adapter = chatAdapter
            it.setOnTouchListener(
                RecycleTouchListener(
                    this,
                    1
                )
            )
            it.addOnScrollListener(liveChatScrollListener(liveChatListener))
        }
    }

    /**
     * Text that parses as JSON is dropped with no scroll. SERVICE messages are not added to the
     * list but still trigger the scroll check.
     */
    open fun liveMessageCallback(liveMessageModel: LiveMessageModel) {
        val text = liveMessageModel.text

        if (DetectHtmlHelper.isJSONValid(text)) {
            return
        }

        if (liveMessageModel.liveMessageType != LiveMessageType.SERVICE) {
            chatAdapter?.addChatMessage(liveMessageModel)
        }

        this.scrollToBottomIfNeeded(liveMessageModel.chatUserModel.userId)
    }

    open fun chatItemClickCallback(userId: Int) {}

    /**
     * After every scroll, reports whether the last item is at least partly visible. With 20 items
     * and last visible position 19, 19 + 1 == 20 gives true. Nothing is reported when the listener
     * is null.
     */
    private fun liveChatScrollListener(liveChatListener: LiveChatListener?): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val isEndOfRecyclerView = lastVisibleItem + 1 == totalItemCount
                if (liveChatListener != null) {
                    liveChatListener.onScroll(isEndOfRecyclerView)
                }
            }
        }
    }

    /**
     * Horizontal strip of viewer avatars. A click opens LiveViewerActivity with the ids last
     * stored by requestLiveViewer, which are 0 until it has run.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected fun setUpRecyclerViewUser(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mLiveViewerAdapter =
                LiveViewerSmallAdapter(object : LiveViewerSmallAdapter.LiveViewerAdapterListener {
                    override fun onUserClicked() {
                        val intent = Intent(this@BaseLiveActivity, LiveViewerActivity::class.java)
                        intent.putExtra("live_id", liveIdHolder)
                        intent.putExtra("live_owner_id", liveOwnerLiveIdHolder)

                        startActivity(intent)
                    }

                })

        recyclerView.adapter = mLiveViewerAdapter
        recyclerView.setOnTouchListener(
            RecycleTouchListener(
                this,
                0
            )
        )

    }

    /**
     * Records the live id and owner id before the request, so the strip uses them even if the
     * request fails. Each result clears the adapter before adding, so the list shows only the
     * requested page.
     */
    fun requestLiveViewer(liveModel: LiveModel, page: Int, length: Int) {
        liveIdHolder = liveModel.id
        liveOwnerLiveIdHolder = liveModel.liveUserModel?.userId ?: 0
        CommonHelpers.getUserContext2(GarvaToApplication)
            .getSmallLiveViewer(liveIdHolder, page, length, LiveViewerType.UNIQUE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LiveUserModel>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(chatUserModelList: List<LiveUserModel>) {
                    mLiveViewerAdapter?.clearList()
                    mLiveViewerAdapter?.addViewer(chatUserModelList)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Chat-scroll callback fed by liveChatScrollListener with whether the last item is visible.
     */
    interface LiveChatListener {
        fun onScroll(isEndOfRecyclerView: Boolean)
    }

    /**
     * Result callback for requestGiftRank, used by topFansRequestListener to rebuild the ranks.
     */
    interface TopFansRequestListener {
        fun onRequestSuccess(topGiftModelList: List<TopGiftModel>)
        fun onRequestError()
    }

    /**
     * A null user returns before anything else. Otherwise suggestions pause, then the report sheet
     * opens with a screenshot provider, a finish handler bound to this user, and a cancel
     * listener.
     */
    open fun onReportUser(user: ShortUserModel?) {
        user ?: return

        liveSuggestViewerHelper?.pauseShow()

        val reportUserBottomSheetDialog =
            ReportUserBottomSheetDialog.create(user.userId, user.profileImageUrl)
        reportUserBottomSheetDialog.let {
            it.setOnGetBitmapListener(ReportScreenshotProvider(this, 2))
            it.reportFinishedListener = TaskDispatcher(this, user, 9, it)
            it.setOnCancelListener(LiveActivityDialogListener(this))
            it.show(supportFragmentManager)
        }
    }

    open fun onUserReported(user: ShortUserModel?) {}

    open fun onReportUserCancelled() {}

    protected open fun onRootMaskViewTouch(v: View, event: MotionEvent) {}

    /**
     * Turns a streaming status bundle into a four-line fixed-width block and logs a one-line
     * summary. With a null bundle every value prints as null, for example CPU:null. Bundle.getInt
     * gives 0 for absent keys and getString gives null, so a partial bundle mixes zeros and nulls.
     */
    protected fun getPusherNetStatusString(status: Bundle?): String {
        var CPU_USAGE: String? = null
        var NET_SPEED: Int? = null
        var NET_JITTER: Int? = null
        var VIDEO_FPS: Int? = null
        var VIDEO_GOP: Int? = null
        var VIDEO_WIDTH: Int? = null
        var VIDEO_HEIGHT: Int? = null
        var AUDIO_CACHE: Int? = null
        var VIDEO_CACHE: Int? = null
        var AUDIO_BITRATE: Int? = null
        var VIDEO_BITRATE: Int? = null
        var AUDIO_DROP: Int? = null
        var VIDEO_DROP: Int? = null
        var AUDIO_PLAY_INFO: String? = null
        var SERVER_IP: String? = null

        if (status != null) {

            CPU_USAGE = status.getString("CPU_USAGE")
            VIDEO_WIDTH = status.getInt("VIDEO_WIDTH")
            VIDEO_HEIGHT = status.getInt("VIDEO_HEIGHT")
            NET_SPEED = status.getInt("NET_SPEED")
            NET_JITTER = status.getInt("NET_JITTER")
            VIDEO_FPS = status.getInt("VIDEO_FPS")
            VIDEO_GOP = status.getInt("VIDEO_GOP")
            AUDIO_CACHE = status.getInt("AUDIO_CACHE")
            VIDEO_CACHE = status.getInt("VIDEO_CACHE")
            AUDIO_BITRATE = status.getInt("AUDIO_BITRATE")
            VIDEO_BITRATE = status.getInt("VIDEO_BITRATE")
            AUDIO_DROP = status.getInt("AUDIO_DROP")
            VIDEO_DROP = status.getInt("VIDEO_DROP")
            AUDIO_PLAY_INFO = status.getString("AUDIO_PLAY_INFO")
            SERVER_IP = status.getString("SERVER_IP")
        }

        // Each %-Ns left-aligns and pads to N characters, so "FPS:30" fills 8 columns. The twelve
        // arguments fill the lines as 3, 4, 3 and 2 fields.
        val netStatus = String.format(
            "%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
            "CPU:$CPU_USAGE",
            "RES:" + VIDEO_WIDTH + "*" + VIDEO_HEIGHT,
            "SPD:" + NET_SPEED + "Kbps",
            "JIT: " + NET_JITTER,
            "FPS:$VIDEO_FPS",
            "GOP:" + VIDEO_GOP + "s",
            "ARA:" + AUDIO_BITRATE + "Kbps",
            "QUE: $AUDIO_CACHE | $VIDEO_CACHE",
            "DRP:$AUDIO_DROP|$VIDEO_DROP",
            "VRA:" + VIDEO_BITRATE + "Kbps",
            "SVR:$SERVER_IP",
            "AUDIO:$AUDIO_PLAY_INFO"
        )
        AdLog.d(
            "Live",
            "Current status, CPU:$CPU_USAGE, RES:" + VIDEO_WIDTH + "*" + VIDEO_HEIGHT + ", SPD:" + NET_SPEED + "Kbps, FPS:" + VIDEO_FPS + ", ARA:" + AUDIO_BITRATE + "Kbps, VRA:" + VIDEO_BITRATE + "Kbps"
        )
        return netStatus
    }

    /**
     * Get Interval Refresh TopGifts
     */
    fun getTopFansIntervalRefresh(config: FirebaseRemoteConfig?, listener: OnCompleteListener<Boolean>) {
        config?.setDefaultsAsync(R.xml.remote_config)
        val cacheExpiration: Long = if (BuildConfig.DEBUG_MODE) 0 else 3600
        config?.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()
        )
        config?.fetchAndActivate()?.addOnCompleteListener(listener)
    }

    /**
     * A null list rebuilds the ranks from an empty list, clearing every rank, while both adapters
     * still receive the null itself.
     */
    fun setTopFansList(topFansList: MutableList<TopFansModel>?) {
        val temp = topFansList ?: arrayListOf()

        initTopFans(temp)

        chatAdapter?.setTopFansList(topFansList)
        mLiveViewerAdapter?.setTopFansList(topFansList)
    }

    /**
     * Calculate profile and detail size
     */
    fun calculateProfileDetailSize(groupUserName: LinearLayout, groupPlaceholderUserName: LinearLayout) {
        val halfWidth = UIHelper.getDisplayMetrics().widthPixels / 2
        val params = LinearLayout.LayoutParams(halfWidth - UIHelper.dpToPx(10), LinearLayout.LayoutParams.WRAP_CONTENT)
        groupUserName.post(MultiTaskRunnable2(groupUserName, halfWidth, params, groupPlaceholderUserName))
    }

    /**
     * Stops swipe tracking and sets bullet mode so list touches are consumed, then lets the
     * subclass remove its mask listener.
     */
    protected fun disableAllTouchEvent() {
        isTouchEnabled = false
        isBulletMode = true

        removeMaskTouchEvent()
    }

    /**
     * Exact reverse of disableAllTouchEvent: swipe tracking on, bullet mode off, mask listener
     * added back.
     */
    protected fun enableAllTouchEvent() {
        isTouchEnabled = true
        isBulletMode = false

        addMaskTouchEvent()
    }

    protected open fun removeMaskTouchEvent() {}

    protected open fun addMaskTouchEvent() {}

    /**
     * Opens url through Scheme using this activity's fragment manager. The campaign argument is
     * not read.
     */
    override fun onOpenCampaignRules(campaign: CampaignInfoModel?, url: String?) {
        val scheme = Scheme()
        scheme.setFragmentManager(supportFragmentManager)
        scheme.navigate(this, url, true)
    }

    //-------------------- RUNNABLE TOPFANS ---------------//

    fun initTopGiftsRunnable(interval: Long, garvatoId: Int) {
        // Sends one rank request at once, then builds the repeating runnable for garvatoId and
        // schedules it. Calling this again replaces the earlier timer.
        requestGiftRank(garvatoId, topFansRequestListener)

        this.topGiftsRunnable = CallbackRunnable(this, garvatoId, 7)

        addTopGiftsRunnable(interval)
    }

    /**
     * Cancels any earlier timer first, so at most one is active. interval is both the first delay
     * and the period: 60000 fires first after one minute and then every minute, and each tick only
     * posts to the main handler.
     */
    protected fun addTopGiftsRunnable(interval: Long) {
        removeTopGiftsRunnable()

        topGiftsTimer = Timer()
        topGiftsTimer?.schedule(object : TimerTask() {
            override fun run() {
                topGiftsRunnable?.let { handler.post(it) }
            }
        }, interval, interval)
    }

    /**
     * Requests page 0, length 3, of the monthly top gifters on an IO thread and delivers the
     * result to GiftRankObserver on the main thread.
     */
    fun requestGiftRank(
        garvatoId: Int,
        topFansRequestListener: TopFansRequestListener
    ) {
        //receive topFans
        GarvaToApplication.getInstance().appContext.userContext.getUserTopGift(
            garvatoId,
            0,
            3,
            "monthly"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftRankObserver(this, topFansRequestListener))
    }

    /**
     * Removes a pending post and cancels the timer. A cancelled Timer cannot schedule again, so
     * addTopGiftsRunnable always creates a new one.
     */
    protected fun removeTopGiftsRunnable() {
        topGiftsRunnable?.let { handler.removeCallbacks(it) }
        topGiftsTimer?.cancel()
    }

    /**
     * Rebuilds the top fans ranking whenever the top fans list changes.
     *
     * @param topFansList
     */
    protected fun initTopFans(topFansList: List<TopFansModel>) {
        //init the topFans Ranks
        topFansRanks.clear()

        // Ranks start at 1, ordered by giftSummary from high to low: summaries 50, 200 and 120 get
        // ranks 3, 1 and 2. sortedWith is stable, so ties keep their list order. A user id that
        // appears twice keeps its later, lower rank.
        topFansList
            .sortedWith(compareByDescending<TopFansModel> { it.giftSummary })
            .forEachIndexed { index, topFansModel ->
                topFansRanks[topFansModel.userId] = index + 1
            }
    }

    /**
     * Copies at most the first three gift entries into TopFansModel and installs them through
     * setTopFansList. An error only logs, leaving the current ranks in place.
     */
    val topFansRequestListener = object : TopFansRequestListener {
        override fun onRequestError() {
            AdLog.d("TopGifts", "Request Error Top gifts!!!")
        }

        override fun onRequestSuccess(topGiftModelList: List<TopGiftModel>) {
            AdLog.d("TopGifts", "Request Top gifts success!!!")

            val topTopFansModelList = arrayListOf<TopFansModel>()

            for (index in 0 until 3) {
                // Stops early for lists shorter than three, so two entries give two fans and an
                // empty list clears all ranks.
                if (topGiftModelList.size <= index) break

                val topGiftModel = topGiftModelList[index]

                val topFansModel = TopFansModel()
                topFansModel.giftSummary = topGiftModel.giftSummary
                topFansModel.nickname = topGiftModel.nickname
                topFansModel.profileImageUrl = topGiftModel.profileImageUrl
                topFansModel.userId = topGiftModel.userId
                topFansModel.username = topGiftModel.username

                topTopFansModelList.add(topFansModel)
            }

            setTopFansList(topTopFansModelList)
        }
    }

    //--------------------END TOPFANS ---------------//

    /**
     * LIFECYCLE OF LIVE
     */
    open fun joinLiveCallback(liveInfoModel: LiveInfoModel) {}

    open fun joinLiveSessionCallback(onJoinAndLeaveModel: OnJoinAndLeaveModel) {}

    open fun upVoteCallback(currentUpVote: UpVoteModel) {}

    open fun giftCallback(giftModel: GiftSignalModel?) {}

    open fun leaveLiveCallback(onJoinAndLeaveModel: OnJoinAndLeaveModel) {}

    open fun endLiveCallback(liveEndModel: LiveEndModel) {}

    open fun sendJoinLiveSessionCallback(isSuccess: Boolean) {}

    open fun onLiveStartedCallback(liveInfoModel: LiveInfoModel) {}

    open fun onLiveVideoSettingCallback(setting: String) {}

    open fun onLiveGarvatoExceptionCallback(signalRExceptionModel: GarvatoSignalRExceptionModel) {}

    fun getVideoCallHub(): VideoCallHub? {
        return videoCallHub
    }

    fun setVideoCallHub(videoCallHub: VideoCallHub?) {
        this.videoCallHub = videoCallHub
    }

    open fun onStartedCallback(videoCallModel: VideoCallModel, chatSessionId: Int) {}

    open fun onCallSend() {}

    open fun onCallCallback(callerInfo: CallerInfo) {}

    open fun onDeclineCallback(callerId: Int) {}

    open fun onHangupCallback(callerId: Int) {}

    open fun onNoResponseCallback(callerId: Int) {}

    open fun onAnswerCallback(connectionId: String) {}

    open fun onPingVideoCallback() {}

    open fun onDisposeVideoCallback() {}

    open fun onWebRTCMessage(data: String) {}

    open fun onVideoCallError(signalRException: GarvatoSignalRExceptionModel) {}

    /**
     * COPY_LINK and MORE are not counted and do nothing. For other actions, a server response
     * first tells listener, then has the bound hub, if any, announce the share. Errors are
     * ignored.
     */
    fun updateLiveShareCount(action: ShareAction, liveId: Int, listener: UpdateShareListener) {
        if (action != ShareAction.COPY_LINK && action != ShareAction.MORE) {
            GarvaToApplication.getInstance().appContext.userContext.updateLiveShareCount(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(response: Response) {
                        listener.onUpdateSuccess()
                        val liveHub = getLiveHub()
                        liveHub?.shareLiveMessage(liveId)
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    interface UpdateShareListener {
        fun onUpdateSuccess()
    }

    fun getLiveHub(): LiveHub? {
        return liveHub
    }

    fun setLiveHub(liveHub: LiveHub?) {
        this.liveHub = liveHub
    }

    fun getCenterHubData(): CenterHubData? {
        return centerHubData
    }

    fun setCenterHubData(centerHubData: CenterHubData?) {
        this.centerHubData = centerHubData
    }

    open fun showBottomSheetMenu(isHost: Boolean, autoDismiss: Boolean = false, onReady: (dialog: LiveOptionMenuBottomSheetDialog) -> Unit) {
        // Returns at once while a menu is already showing, so repeated taps open only one.
        // Suggestions pause before the sheet shows, and onReady receives the sheet once it signals
        // ready.
        if (LiveOptionMenuBottomSheetDialog.isShowing()) return

        liveSuggestViewerHelper?.pauseShow()

        val bsd = LiveOptionMenuBottomSheetDialog(isHost)
        bsd.autoDismiss = autoDismiss
        bsd.setOnReadyListener { onReady(bsd) }
        bsd.setOnOptionSelectedListener(LiveActivityDialogListener(this))
        bsd.setOnDismissListener(LiveActivityDialogListener(this))
        bsd.show(supportFragmentManager)
    }

    fun getOptionMenuBottomSheetDialog(): LiveOptionMenuBottomSheetDialog? {
        // Looks up the sheet by the tag LiveOptionMenuBsd. Returns null when no fragment has that
        // tag or the fragment is of another type.
        return supportFragmentManager.findFragmentByTag("LiveOptionMenuBsd") as? LiveOptionMenuBottomSheetDialog
    }

    open fun onBottomSheetMenuItemSelected(optionMenu: LiveOptionMenuBottomSheetDialog.LiveOptionMenu) {}

    fun getLiveSuggestViewerHelper(): LiveSuggestViewerHelper? {
        return liveSuggestViewerHelper
    }

    fun setLiveSuggestViewerHelper(liveSuggestViewerHelper: LiveSuggestViewerHelper?) {
        this.liveSuggestViewerHelper = liveSuggestViewerHelper
    }

    /**
     * Builds a local support line from the format text: {0} becomes the name and {1} the amount,
     * so "{0} sent {1}" with name N and amount 5 gives "N sent 5". A missing name or amount leaves
     * its placeholder in place.
     */
    open fun onLiveSupportCallback(liveSupportModel: LiveSupportEventData) {
        val message = liveSupportModel.liveSupportTextFormat
        val name = liveSupportModel.name
        val amount = liveSupportModel.amount

        // Also true for a null format, since null?.isEmpty() is null and null != false. In that
        // case nothing is shown and no scroll happens.
        if (message?.isEmpty() != false) return

        chatAdapter?.apply {
            val temp = LiveMessageModel()

            var textFormat = message
            if (!name.isNullOrEmpty()) textFormat = textFormat?.replace("{0}", liveSupportModel.name.toString())
            if (amount != null) textFormat = textFormat?.replace("{1}", amount.toString())

            temp.text = textFormat
            temp.type = LiveMessageType.SUPPORT_POINT.code
            temp.imageSrc = R.drawable.ic_point_twinkle

            chatAdapter?.addChatMessage(temp)
        }

        scrollToBottomIfNeeded(liveSupportModel.user?.userId)
    }

    /**
     * The welcome line carries an otherwise empty ChatUserModel whose only content is the frame
     * image. Unlike user messages, it scrolls to the bottom whatever the current position.
     */
    open fun onLiveWelcomeMessageCallback(liveWelcomeMessageModel: LiveWelcomeMessageModel) {
        chatAdapter?.run {
            val temp = LiveMessageModel()
            temp.text = liveWelcomeMessageModel.message
            temp.imageUrl = liveWelcomeMessageModel.profileImageUrl
            temp.type = LiveMessageType.WELCOME_MESSAGE.code

            val tempChat = ChatUserModel()

            val tempChatFrameModel = ChatUserFrameModel()
            tempChatFrameModel.imageUrl = liveWelcomeMessageModel.frame?.imageUrl
            tempChat.frame = tempChatFrameModel

            temp.chatUserModel = tempChat
            chatAdapter?.addChatMessage(temp)
        }

        scrollRecycleViewToBottom()
    }

    open fun campaignUpdateCallback() {}

    /**
     * Scrolls when the sender is the signed-in user, or else when the list was already at its end.
     * With no signed-in user the own id is 0, so a sender id of 0 counts as own. A null sender
     * falls back to the end check.
     */
    private fun scrollToBottomIfNeeded(liveUserId: Int?) {
        val shouldScrollToBottom = (GarvaToApplication.activeUser.user?.userId ?: 0).let { userId ->
            (liveUserId != null && userId == liveUserId) || ((liveUserId == null || userId != liveUserId) && isEndOfRecyclerView)
        }

        if (shouldScrollToBottom) scrollRecycleViewToBottom()
    }

    /**
     * Animates to the last item. Does nothing when there is no list or the adapter is empty.
     */
    fun scrollRecycleViewToBottom() {
        chatAdapter?.let {
            if (rvLiveChat != null && it.itemCount > 0) {
                rvLiveChat?.smoothScrollToPosition(it.itemCount - 1)
            }
        }
    }

    protected abstract fun onLoadMoreLiveViewer(rvViewer: RecyclerView?, mLiveUserListAdapter: LiveViewerAdapter?)

    protected open fun onError(e: Exception?) {}

    open fun onGetGenderInfo(gender: Int) {}

    open fun onKickedCallback() {}

    fun startBulletMessage(
        liveMessageModel: LiveMessageModel,
        rootBulletView: View,
        groupBulletMsg: View,
        ownerImage: ProfileWithFrameView,
        ownerName: AppCompatTextView,
        ownerMessage: AppCompatTextView
    ) {

        // badgeMap is updated and the layout reset before the gate, so both happen even when no
        // banner starts.
        if (badgeMap == null) {
            badgeMap = HashMap()
        }
        badgeMap?.set(liveMessageModel.id, liveMessageModel)


        // Wrap-content with 10 dp margins, centred vertically at the parent's start edge. These
        // rules take effect only when rootBulletView sits in a RelativeLayout.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val margin = UIHelper.dpToPx(10)
        lp.setMargins(margin, margin, margin, margin)

        lp.addRule(RelativeLayout.CENTER_VERTICAL)
        lp.addRule(RelativeLayout.ALIGN_PARENT_START)
        rootBulletView.layoutParams = lp


        if (!isGiftAnimating || isLiveDestroyed) return

        // as? Int gives null for users with no rank, which falls to the event-frame branch. Ranks
        // 1 to 3 get the matching top-fan frame.
        val ranks = topFansRanks[liveMessageModel.chatUserModel.userId] as? Int

        when (ranks) {
            1 -> {
                ownerImage.setImage(liveMessageModel.chatUserModel.profileImageUrl)
                ownerImage.setTopFanFrame(1)
            }

            2 -> {
                ownerImage.setImage(liveMessageModel.chatUserModel.profileImageUrl)
                ownerImage.setTopFanFrame(2)
            }

            3 -> {
                ownerImage.setImage(liveMessageModel.chatUserModel.profileImageUrl)
                ownerImage.setTopFanFrame(3)
            }

            else -> {
                ownerImage.setImage(liveMessageModel.chatUserModel.profileImageUrl)
                ownerImage.setEventFrame(liveMessageModel.chatUserModel.frame?.imageUrl)
            }
        }

        ownerName.text = liveMessageModel.chatUserModel.nickname
        ownerMessage.text = liveMessageModel.text

        // Once the texts are set, the rest of the bullet display is handed to BulletPostRunnable,
        // posted to run after the current message on groupBulletMsg's queue.
        groupBulletMsg.post(
            BulletPostRunnable(
                rootBulletView,
                this,
                groupBulletMsg,
                liveMessageModel,
                ownerImage,
                ownerName,
                ownerMessage
            )
        )
    }

    protected fun startGiftCallbackAnimation(
        giftView: View,
        giftModel: GiftSignalModel?,
        ownerGiftImageProfile: ProfileWithFrameView,
        ownerGiftName: AppCompatTextView,
        ownerGiftMessage: AppCompatTextView,
        giftAmount: AppCompatTextView,
        imgGift: AppCompatImageView,
        lottieGiftView: LottieAnimationView? = null,
        superGiftView: LottieAnimationView? = null,
        superGiftBackgroundView: View? = null,
        twinkleView: TwinkleView? = null,
        addToQueue: Boolean
    ) {
        // A null gift is dropped without being queued. When addToQueue is set, the gift is queued
        // even if the gate below then stops it.
        if (giftModel == null) return

        if (giftQueue == null) {
            giftQueue = arrayListOf()
        }

        if (addToQueue) giftQueue?.add(giftModel)

        if (!isGiftCallbackReady || isLiveDestroyed) return

        val ranking = topFansRanks[giftModel.user?.userId] as? Int

        when (ranking) {
            1 -> {
                ownerGiftImageProfile.setImage(giftModel.user?.profileImageUrl)
                ownerGiftImageProfile.setTopFanFrame(1)
            }

            2 -> {
                ownerGiftImageProfile.setImage(giftModel.user?.profileImageUrl)
                ownerGiftImageProfile.setTopFanFrame(2)
            }

            3 -> {
                ownerGiftImageProfile.setImage(giftModel.user?.profileImageUrl)
                ownerGiftImageProfile.setTopFanFrame(3)
            }

            else -> {
                ownerGiftImageProfile.setImage(giftModel.user?.profileImageUrl)
                ownerGiftImageProfile.setEventFrame(giftModel.user?.frame?.imageUrl)
            }
        }

        ownerGiftName.text = giftModel.user?.nickname
        // The send string and the gift name are joined with no separator added here.
        val textMessage = String.format("%s%s", getString(R.string.chat_send), giftModel.name)
        ownerGiftMessage.text = textMessage
        // Shows a count only above one: 3 gives "x3", and 1 gives an empty string.
        val textAmount =
            if (giftModel.amount > 1) String.format("x%d", giftModel.amount) else ""
        giftAmount.text = textAmount

        when (giftModel.type) {
            // STANDARD and UNKNOWN show a static image. SUPER_GIFT hides it and plays a looping
            // Lottie animation loaded from the gift's URL.
            GiftSignalModel.Type.STANDARD, GiftSignalModel.Type.UNKNOWN -> {
                imgGift.visibility = View.VISIBLE
                if (lottieGiftView != null) {
                    lottieGiftView.visibility = View.GONE
                }
                ImageLoaderHelper.load(
                    this@BaseLiveActivity,
                    imgGift,
                    giftModel.imageUrl
                )
            }

            GiftSignalModel.Type.SUPER_GIFT -> {
                imgGift.visibility = View.GONE
                lottieGiftView?.visibility = View.INVISIBLE
                lottieGiftView?.let {
                    // -1 is Lottie's infinite repeat count, so the small animation loops until it
                    // is paused elsewhere.
                    it.repeatCount = -1
                    it.repeatMode = LottieDrawable.RESTART
                    it.setAnimationFromUrl(giftModel.lottieJson)
                    it.playAnimation()
                }
            }
        }

        val displayWidth = UIHelper.getDisplayMetrics().widthPixels

        giftView.visibility = View.VISIBLE
        // Slides the banner from displayWidth, just off the right edge, to x = 20 over one second,
        // so on a 1080 px screen it moves from 1080 to 20. GiftAnimatorListener receives every
        // view involved.
        ObjectAnimator.ofFloat(
            giftView,
            View.X,
            displayWidth.toFloat(), 20f
        ).apply {
            duration = 1000
            addListener(
                GiftAnimatorListener(
                    giftModel,
                    this@BaseLiveActivity,
                    lottieGiftView,
                    superGiftView,
                    superGiftBackgroundView,
                    twinkleView,
                    giftView,
                    ownerGiftImageProfile,
                    ownerGiftName,
                    ownerGiftMessage,
                    giftAmount,
                    imgGift
                )
            )
            start()
        }
    }

    fun startJoinedLiveAdvertiseAnimation(
        rootView: View,
        model: LiveJoinAdvertiseEventData?,
        profileView: ProfileWithFrameView,
        nicknameTv: AppCompatTextView,
        messageTv: AppCompatTextView,
        addToQue: Boolean
    ) {
        if (model == null) return

        val rankingIndex = topFansRanks[model.userId]

        //Is topfan ranks 1 - 3?
        val isTopFanEligible = rankingIndex is Int && rankingIndex in 1..3
        // A user qualifies for a banner only with a top-fan rank of 1 to 3 or a non-empty frame
        // image. Others are neither queued nor shown.
        val isFrameEventEligible = !model.frame?.imageUrl.isNullOrEmpty()

        //Is EndUser eligible for showing on advertise.
        val isUserShouldShowOnAdvertise = isTopFanEligible || isFrameEventEligible

        // Queued before the idle check, so an event that arrives during another banner waits in
        // joinQueue.
        if (addToQue && isUserShouldShowOnAdvertise) joinQueue.add(model)

        if (!isAnimationIdle || isLiveDestroyed || !isUserShouldShowOnAdvertise) return

        // rankingIndex is Any?, so only the Int values 1 to 3 match these branches. Frame-only
        // users go through setLiveProfile with their frame.
        when (rankingIndex) {
            1 -> {
                profileView.setImage(model.profileImageUrl)
                profileView.setTopFanFrame(1)
            }

            2 -> {
                profileView.setImage(model.profileImageUrl)
                profileView.setTopFanFrame(2)
            }

            3 -> {
                profileView.setImage(model.profileImageUrl)
                profileView.setTopFanFrame(3)
            }

            else -> {
                profileView.setLiveProfile(
                    model.profileImageUrl,
                    model.frame?.imageUrl
                )
            }
        }

        nicknameTv.text = model.nickname
        messageTv.text = model.message

        val displayWidth = UIHelper.getDisplayMetrics().widthPixels

        rootView.visibility = View.VISIBLE
        // Slides from the right edge to x = 20 over one second, like the gift banner.
        // JoinAdvertiseAnimationListener receives the width and all the views.
        ObjectAnimator.ofFloat(rootView, View.X, displayWidth.toFloat(), 20f).apply {
            duration = 1000
            addListener(
                JoinAdvertiseAnimationListener(
                    rootView,
                    displayWidth,
                    this@BaseLiveActivity,
                    model,
                    profileView,
                    nicknameTv,
                    messageTv
                )
            )
            start()
        }
    }

    open fun onJoinLiveAdvertiseCallback(model: LiveJoinAdvertiseEventData) {}

    /**
     * Shrinks the large super gift back onto the small banner animation. It translates by the
     * difference between the small view's screen centre and the centre of superGiftView's parent,
     * and scales by their width ratio. Centres (100, 300) and (540, 960) with widths 120 and 600
     * give a translation of (-440, -660) and a scale of 0.2.
     */
    open fun hideSuperGift(
        lottieGiftView: LottieAnimationView?,
        superGiftView: LottieAnimationView?,
        superGiftBackgroundView: View?,
        twinkleView: TwinkleView?
    ) {
        val leftSize = Size(lottieGiftView?.width ?: 0, lottieGiftView?.height ?: 0)
        val leftLocation = IntArray(2).apply {
            // getLocationOnScreen returns Unit, so the elvis branch runs only when the view is
            // null. It leaves (0, 0), the values a new IntArray already holds.
            lottieGiftView?.getLocationOnScreen(this) ?: apply {
                this[0] = 0
                this[1] = 0
            }
        }
        val leftPosition = Point(
            leftLocation[0] + leftSize.width / 2,
            leftLocation[1] + leftSize.height / 2
        )

        val rightParent = superGiftView?.parent as? ViewGroup
        val rightParentSize = Size(rightParent?.width ?: 0, rightParent?.height ?: 0)
        val rightParentLocation = IntArray(2).apply {
            rightParent?.getLocationOnScreen(this) ?: apply {
                this[0] = 0
                this[1] = 0
            }
        }
        val rightParentPosition = Point(
            rightParentLocation[0] + rightParentSize.width / 2,
            rightParentLocation[1] + rightParentSize.height / 2
        )

        resources.displayMetrics

        val displaySize = Size(
            superGiftView?.width ?: 0,
            superGiftView?.height ?: 0
        )

        // Small width over large width. Scaling by it makes the large view match the small one in
        // width when it lands.
        val minRatio = leftSize.width.toFloat() / displaySize.width

        superGiftBackgroundView?.animate()?.apply {
            duration = 500
            alpha(0f)
            start()
        }

        superGiftView?.animate()?.apply {
            duration = 500
            // With tension 0 the interpolator does not overshoot, so the shrink eases in to stop
            // exactly on target.
            interpolator = OvershootInterpolator(0f)
            translationX(leftPosition.x - rightParentPosition.x.toFloat())
            translationY(leftPosition.y - rightParentPosition.y.toFloat())
            scaleX(minRatio)
            scaleY(minRatio)
            setListener(
                HideSuperGiftListener(
                    twinkleView,
                    lottieGiftView,
                    superGiftView
                )
            )
            start()
        }

    }

    /**
     * A null gift does nothing. Otherwise the large view starts at scale 0, at the small view's
     * current progress so both show the same frame. The background fades in over 500 ms, the gift
     * pops to full size with an overshoot of tension 3, and hideSuperGift runs five seconds after
     * it lands.
     */
    protected open fun showSuperGift(
        gift: GiftSignalModel?,
        lottieGiftView: LottieAnimationView?,
        superGiftView: LottieAnimationView?,
        superGiftBackgroundView: View?,
        twinkleView: TwinkleView?
    ) {
        gift ?: return

        superGiftView?.apply {
            scaleX = 0f
            scaleY = 0f
            progress = lottieGiftView?.progress ?: 0f
            repeatMode = LottieDrawable.RESTART
            repeatCount = -1
            setAnimationFromUrl(gift.lottieJson)
            playAnimation()
            visibility = View.VISIBLE
        }

        // Pausing the small animation freezes it on the frame the large view took over, ready for
        // the shrink back.
        lottieGiftView?.pauseAnimation()

        superGiftBackgroundView?.apply {
            alpha = 0f
            animate()?.apply {
                duration = 500L
                alpha(1f)
                start()
            }
        }

        superGiftView?.apply {
            animate()?.apply {
                duration = 500
                interpolator = OvershootInterpolator(3f)
                translationX(0f)
                translationY(0f)
                scaleX(1f)
                scaleY(1f)
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Uses a new main-looper Handler, so removing callbacks from handler or
                        // uiHandler does not affect this delayed hide.
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideSuperGift(lottieGiftView, superGiftView, superGiftBackgroundView, twinkleView)
                        }, 5000)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    // The small view is hidden as the pop-up starts, so only one copy of the gift
                    // is visible.
                    override fun onAnimationStart(animation: Animator) {
                        lottieGiftView?.visibility = View.INVISIBLE
                    }

                })
                start()
            }
        }
    }

    open fun onBlockUser(user: ShortUserModel?) {
        // A null user returns before pausing suggestions. The block runs in lifecycleScope, which
        // is cancelled when the activity is destroyed, and a null nickname is sent as an empty
        // string.
        user ?: return

        liveSuggestViewerHelper?.pauseShow()

        lifecycleScope.launch {
            BlockUserHelper(blockUserViewModel).blockUser(this@BaseLiveActivity, user.userId, user.nickname.orEmpty())
        }
    }

    open fun onBlockUserCancelled() {}

    open fun onUserBlocked(user: ShortUserModel?) {}

    //Report Start
    fun selectUserForReporting() {
        // The four pickers build the same sheet for the current liveIdHolder. They differ only in
        // the first create argument and the number given to BlockReportUserListener, and the
        // overloads also pass whether to show the host.
        val bsd = PreReportLiveViewerBottomSheetDialog.create(1, liveIdHolder)
        bsd.setOnConfirmListener(BlockReportUserListener(bsd, this, 1))
        bsd.show(supportFragmentManager)
    }

    fun selectUserForReporting(showHost: Boolean, host: ShortUserModel) {
        val bsd = PreReportLiveViewerBottomSheetDialog.create(1, liveIdHolder, showHost, host)
        bsd.setOnConfirmListener(BlockReportUserListener(bsd, this, 3))
        bsd.show(supportFragmentManager)
    }

    fun selectUserForBlocking() {
        val bsd = PreReportLiveViewerBottomSheetDialog.create(2, liveIdHolder)
        bsd.setOnConfirmListener(BlockReportUserListener(bsd, this, 0))
        bsd.show(supportFragmentManager)
    }

    fun selectUserForBlocking(showHost: Boolean, host: ShortUserModel) {
        val bsd = PreReportLiveViewerBottomSheetDialog.create(2, liveIdHolder, showHost, host)
        bsd.setOnConfirmListener(BlockReportUserListener(bsd, this, 2))
        bsd.show(supportFragmentManager)
     }
    //Report End

    /**
     * Take a screenshot before showing the report user dialog.
     */
    open fun onTakeScreenshot(): Bitmap? {
        // Returns no screenshot unless a subclass overrides this method.
        return null
    }

}
