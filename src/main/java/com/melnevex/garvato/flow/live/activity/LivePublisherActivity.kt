package com.melnevex.garvato.flow.live.activity

import com.google.android.gms.tasks.OnCompleteListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityLivePublisherBinding
import com.melnevex.garvato.databinding.BroadcastEndLiveBinding
import com.melnevex.garvato.databinding.GiftCallbackViewBinding
import com.melnevex.garvato.databinding.JoinLiveAdvertiseCallbackViewBinding
import com.melnevex.garvato.databinding.LiveMaskAltBinding
import com.melnevex.garvato.databinding.LiveMaskTopBinding
import com.melnevex.garvato.databinding.LiveMessageBulletViewBinding
import com.melnevex.garvato.databinding.LiveOfferServiceLayoutBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.data.model.request.CreateLiveRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.data.model.response.LiveSupportEventData
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.model.GiftSignalModel
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.OnJoinAndLeaveModel
import com.melnevex.garvato.flow.live.model.ServicePurchaseModel
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.flow.live.upvote.UpVoteView
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.KeyboardStatus
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.LiveMessageType
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import com.robinhood.ticker.TickerView
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import io.paperdb.Paper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionDispatcher
import unnamed.CallResultClickListener
import unnamed.CallbackDispatcher2
import unnamed.ClickDispatcher
import unnamed.DispatchRunnable4
import unnamed.ListenerDispatcher
import unnamed.LiveEndObserver
import unnamed.LivePublisherActivityListener
import unnamed.LivePublisherClickListener
import unnamed.LivePublisherResultHandler
import unnamed.LivePublisherTask
import unnamed.LiveVideoSettingObserver
import unnamed.LiveViewGetterLambda
import unnamed.PusherCallStateListener
import unnamed.PusherPhoneStateListener
import unnamed.RotationObserver
import unnamed.SwitchingCallbackListener
import java.util.Locale
import java.util.Timer

/**
 * Implements UpVoteView.UpVoteListener so that onUpVoteUp can forward the host's upvotes to the
 * hub. It implements ITXLivePushListener so that push events and network status reach onPushEvent
 * and onNetStatus once onLiveStartedCallback calls setPushListener(this).
 */
open class LivePublisherActivity : BaseLiveActivity(), UpVoteView.UpVoteListener, ITXLivePushListener {

    val binding by ActivityViewBindingDelegate(ActivityLivePublisherBinding::class)
    val viewModel: LivePublisherViewModel by viewModel()

    // The screen's own included layouts
    val liveMaskBinding: LiveMaskAltBinding by lazy { LiveViewGetterLambda(this, 4)() as LiveMaskAltBinding }
    val liveMaskTopBinding: LiveMaskTopBinding by lazy { LiveViewGetterLambda(this, 5)() as LiveMaskTopBinding }
    val endLiveBinding: BroadcastEndLiveBinding by lazy { LiveViewGetterLambda(this, 1)() as BroadcastEndLiveBinding }
    val giftCallbackBinding: GiftCallbackViewBinding by lazy { LiveViewGetterLambda(this, 2)() as GiftCallbackViewBinding }
    val offerServiceBinding: LiveOfferServiceLayoutBinding by lazy { LiveViewGetterLambda(this, 6)() as LiveOfferServiceLayoutBinding }
    val bulletMessageBinding: LiveMessageBulletViewBinding by lazy { LiveViewGetterLambda(this, 0)() as LiveMessageBulletViewBinding }
    val joinedLiveAdvertiseBinding: JoinLiveAdvertiseCallbackViewBinding by lazy { LiveViewGetterLambda(this, 3)() as JoinLiveAdvertiseCallbackViewBinding }
    /**
     * One shared loading overlay. It is dismissed by doStartLiveFail, by a SignalR loss before the
     * live is confirmed, by onLiveStartedCallback (only when visible), and by endLiveCallback when
     * an end was awaited.
     */
    val lottieLoading: LottieFullScreenLoading by lazy {
        LottieFullScreenLoading.newInstance(false)
    }

    // Instant properties
    var liveAccessData = LiveAccessData()
    var liveCategoryData = LiveCategoryData(0, "", 0)
    var serviceModel = ServicesModel()

    /**
     * The quality scene passed to setPushScene. onLiveStartedCallback sets it to 2 before every
     * push start.
     */
    var pushScene = 1
    val netBusyDelayMs: Long = 5000L
    /**
     * The beauty, whitening and ruddy levels are passed to setBeautyFilter with style 0 just
     * before startPusher.
     */
    val beautyLevel = 5
    val whiteningLevel = 3
    val ruddyLevel = 2

    /**
     * A handler on the main looper; the stop methods clear the ping and viewer runnables from its
     * queue. uiHandler is a second main-looper handler, created in bindView, that runs the delayed
     * net-busy task.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var uiHandler: Handler? = null
    /**
     * Incremented on each 1101 push event and only logged.
     */
    var netBusyCount = 0
    /**
     * startLiveSession sets this to false and onLiveStartedCallback sets it to true, so it marks
     * that the hub has confirmed the start. onSignalRConnection uses it to choose between
     * restarting the hub live and showing the start error.
     */
    var isLiveStarted = false
    /**
     * Limits the 3-2-1 countdown to the first start callback that carries a stream address.
     */
    var isCountdownShown = false
    /**
     * True only after startPusher has been reached and before stopPushing runs. onResume and
     * onStop resume or pause the pusher only while it is set. A SignalR disconnect also clears it
     * without stopping the pusher.
     */
    var isPushing = false
    var isAdjustBitrate = true
    var isFrontCamera = true
    /**
     * Comes from the live_resume extra. The first successful SignalR connection starts the session
     * directly and then clears the flag, so later reconnects take the normal path. While it is
     * set, startLiveSession skips the timeline share and shows the mask buttons at once.
     */
    var isLiveResume = false
    /**
     * Chooses the path in endLiveCallback. When set, the summary is shown directly; otherwise the
     * push is stopped and the end is followed through LiveEndObserver.
     */
    var isWaitingForEnd = false
    var isEndLiveReceived = false
    var isCameraEnabled = true
    var isMicEnabled = true
    var stateFlag = false
    var mPhotoPicker: PhotoPickerCompat? = null
    var shareHelper: ShareHelper? = null

    /**
     * Read from shared preferences in onCreate and handed to the price view in showOfferService.
     */
    var isConfigDisablePoint = false

    // Service properties
    var servicesPage = 0
    var purchaseCount = 0
    var selectedService: ServicesModel? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var isSupportExpired = 0
    var recommendServiceAdapter: LiveRecommendServiceAdapter? = null
    /**
     * Each of these fields holds the newest observer added to the shared SignalR service LiveData.
     * Each request method replaces its field with a new observer.
     */
    var signalRLiveObserver: LiveEndObserver? = null
    var signalRMessageObserver: LiveVideoSettingObserver? = null

    internal var volumeContentObserver: RotationObserver? = null

    // Timers and their runnables
    var signalPingRunnable: LivePublisherTask? = null
    var signalPingTimer: Timer? = null
    var liveViewerRunnable: LivePublisherTask? = null
    var liveViewerTimer: Timer? = null

    // Live streaming properties
    var pushConfig: TXLivePushConfig? = null
    /**
     * Only one of the two telephony listeners is registered, depending on the API level, and
     * onDestroy unregisters the matching one.
     */
    var telephonyCallback: TelephonyCallback? = null
    var phoneStateListener: PusherPhoneStateListener? = null
    var livePusher: TXLivePusher? = null
    // The stream orientation (RotationObserver sets it back to portrait when rotation is locked).
    var mPortrait = false
    var liveScheduleModel: LiveScheduleModel? = null
    /**
     * streamImageUrl holds the push address from onLiveStartedCallback. After a reconnect,
     * onSignalRConnection restarts the hub live only when it is set.
     */
    var liveModel: LiveModel? = null
    var roomId: Int = 0
    var liveName: String? = null
    var coverImageUrl: String? = null
    var streamImageUrl: String? = null

    /**
     * Only hides the loading overlay, so the pre-live form keeps the values already entered.
     */
    fun doStartLiveFail() {
        lottieLoading.dismissAllowingStateLoss()
    }

    /**
     * Reports the share for the current live to the server, with id 0 when no live is set.
     * UserSharedListener receives the result.
     */
    fun handleUserShared(action: ShareAction) {
        updateLiveShareCount(action, liveModel?.id ?: 0, UserSharedListener(this))
    }

    /**
     * Only the first campaign is shown, and its click goes through ClickDispatcher with that
     * model. With an empty list the give-point group keeps its previous visibility, and only the
     * time text is hidden.
     */
    fun initPointCampaign(pointCampaignList: ArrayList<LiveCampaignModel>) {
        liveMaskTopBinding.txtGivePointTime.visibility = View.GONE
        if (pointCampaignList.size > 0) {
            liveMaskTopBinding.groupGivePoint.visibility = View.VISIBLE
            val model = pointCampaignList[0]
            ImageLoaderHelper.load(
                this,
                liveMaskTopBinding.imgGivePointCampaign,
                model.iconImageUrl,
                R.drawable.ic_point_give
            )
            liveMaskTopBinding.groupGivePoint.setOnClickListener(ClickDispatcher(14, this, model))
        }
    }

    /**
     * True when the system auto-rotate setting is on. A missing setting reads as 0 and counts as
     * off.
     */
    fun isActivityCanRotation(): Boolean {
        return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 0
    }

    /**
     * Called with the created live. It stores the live, tags the chat adapter with the host's user
     * id (0 if absent) and starts the session before filling the comment counter and the blurred
     * background.
     */
    fun preStartLive(liveModel: LiveModel) {
        this.liveModel = liveModel
        Trackers.gaTracker?.trackLiveEvent("live_broadcast", liveModel)
        setOwnerLiveIdToChatAdapter(liveModel.liveUserModel?.userId ?: 0)
        startLiveSession(liveModel)
        liveMaskTopBinding.txtCommentCount.text =
            this.liveModel?.let { getNumberWithComma(it.commentCount) }
        // The background uses the live cover, or the host's profile image when the live has none,
        // with 20 and 2 passed to the blur loader.
        ImageLoaderHelper.loadWithBlur(
            this,
            binding.imgLiveBg,
            liveModel.coverImageUrl ?: liveModel.liveUserModel?.profileImageUrl,
            20,
            2
        )

        // Save the started live as the draft for the next live
        val tagList = liveModel.tagsModelList?.map { it.name ?: "" }
        val category = liveModel.category
        // The draft keeps the cover picked on this screen (coverImageUrl), not the cover returned
        // with the live. Its category is rebuilt from the live's category, with 0 and an empty
        // title for missing fields; tag names that are null become empty strings.
        val request = CreateLiveRequest(
            liveModel.title ?: "",
            coverImageUrl ?: "",
            tagList,
            liveAccessData,
            0,
            null,
            LiveCategoryData(category?.id ?: 0, category?.title ?: "", category?.default ?: 0),
            liveModel.welcomeMessage ?: ""
        )
        // bindView reads this draft back when the next unscheduled live is prepared.
        SharedPrefUtils.setLiveInformationDraft(this, request)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView() {
        mSignalRStatusView = binding.signalRStatusView
        uiHandler = Handler(Looper.getMainLooper())
        binding.txtLogDebug.visibility = View.GONE

        val userModel = GarvaToApplication.getActiveUser().user
        // Providers get the cached category whose default is 1, everyone else the one whose
        // default is 2. For example, a non-provider with a cached list holding defaults 0, 1 and 2
        // starts on the third entry. With no cached list or no match, liveCategoryData keeps its
        // initial value.
        val liveCategoryDefaultType = if (userModel?.isProvider == true) 1 else 2

        val liveCategoryList: List<LiveCategoryData>? = Paper.book().read("live_category_list")
        val defaultLiveCategory: LiveCategoryData? =
            liveCategoryList?.firstOrNull { it.default == liveCategoryDefaultType }
        defaultLiveCategory?.let { liveCategoryData = it }
        binding.preLive.category = defaultLiveCategory

        // The flag is saved right after the first showing, so later openings skip the guide.
        if (!SharedPrefUtils.getIsLiveWelcomeMessageGuideAlreadyShow(this)) {
            GarvatoDialogController(this).showDialogLiveWelcomeMessageGuide()
            SharedPrefUtils.setLiveWelcomeMessageGuideAlreadyShow(this)
        }

        binding.preLive.run {
            displayName = userModel?.nickname
            signature = userModel?.signature
            shareToTimeline = SharedPrefUtils.getShareLiveToTimelineSetting(this@LivePublisherActivity)
            liveName?.let { liveTitle = it }
            // Draft values are restored only for a fresh live, meaning no schedule model and room
            // id 0. Scheduled lives are filled later by setPreLiveFromSchedule instead.
            if (liveScheduleModel == null && roomId == 0) {
                isScheduled = false
                val activeUser = GarvaToApplication.getActiveUser().user
                SharedPrefUtils.getLiveInformationDraft(this@LivePublisherActivity)?.let { liveInformationDraft ->
                    if (liveInformationDraft.liveCover != activeUser?.profileImageUrl) {
                        this@LivePublisherActivity.coverImageUrl = liveInformationDraft.liveCover
                        coverImageUrl = this@LivePublisherActivity.coverImageUrl
                    }
                    this@LivePublisherActivity.liveAccessData = liveInformationDraft.liveAccessType
                    accessType = this@LivePublisherActivity.liveAccessData

                    this@LivePublisherActivity.liveCategoryData = liveInformationDraft.liveCategoryData
                    category = this@LivePublisherActivity.liveCategoryData

                    liveTitle = liveInformationDraft.title
                    welcomeMessage = liveInformationDraft.welcomeMessage
                    category = liveInformationDraft.liveCategoryData
                    accessType = liveInformationDraft.liveAccessType
                    tags = liveInformationDraft.tagList ?: emptyList()
                }
            }
            // Form events go to LivePublisherActivityListener with selectors 0 to 8. The bottom
            // menu, the mini banners and the exit dialog use selectors 9, 10 and 11.
            setOnCloseListener(LivePublisherActivityListener(this@LivePublisherActivity, 0))
            setOnSwapCameraListener(LivePublisherActivityListener(this@LivePublisherActivity, 1))
            setOnSelectCoverImageListener(LivePublisherActivityListener(this@LivePublisherActivity, 2))
            setOnRemoveCoverImageListener(LivePublisherActivityListener(this@LivePublisherActivity, 3))
            setOnSelectAccessTypeListener(LivePublisherActivityListener(this@LivePublisherActivity, 4))
            setOnSelectLiveCategoryListener(LivePublisherActivityListener(this@LivePublisherActivity, 5))
            setOnLiveFrameSelectedListener(LivePublisherActivityListener(this@LivePublisherActivity, 6))
            setOnShareToTimelineCheckedChangeListener(LivePublisherActivityListener(this@LivePublisherActivity, 7))
            setOnStartLiveListener(LivePublisherActivityListener(this@LivePublisherActivity, 8))
        }

        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 7.dpToPx(this@LivePublisherActivity))
        }

        val host = GarvaToApplication.getActiveUser().user

        liveMaskBinding.liveBottomMenuView.menuType = 1

        liveMaskBinding.liveBottomMenuView.hostIsServiceProvider = host?.isProvider
            ?: false

        liveMaskTopBinding.txtSessionRevenue.setPreferredScrollingDirection(
            TickerView.ScrollingDirection.UP)
        liveMaskTopBinding.txtTotalUpvote.setPreferredScrollingDirection(
            TickerView.ScrollingDirection.UP)
        liveMaskTopBinding.txtCommentCount.setPreferredScrollingDirection(
            TickerView.ScrollingDirection.UP)
        liveMaskTopBinding.txtShareCount.setPreferredScrollingDirection(
            TickerView.ScrollingDirection.UP)
        liveMaskTopBinding.txtSupportPointCount.setPreferredScrollingDirection(
            TickerView.ScrollingDirection.UP)

        val recyclerViewLiveChat = findViewById<RecyclerView>(R.id.recycler_view_live_chat)
        val recyclerViewUser = findViewById<RecyclerView>(R.id.recycler_view_user_in_room)

        // The live mask and its bottom menu stay hidden until a resumed session or another caller
        // of setMaskVisibility shows them.
        setMaskVisibility(View.GONE, View.GONE)

        liveMaskBinding.liveBottomMenuView.setOnLiveMenuItemSelectedListener(LivePublisherActivityListener(this, 9))

        // The mask controls and the end-screen close button share LivePublisherClickListener; this
        // class uses selectors 0 to 8 for it.
        liveMaskTopBinding.btnExit.setOnClickListener(LivePublisherClickListener(this, 0))

        liveMaskBinding.imgSendMessage.setOnClickListener(LivePublisherClickListener(this, 1))

        liveMaskTopBinding.groupShareLive.setOnClickListener(LivePublisherClickListener(this, 2))

        liveMaskTopBinding.groupRevenue.setOnClickListener(LivePublisherClickListener(this, 3))

        liveMaskTopBinding.groupPointCount.setOnClickListener(LivePublisherClickListener(this, 4))

        liveMaskBinding.groupNewMessageComing.setOnClickListener(LivePublisherClickListener(this, 5))

        liveMaskBinding.imgBulletEnable.setOnClickListener(LivePublisherClickListener(this, 6))

        // The host's upvote view is put in animation-only mode and reports to this activity, whose
        // onUpVoteUp forwards the vote to the hub.
        liveMaskBinding.upvoteView.apply {
            addUpVoteListener(this@LivePublisherActivity)
            showAnimationOnly()
        }

        liveMaskTopBinding.txtFollow.setOnClickListener(CallResultClickListener(13))

        setUpRecyclerViewLiveChat(recyclerViewLiveChat, ChatScrollListener(this))
        setUpRecyclerViewUser(recyclerViewUser)

        //add keyboard listener
        addSoftKeyboardListener(liveMaskBinding.groupEdtChat)
        setUpEditTextSendMsg(liveMaskBinding.imgSendMessage, liveMaskBinding.edtMessage)

        // Swipe handling is attached to both the mask root and the screen root. addMaskTouchEvent
        // and removeMaskTouchEvent manage the same listener on rootMask and the video view.
        binding.liveMask.root.setOnTouchListener(mSwipeTouchListener)
        binding.root.setOnTouchListener(mSwipeTouchListener)
        liveMaskTopBinding.miniBanners.setOnMiniBannerItemClickListener(LivePublisherActivityListener(this, 10))
        liveMaskTopBinding.miniBanners.setOnDismissListener(ActionDispatcher(19))

        // Init and schedule signalr ping timer
        signalPingRunnable = LivePublisherTask(this, 0)
        stopSignalPingTimer()
        signalPingTimer = Timer().also {
            it.schedule(SignalPingTimerTask(this), 0L, 30000L)
        }

        val user = GarvaToApplication.getActiveUser().user
        val userImage = user?.profileImageUrl

        // The end-live background is the profile image blurred with BlurTransformation(25, 3) and
        // center-cropped. When the user has no image, the default blur drawable is used with the
        // same transformation.
        if (TextUtils.isEmpty(userImage)) {
            val multi = MultiTransformation(
                BlurTransformation(25, 3),
                CenterCrop()
            )
            ImageLoaderHelper.loadWithTransformation(
                this@LivePublisherActivity,
                endLiveBinding.imgBgProfileBlur,
                R.drawable.bg_defaul_blur,
                multi
            )
        } else {
            val multi = MultiTransformation(
                BlurTransformation(25, 3),
                CenterCrop()
            )
            ImageLoaderHelper.loadWithTransformation(
                this@LivePublisherActivity,
                endLiveBinding.imgBgProfileBlur,
                userImage,
                multi
            )
        }
        endLiveBinding.btnClose.setOnClickListener(LivePublisherClickListener(this, 7))

        // A schedule model passed in fills the form directly. Without one, a non-zero room id
        // fetches the schedule on the io scheduler and delivers it on the main thread to
        // RequestScheduleLiveInfo.
        liveScheduleModel?.let {
            setPreLiveFromSchedule(it)
        } ?: run {
            when {
                roomId != 0 -> {
                    val listener = ScheduleLiveListener(this)

                    GarvaToApplication.getInstance().appContext.userContext.getLiveSchedule(roomId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RequestScheduleLiveInfo(this, listener))
                }
            }
        }

        // The offer-service menu button follows the view model's pinned-service permission.
        liveMaskBinding.liveBottomMenuView.isOfferServiceButtonEnabled = viewModel.isPinnedServiceAllowed()

        // The result of this load arrives through the handler that attachObserver registers for
        // live settings.
        viewModel.loadLiveSetting(this)

        // The pusher is created and its preview starts on videoView before any push address
        // exists. onLiveStartedCallback reconfigures it when the push starts.
        livePusher = TXLivePusher(this)
        pushConfig = TXLivePushConfig().apply {
            setVideoEncodeGop(5)
        }

        pushConfig?.setTouchFocus(false)
        pushConfig?.enablePureAudioPush(false)

        livePusher?.setConfig(pushConfig)
        livePusher?.startCameraPreview(binding.videoView)
        livePusher?.setMicVolume(100f)

        // Observe the system auto-rotate setting
        val observer = RotationObserver(this, Handler(Looper.getMainLooper()))
        // Kept in volumeContentObserver so that onDestroy can unregister the same instance.
        volumeContentObserver = observer
        observer.resolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false,
            observer
        )

        // Check phone state
        phoneStateListener = PusherPhoneStateListener(livePusher!!)
        val scaledDensity = resources.displayMetrics.scaledDensity
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        livePusher?.let {
            // From API level S, call state arrives through a TelephonyCallback on the main
            // executor. Earlier releases use a PhoneStateListener with LISTEN_CALL_STATE. Both
            // wrap the same pusher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyCallback = PusherCallStateListener(it)
                telephonyManager.registerTelephonyCallback(
                    mainExecutor,
                    telephonyCallback!!
                )
            } else {
                val listener = PusherPhoneStateListener(it)
                phoneStateListener = listener
                telephonyManager.listen(
                    listener, PhoneStateListener.LISTEN_CALL_STATE
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun addMaskTouchEvent() {
        super.addMaskTouchEvent()
        binding.liveMask.rootMask.setOnTouchListener(mSwipeTouchListener)
        binding.videoView.setOnTouchListener(mSwipeTouchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun removeMaskTouchEvent() {
        super.removeMaskTouchEvent()
        binding.liveMask.rootMask.setOnTouchListener(null)
        binding.videoView.setOnTouchListener(null)
    }

    override fun upVoteCallback(currentUpVote: UpVoteModel) {
        // The base class processes the upvote in the call below, and DispatchRunnable4 then runs
        // 200 ms later on the main looper with the same model.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable4(15, this, currentUpVote), 200L)
        super.upVoteCallback(currentUpVote)
    }

    override fun campaignUpdateCallback() {
        // Any campaign update reloads the whole campaign list for the current live. Without a
        // live, nothing happens.
        liveModel?.let {
            requestCampaignList(it.id)
        }
    }

    fun requestCampaignList(liveId: Int) {
        // The list is fetched on io and delivered on the main thread to PointCampaignObserver.
        // onLiveStartedCallback also calls this with the started live's id.
        GarvaToApplication.getInstance().appContext.userContext.getLiveCampaignList(liveId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PointCampaignObserver(this))
    }

    /**
     * visibleFlag applies to the whole mask and bottomMenuVisibility only to the action-button
     * group. For example, (VISIBLE, GONE) shows the mask without its buttons.
     */
    fun setMaskVisibility(visibleFlag: Int, bottomMenuVisibility: Int) {
        liveMaskBinding.groupButtonAction.visibility = bottomMenuVisibility
        binding.liveMask.root.visibility = visibleFlag
    }

    /**
     * Confirming the exit goes to LivePublisherActivityListener with selector 11. The progress bar
     * colour is set before the texts.
     */
    fun showExitDialog() {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        dialog.progressHelper.barColor =
            ContextCompat.getColor(this, R.color.green_loading_progress_color)

        dialog.let {
            it.setTitleText(resources.getString(R.string.exit_live_title))
            it.setContentText(resources.getString(R.string.exit_live_content))
            it.setConfirmText(resources.getString(R.string.submit))
            it.setCancelText(resources.getString(R.string.cancel))
            it.setConfirmClickListener(LivePublisherActivityListener(this, 11))
        }
        dialog.show()
    }

    /**
     * Fills the pinned-offer card from serviceModel and purchaseCount. SERVICE messages in
     * liveMessageCallback call this, and the JSON form then overwrites the sold count with the
     * count it carries.
     */
    fun showOfferService() {
        offerServiceBinding.btnCloseMiniOfferService.setOnClickListener(LivePublisherClickListener(this, 8))
        liveMaskBinding.offerServiceLayout.root.visibility =
            View.VISIBLE
        // The first media item's thumbnail becomes the cover. A null or empty media list shows the
        // placeholder.
        if (!serviceModel.serviceMediaModelList.isNullOrEmpty()) {
            ImageLoaderHelper.loadWithCenterCrop(
                this,
                offerServiceBinding.imgServiceCover,
                serviceModel.serviceMediaModelList!![0].thumbnailAutoCheck,
                R.drawable.img_a_duang_placeholder
            )
        } else {
            ImageLoaderHelper.loadWithCenterCrop(
                this,
                offerServiceBinding.imgServiceCover,
                R.drawable.img_a_duang_placeholder
            )
        }
        offerServiceBinding.txtServiceName.text = serviceModel.title
        offerServiceBinding.txtServiceOwner.text = serviceModel.detail
        // A rating of 0 or below shows "0". The count follows in brackets, so a rating count of 12
        // gives text ending in " (12)".
        val s =
            if (serviceModel.rating > 0) NumberFormatHelper.getDecimalFloat(
                1,
                serviceModel.rating
            ) else "0"
        offerServiceBinding.txtServiceRate.text =
            s + " (" + serviceModel.ratingCount + ")"
        offerServiceBinding.txtServiceSellCount.text =
            java.lang.String.format(
                "%s",
                this.getString(R.string.already_bought) + " " + purchaseCount
            )

        offerServiceBinding.ratingBarService.rating =
            serviceModel.rating

        // isConfigDisablePoint is applied first, then the builder calls set the display mode
        // before the price, the point price and the flash-sale price, which is null when there is
        // no flash sale.
        offerServiceBinding.garvatoPriceView.setConfigDisablePoint(isConfigDisablePoint)
            .showPointAsText()
            .reverseFlashSale()
            .setPrice(
                serviceModel.price,
                serviceModel.pointPrice,
                serviceModel.flashSale?.flashSalePrice
            )
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    /**
     * Three view-model LiveData streams (live settings, mini banners and cover-image upload
     * results) go to LivePublisherResultHandler with selectors 0, 1 and 2.
     */
    override fun attachObserver() {
        observe(viewModel.getLoadLiveSettingResultLiveData(), LivePublisherResultHandler(this, 0))
        observe(viewModel.getLoadMiniBannersResultLiveData(), LivePublisherResultHandler(this, 1))
        observe(viewModel.getUploadCoverImageResultLiveData(), LivePublisherResultHandler(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for the whole life of the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The extras are read before super.onCreate. bindView later reads liveScheduleModel,
        // roomId and liveName from these fields.
        isLiveResume = intent.getBooleanExtra("live_resume", false)
        liveScheduleModel = intent.getParcelableExtra("live_schedule_model")
        roomId = intent.getIntExtra("room_id", 0)
        liveModel = intent.getParcelableExtra("live_model")
        liveModel?.let { liveModel ->
            Trackers.gaTracker?.trackLiveEvent("live_broadcast", liveModel)
        }
        liveName = intent.getStringExtra("live_name")
        intent.getBooleanExtra("come_from_schedule_cancel", false)
        // Watch state 7 is set with isStillInLive true here and with false in onDestroy.
        AppWatcher.getInstance().setWatchState(
            7,
            Bundle().apply {
                putBoolean("isStillInLive", true)
            }
        )
        isConfigDisablePoint = SharedPrefUtils.getConfigDisablePoint(this)
        mPhotoPicker = PhotoPickerCompat()
        mPhotoPicker?.registerActivity(this)
        super.onCreate(savedInstanceState)
        // Draws edge to edge: content goes under transparent system bars, and window insets are
        // passed to SwitchingCallbackListener with selector 15 on the root.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwitchingCallbackListener(this, 15))
    }

    /**
     * Releases resources in this order: watch state, the push and the video view, the rotation
     * observer, the camera preview, the three timers or runnables, and the telephony listener,
     * before the base class is destroyed.
     */
    override fun onDestroy() {
        AppWatcher.getInstance().setWatchState(
            7,
            Bundle().apply {
                putBoolean("isStillInLive", false)
            }
        )
        // The push is stopped when either the flag or the pusher's own state says it is running,
        // since a SignalR loss can clear isPushing while the pusher keeps going.
        if (isPushing || livePusher?.isPushing() == true) {
            stopPushing()
            binding.videoView.onDestroy()
        }
        volumeContentObserver?.let {
            it.resolver.unregisterContentObserver(it)
        }
        // stopPushing clears isPushing, so by this point the flag is false in every case and the
        // preview is stopped.
        if (!isPushing) {
            livePusher?.stopCameraPreview(false)
        }
        stopSignalPingTimer()
        removeTopGiftsRunnable()
        stopLiveViewerTimer()
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Unregisters whichever telephony listener bindView registered for this API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let {
                telephonyManager.unregisterTelephonyCallback(it)
            }
        } else {
            telephonyManager.listen(phoneStateListener!!, PhoneStateListener.LISTEN_NONE)
        }
        super.onDestroy()
    }

    override fun getLayout(): View {
        return binding.root
    }

    /**
     * The base class gets the chat input group as groupChat and the flipboard view as rootMask.
     */
    override val groupChat: View get() {
        return binding.liveMask.groupEdtChat
    }

    override val rootMask: View? get() {
        return binding.liveMask.flipboardView
    }

    /**
     * The session revenue and the animation need a gift model. The mini banners shrink on every
     * call, including a null model.
     */
    override fun giftCallback(giftModel: GiftSignalModel?) {
        giftModel?.let {
            liveMaskTopBinding.txtSessionRevenue.text = NumberFormatHelper.getNumberWithComma(it.sessionRevenue)
        }

        giftModel?.also {
            startGiftCallbackAnimation(
                giftCallbackBinding.rootGiftCallbackView,
                it,
                giftCallbackBinding.imgOwnerGiftProfile,
                giftCallbackBinding.txtOwnerGiftName,
                giftCallbackBinding.txtOwnerGiftSendDetail,
                giftCallbackBinding.txtGiftAmount,
                giftCallbackBinding.imgGift,
                giftCallbackBinding.lottieGift,
                liveMaskBinding.lottieSuperGift,
                liveMaskBinding.superGiftBackground,
                liveMaskBinding.twinkleView,
                true
            )
        }

        liveMaskTopBinding.miniBanners.shrink()
    }

    /**
     * Comment and share counts update for every message. The rest runs only for non-blank text of
     * a known type, including the base-class call and the new-message bar.
     */
    override fun liveMessageCallback(liveMessageModel: LiveMessageModel) {
        liveMaskTopBinding.txtCommentCount.text = getNumberWithComma(liveMessageModel.commentCount)
        liveMaskTopBinding.txtShareCount.text = getNumberWithComma(liveMessageModel.shareCount)

        val message = liveMessageModel.text
        if (!message.isBlank() && liveMessageModel.liveMessageType != LiveMessageType.UNKNOWN) {
            if (liveMessageModel.liveMessageType == LiveMessageType.BULLET) {
                startBulletMessage(
                    liveMessageModel,
                    bulletMessageBinding.rootBulletView,
                    bulletMessageBinding.groupBulletMsg,
                    bulletMessageBinding.imgOwnerBulletMsg,
                    bulletMessageBinding.txtOwnerBulletName,
                    bulletMessageBinding.txtBullet
                )
            } else if (liveMessageModel.liveMessageType == LiveMessageType.SERVICE) {
                if (message == "0") {
                    //0 = close offer service menu
                    liveMaskBinding.offerServiceLayout.root.visibility =
                        View.GONE
                } else if (message.toIntOrNull() != null) {
                    //service ID = showOfferService
                    showOfferService()
                } else {
                    // Text that is neither "0" nor an integer is read as ServicePurchaseModel
                    // JSON. Id 0 hides the card; any other id shows it and replaces the sold count
                    // with the purchaseCount that was sent.
                    val service: ServicePurchaseModel? =
                        Gson().fromJson(message, ServicePurchaseModel::class.java)
                    if (service != null) {
                        if (service.id == 0) {
                            liveMaskBinding.offerServiceLayout.root.visibility =
                                View.GONE
                        } else {
                            showOfferService()
                            offerServiceBinding.txtServiceSellCount.text =
                                java.lang.String.format(
                                    "%s",
                                    this.getString(R.string.already_bought) + " " + service.purchaseCount
                                )
                        }
                    }
                }
            } else if (liveMessageModel.liveMessageType == LiveMessageType.SYSTEM && message.contains(
                    "#buyserviceinlive"
                )
            ) {
                // A SYSTEM message tagged #buyserviceinlive that contains the selected service's
                // title counts as one purchase. For example, purchaseCount 2 becomes 3, and a
                // SERVICE message with the selected id and 3, serialized by Gson, is sent through
                // the hub in the JSON form that the branch above parses. Without a selected title,
                // nothing is counted.
                if (!selectedService?.title.isNullOrEmpty() && message.contains(selectedService?.title ?: "")) {
                    purchaseCount++
                    val gson = Gson()
                    val purchase = ServicePurchaseModel()
                    purchase.id = selectedService?.id ?: 0
                    purchase.purchaseCount = purchaseCount
                    getLiveHub()?.sendLiveMessage(
                        gson.toJson(purchase),
                        LiveMessageType.SERVICE.code
                    )
                }
            }

            // The base class handles the message only after the type-specific work above.
            super.liveMessageCallback(liveMessageModel)

            // Check current user and show message new coming
            val currentUser = GarvaToApplication.getActiveUser().user
            val myId = currentUser?.userId ?: 0

            // The new-message bar hides when the chat is scrolled to the end or the message is the
            // host's own. Otherwise non-SYSTEM messages show the bar with their text, and SYSTEM
            // messages leave it as it is.
            if (isEndOfRecyclerView || myId == liveMessageModel.chatUserModel.userId) {
                liveMaskBinding.groupNewMessageComing.visibility =
                    View.GONE
            } else {
                if (liveMessageModel.liveMessageType != LiveMessageType.SYSTEM) {
                    liveMaskBinding.groupNewMessageComing.visibility =
                        View.VISIBLE
                    liveMaskBinding.txtNewMessage.text = message
                }
            }
        }
    }

    /**
     * Joins and leaves both only refresh the viewer counter and the adapter's viewer size.
     */
    override fun joinLiveSessionCallback(onJoinAndLeaveModel: OnJoinAndLeaveModel) {
        updateViewerCount(onJoinAndLeaveModel)
    }

    override fun leaveLiveCallback(onJoinAndLeaveModel: OnJoinAndLeaveModel) {
        updateViewerCount(onJoinAndLeaveModel)
    }

    override fun onJoinLiveAdvertiseCallback(model: LiveJoinAdvertiseEventData) {
        startJoinedLiveAdvertiseAnimation(
            joinedLiveAdvertiseBinding.layoutRoot,
            model,
            joinedLiveAdvertiseBinding.profileImage,
            joinedLiveAdvertiseBinding.userNameTextView,
            joinedLiveAdvertiseBinding.joinedLiveTextView,
            true
        )
    }

    /**
     * This is the hub's start confirmation. It fills the revenue, upvote and support counters,
     * starts the push when an address came with it, shows the countdown once, then marks the live
     * as started and loads the campaigns.
     */
    override fun onLiveStartedCallback(liveInfoModel: LiveInfoModel) {
        streamImageUrl = liveInfoModel.streamimgUrl
        liveMaskTopBinding.run {
            txtSessionRevenue.text = NumberFormatHelper.getNumberWithComma(liveInfoModel.revenue)
            txtTotalUpvote.text = getNumberWithComma(liveInfoModel.upvoteCount)
            txtSupportPointCount.text = getNumberWithComma(liveInfoModel.supportPointCount)
        }
        AdLog.d("onSignalRConnection", "onLiveStartedCallback = $streamImageUrl")

        if (!TextUtils.isEmpty(streamImageUrl)) {
            val rtmpURL: String = streamImageUrl!!

            // A start callback that arrives while already pushing stops the push instead of
            // starting a second one.
            if (isPushing) {
                stopPushing()
            } else {
                var result = false
                // Scene 2 with bitrate adjustment is applied before the address is checked, so it
                // is in effect even when the address is rejected.
                if (pushConfig != null && livePusher != null) {
                    pushScene = 2

                    val defaultGopSecond = 5
                    isAdjustBitrate = true

                    pushConfig?.setVideoEncodeGop(defaultGopSecond)

                    setPushScene(pushScene, isAdjustBitrate)

                }
                if (!TextUtils.isEmpty(rtmpURL)) {
                    val url = rtmpURL.trim { it <= ' ' }
                        .lowercase(Locale.ENGLISH)
                    // Only RTMP push addresses are accepted
                    if (url.startsWith("rtmp://")) {
                        binding.videoView.visibility = View.VISIBLE
                        // The orientation is matched to the display only while auto-rotate is on;
                        // otherwise the config's home orientation stays as it was.
                        if (Settings.System.getInt(
                                contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION,
                                0
                            ) != 0
                        ) {
                            updatePushOrientation()
                        }

                        // The listener is attached before startPusher so the first push events
                        // reach onPushEvent. stopPushing detaches it again.
                        livePusher?.setPushListener(this)

                        // The pause image is the vn_pause_publish drawable when UIHelper reports
                        // Vn language or Vn store, and pause_publish otherwise.
                        val bitmap: Bitmap = if (UIHelper.isVnLanguage(this) || UIHelper.isVnStore(
                                this
                            )
                        ) BitmapFactory.decodeResource(
                            this.resources,
                            R.drawable.vn_pause_publish
                        ) else BitmapFactory.decodeResource(
                            this.resources,
                            R.drawable.pause_publish
                        )

                        pushConfig?.setPauseImg(bitmap)
                        pushConfig?.setPauseFlag(3)
                        pushConfig?.setFrontCamera(isFrontCamera)
                        livePusher?.setBeautyFilter(
                            0,
                            beautyLevel,
                            whiteningLevel,
                            ruddyLevel
                        )
                        // The config is applied and the preview restarted on videoView before
                        // startPusher receives the address.
                        livePusher?.setConfig(pushConfig)
                        livePusher?.startCameraPreview(binding.videoView)
                        livePusher?.startPusher(rtmpURL)
                        result = true

                    } else {
                        val toast = Toast.makeText(
                            applicationContext,
                            "Link ไม่ใช่ rtmp",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                } else run {
                    val toast = Toast.makeText(
                        applicationContext,
                        "Link ไม่ใช่ rtmp",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

                // isPushing becomes true only when startPusher was reached. A rejected address
                // leaves it false.
                isPushing = result
            }

            // Shows the countdown only once per activity, even if later callbacks restart the
            // push.
            if (!isCountdownShown) {
                showCountDown(binding.txtCountDown, 3)
                isCountdownShown = true
            }
        }

        // The loading overlay closes here whether or not a push started, and watch state 10 is set
        // afterwards.
        if (lottieLoading.isVisible) lottieLoading.dismissAllowingStateLoss()

        AppWatcher.getInstance().setWatchState(10, null)

        isLiveStarted = true
        requestCampaignList(liveInfoModel.id)
    }

    /**
     * Types 1 to 6 map to setVideoQuality with the same number and the given bitrate flag. Any
     * other type changes nothing.
     */
    fun setPushScene(type: Int, enableAdjustBitrate: Boolean) {
        AdLog.d("LivePublisherActivity", "setPushScene: type = $type enableAdjustBitrate = $enableAdjustBitrate")
        when (type) {
            1 -> livePusher?.setVideoQuality(1, enableAdjustBitrate, false)
            2 -> livePusher?.setVideoQuality(2, enableAdjustBitrate, false)
            3 -> livePusher?.setVideoQuality(3, enableAdjustBitrate, false)
            4 -> livePusher?.setVideoQuality(4, enableAdjustBitrate, false)
            5 -> livePusher?.setVideoQuality(5, enableAdjustBitrate, false)
            6 -> livePusher?.setVideoQuality(6, enableAdjustBitrate, false)
        }
    }

    /**
     * Display rotation 0 gives home orientation 1, 1 gives 0, 2 gives 3, 3 gives 2, and any other
     * value gives 1; render rotation is reset to 0. A running push gets the new config and a
     * restarted preview. Otherwise the value waits in pushConfig until the next setConfig.
     */
    fun updatePushOrientation() {
        // Map the display rotation to the pusher's home orientation
        val mobileRotation = windowManager.defaultDisplay.rotation
        val homeOrientation: Int = when (mobileRotation) {
            0 -> 1
            1 -> 0
            2 -> 3
            3 -> 2
            else -> 1
        }

        livePusher?.setRenderRotation(0)
        pushConfig?.setHomeOrientation(homeOrientation)

        if ((livePusher != null) && livePusher!!.isPushing()) {
            livePusher?.setConfig(pushConfig)
            livePusher?.stopCameraPreview(true)
            livePusher?.startCameraPreview(binding.videoView)
        }
    }

    /**
     * The current viewer count goes to the counter text, and the unique viewer count sets the
     * viewer adapter's size.
     */
    fun updateViewerCount(model: OnJoinAndLeaveModel) {
        liveMaskTopBinding.txtViewerCount.text = model.currentViewerCount.toString()
        mLiveViewerAdapter?.setViewerSize(model.uniqueViewerCount)
    }

    @SuppressLint("SetTextI18n")
    fun setPreLiveFromSchedule(liveModel: LiveScheduleModel) {
        val scheduleCategory = liveModel.liveCategoryData
        liveCategoryData = LiveCategoryData(
            scheduleCategory?.id ?: 0,
            scheduleCategory?.title ?: "",
            scheduleCategory?.default ?: 0
        )
        binding.preLive.isScheduled = true
        binding.preLive.coverImageUrl = coverImageUrl
        binding.preLive.liveTitle = liveModel.title ?: ""
        binding.preLive.category =
            liveModel.liveCategoryData?.let {
                LiveCategoryData(it.id ?: 0, it.title ?: "", it.default ?: 0, it.color)
            }
        binding.preLive.scheduledDate = liveModel.startDate
    }

    override fun onSignalRConnection(isConnected: Boolean) {
        if (isConnected) {
            liveMaskTopBinding.txtSignalrStatus.text = getString(R.string.connected_en)
            liveMaskTopBinding.txtSignalrStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_green_color
                )
            )

            // The resume path runs only once: it hides the form and starts the session directly.
            // Otherwise, after a reconnect, a live the hub has already confirmed and that has a
            // push address is started on the hub again.
            if (isLiveResume && liveModel != null) {
                binding.preLive.visibility = View.GONE
                startLiveSession(liveModel!!)
            } else {
                if (isLiveStarted) {
                    liveModel?.let {
                        if (streamImageUrl != null) {
                            getLiveHub()?.startLive(it.id)
                        }
                    }
                }
            }
            isLiveResume = false
        } else {
            liveMaskTopBinding.txtSignalrStatus.text = getString(R.string.connecting_en)
            liveMaskTopBinding.txtSignalrStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main_app_color
                )
            )

            // A disconnect clears isPushing but does not stop the pusher. onDestroy handles this
            // by also checking livePusher.isPushing().
            isPushing = false
            // Before the live is confirmed, a disconnect ends the start attempt. The overlay
            // closes, and if a live model exists an error dialog is shown whose callback is
            // CallbackDispatcher2 with that model.
            if (!isLiveStarted) {
                lottieLoading.dismissAllowingStateLoss()

                liveModel?.let {
                    DialogHelper.showErrorDialog(
                        this,
                        getString(R.string.start_live_signalr_error),
                        CallbackDispatcher2(24, this, it)
                    )
                }
            }
        }
    }

    /**
     * Blocking a viewer kicks them from the host's live through the hub. A missing user, live or
     * hub ends the call without doing anything.
     */
    override fun onUserBlocked(user: ShortUserModel?) {
        if (user == null) return
        val host = liveModel ?: return
        val liveHub = getLiveHub() ?: return
        liveHub.kickUser(host.id, user.userId)
    }

    /**
     * isEndLiveReceived is set first, on every end event.
     */
    override fun endLiveCallback(liveEndModel: LiveEndModel) {
        isEndLiveReceived = true
        if (isWaitingForEnd) {
            lottieLoading.dismiss()
            showEndLiveSummary(liveEndModel)
        } else {
            liveModel?.id?.let {
                stopPushing()
                requestEndLiveObserver(it)

            }
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, so LiveData removes it when the activity
     * is destroyed. Each call adds another observer, and only the newest is kept in the field.
     */
    fun requestEndLiveObserver(liveId: Int) {
        signalRLiveObserver = LiveEndObserver(this, liveId)
        val signalRServiceLiveData = GarvaToApplication.getInstance().appContext.signalRServiceLiveData
        signalRServiceLiveData.observe(this, signalRLiveObserver!!)
    }

    /**
     * Follows the same pattern as requestEndLiveObserver, with a LiveVideoSettingObserver that
     * carries the given id and text.
     */
    fun observeSignalRMessage(id: Int, text: String) {
        signalRMessageObserver = LiveVideoSettingObserver(this, id, text)
        val signalRServiceLiveData = GarvaToApplication.getInstance().appContext.signalRServiceLiveData
        signalRServiceLiveData.observe(this, signalRMessageObserver!!)
    }

    /**
     * isPushing is cleared first. The listener is detached before stopPusher so no further events
     * reach onPushEvent, and the pause image is dropped from the config.
     */
    fun stopPushing() {
        isPushing = false
        livePusher?.stopCameraPreview(true)
        livePusher?.stopScreenCapture()
        livePusher?.setPushListener(null)
        livePusher?.stopPusher()
        binding.videoView.visibility = View.GONE
        pushConfig?.setPauseImg(null)
    }

    /**
     * The pusher is muted exactly while the mic is disabled. The sheet's microphone toggle is
     * active while muted, so turning the mic off activates it.
     */
    fun toggleMicrophone() {
        isMicEnabled = isMicEnabled.not()
        livePusher?.setMute(!isMicEnabled)
        liveMaskBinding.liveBottomMenuView.isMicEnabled = isMicEnabled
        getOptionMenuBottomSheetDialog()?.run {
            if (isMicEnabled) {
                deactivateToggles(LiveOptionMenuBottomSheetDialog.LiveOptionMenu.MICROPHONE_TOGGLE)
            } else {
                activateToggles(LiveOptionMenuBottomSheetDialog.LiveOptionMenu.MICROPHONE_TOGGLE)
            }
        }
    }

    /**
     * Negative codes first show EVT_MSG in a toast. Then -1313, -1301, -1302, -1307, -1308 and
     * -1309 stop the push; 1101 shows the net-busy label; 1103 turns hardware acceleration off in
     * the config and applies it again; 1005 and 1006 are only logged.
     */
    override fun onPushEvent(event: Int, param: Bundle?) {
        AdLog.e("NotifyCode", "LivePublisherActivity :$event")
        AdLog.d("LivePublisherActivity", "receive event: $event, ${param?.getString("EVT_MSG")}")
        // The licence info is fetched and logged on every event.
        val licenceInfo = TXLiveBase.getInstance().getLicenceInfo(this)
        AdLog.d("LivePublisherActivity", licenceInfo)
        if (event < 0) {
            Toast.makeText(
                applicationContext,
                param?.getString("EVT_MSG"),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        when (event) {
            -1313 -> stopPushing()
            1008 -> param?.getInt("EVT_PARAM1")
            1101 -> {
                netBusyCount++
                AdLog.d("LivePublisherActivity", "net busy. count=$netBusyCount")
                // While the label is shown, further 1101 events are only counted, so only one
                // delayed task is pending at a time. LivePublisherTask with selector 2 runs 5 s
                // after the label appears.
                if (binding.txtNetBusy.isShown) {
                    return
                }
                binding.txtNetBusy.visibility = View.VISIBLE
                uiHandler?.postDelayed(
                    LivePublisherTask(this, 2), 5000L
                )
            }
            1103 -> {
                Toast.makeText(
                    applicationContext,
                    param?.getString("EVT_MSG"),
                    Toast.LENGTH_SHORT
                )
                    .show()
                pushConfig?.setHardwareAcceleration(0)
                livePusher?.setConfig(pushConfig)
            }
            -1302, -1301 -> stopPushing()
            1005 -> {
                val width = param?.getInt("EVT_PARAM2")
                val bitrate = param?.getInt("EVT_PARAM1")
                AdLog.d("LivePublisherActivity", "change resolution to $width, bitrate to$bitrate")
            }
            1006 -> {
                val bitrate = param?.getInt("EVT_PARAM1")
                AdLog.d("LivePublisherActivity", "change bitrate to$bitrate")
            }
            -1309, -1308, -1307 -> stopPushing()
        }
    }

    /**
     * Each resume recreates the ping and viewer timers, which fire at once and then every 30 s. It
     * also restarts the top-gifts runnable, resumes the video view and, when pushing, the pusher,
     * and asks the app to restart SignalR if needed.
     */
    override fun onResume() {
        super.onResume()
        stopSignalPingTimer()
        signalPingTimer = Timer().also {
            it.schedule(SignalPingTimerTask(this), 0L, 30000L)
        }
        addTopGiftsRunnable(mDefaultTopGiftsInterval)
        stopLiveViewerTimer()
        liveViewerTimer = Timer().also {
            it.schedule(LiveViewerTimerTask(this), 0L, 30000L)
        }
        binding.videoView.onResume()
        if (isPushing) {
            livePusher?.resumePusher()
        }
        GarvaToApplication.getInstance().appContext.restartSignalRIfNeed()
    }

    /**
     * Mirrors onResume: the timers and the top-gifts runnable stop, the video view pauses, and a
     * running push is paused rather than stopped.
     */
    override fun onStop() {
        super.onStop()
        stopSignalPingTimer()
        removeTopGiftsRunnable()
        stopLiveViewerTimer()
        binding.videoView.onPause()
        if (isPushing) {
            livePusher?.pausePusher()
        }
    }

    /**
     * The formatted status goes to the debug text view, which bindView hides. The raw figures are
     * logged.
     */
    override fun onNetStatus(status: Bundle?) {
        val data = getPusherNetStatusString(status)
        binding.txtLogDebug.text = data
        AdLog.d(
            "LivePublisherActivity", "Current status, CPU:${status?.getString("CPU_USAGE")}, RES:${status?.getInt(
                "VIDEO_WIDTH")}*${status?.getInt("VIDEO_HEIGHT")}, SPD:${status?.getInt(
                "NET_SPEED")}Kbps"
                + ", FPS:${status?.getInt("VIDEO_FPS")}, ARA:${status?.getInt(
                "AUDIO_BITRATE")}Kbps"
                + ", VRA:${status?.getInt("VIDEO_BITRATE")}Kbps"
        )
    }

    /**
     * drawToBitmap needs a laid-out root view and throws otherwise.
     */
    override fun onTakeScreenshot(): Bitmap? {
        return binding.root.drawToBitmap()
    }

    override fun onStart() {
        super.onStart()
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this@LivePublisherActivity, "live", null)
    }

    /**
     * The pusher orientation is updated before the base class handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        updatePushOrientation()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * During a live (form hidden and end screen not shown), back opens the exit dialog. On the
     * form or the end screen it behaves as the default back.
     */
    override fun onBackPressed() {
        AdLog.d("LivePublisherActivity", "binding.preLive.isVisible = " + binding.preLive.isVisible)
        if (!binding.preLive.isVisible && !endLiveBinding.rootEndLive.isShown) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * SHARE clicks the share group, so it runs the same handler as the top-bar share button. Menu
     * items not listed do nothing here.
     */
    override fun onBottomSheetMenuItemSelected(optionMenu: LiveOptionMenuBottomSheetDialog.LiveOptionMenu) {
        when (optionMenu) {
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.MICROPHONE_TOGGLE -> toggleMicrophone()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.REPORT -> selectUserForReporting()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.BLOCK -> selectUserForBlocking()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.SHARE -> liveMaskTopBinding.groupShareLive.performClick()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.END_LIVE -> showExitDialog()
            else -> {
            }
        }
    }


    /**
     * A null summary shows nothing. The duration keeps the text before the first dot, so
     * "00:12:34.567" shows "00:12:34". Points, income and new fans each get a leading "+".
     */
    fun showEndLiveSummary(summary: LiveEndModel?) {
        if (summary == null) {
            return
        }

        endLiveBinding.rootEndLive.visibility = View.VISIBLE
        endLiveBinding.txtLiveName.text = liveModel?.title
        endLiveBinding.txtTotalTime.text =
            summary.duration?.substringBefore(".")
        endLiveBinding.txtTotalViews.text = getNumberWithComma(summary.viewerCount)
        endLiveBinding.txtPointSummary.text =
            String.format("%s%s", "+", getNumberWithComma(summary.receivedPoint))

        endLiveBinding.txtTotalIncome.text =
            String.format("%s%s", "+", getNumberWithComma(summary.receivedCoin))

        endLiveBinding.txtTotalFans.text =
            String.format("%s%s", "+", getNumberWithComma(summary.newFollowerCount))
    }

    /**
     * Counts down recursively. Each call shows the number and fades it out over 1000 ms, and the
     * animation end calls again with one less. A start of 3 shows 3, 2 and 1, and the call with 0
     * hides the view.
     */
    fun showCountDown(countDownTextView: TextView?, second: Int) {
        if (second == 0) {
            countDownTextView?.visibility = View.GONE
            return
        }

        countDownTextView?.text = second.toString()
        val anim: Animation = AlphaAnimation(1f, 0f)
        anim.duration = 1000
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                showCountDown(countDownTextView, second - 1)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        countDownTextView?.startAnimation(anim)
    }

    /**
     * The share helper's callback manager sees every result first. Then 323 sets the top fans, 324
     * the chosen category and 325 the access type, each only on RESULT_OK with data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            323 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val topFansList = data.getParcelableArrayListExtra<TopFansModel>("topfans")
                    setTopFansList(topFansList!!)
                }
            }
            324 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val category = data.getParcelableExtra<LiveCategoryData>("CATEGORY_SELECTED")
                    category?.let {
                        liveCategoryData = it
                        binding.preLive.category = it
                    }
                }
            }
            325 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val type = data.getParcelableExtra<LiveAccessData>("ACCESS_TYPE")
                    type?.let {
                        liveAccessData = it
                        binding.preLive.accessType = it
                    }
                }
            }
        }
    }

    /**
     * Fetches the live on io and hands it to RequestGetLiveInfoObserver on the main thread.
     */
    fun requestLiveInfo(broadCastId: Int) {
        GarvaToApplication.getInstance().appContext.userContext.getLive(broadCastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestGetLiveInfoObserver(this))
    }

    /**
     * The SignalR error dialog's button (CallbackDispatcher2): the live is fetched again and
     * started from it.
     */
    fun confirmLive(liveId: Int) = requestLiveInfo(liveId)

    /**
     * Asks the server to end the broadcast. RequestEndLiveObserver receives the result on the main
     * thread.
     */
    fun requestEndLive(liveId: Int) {
        GarvaToApplication.getInstance().appContext.userContext.endBroadcastLive(liveId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestEndLiveObserver(this))
    }

    /**
     * Starts the hub session for a live: an optional timeline share, the viewer timer, the host
     * header, the top-fans refresh and the mini banners. isLiveStarted stays false until
     * onLiveStartedCallback confirms the start.
     */
    fun startLiveSession(liveModel: LiveModel) {
        // The timeline share runs only for a new live with the form's share option on, never for a
        // resumed one.
        if (binding.preLive.shareToTimeline && !isLiveResume) {
            viewModel.shareLiveToTimeLine(liveModel)
        }

        // Init and schedule live viewer timer
        liveViewerRunnable = LivePublisherTask(this, 1)
        stopLiveViewerTimer()
        liveViewerTimer = Timer()
        liveViewerTimer!!.schedule(LiveViewerTimerTask(this), 0L, 30000L)

        if (isLiveResume) {
            // Show buttons if come from resumed live
            setMaskVisibility(View.VISIBLE, View.VISIBLE)
        }

        setOwnerLiveIdToChatAdapter(liveModel.liveUserModel?.userId ?: 0)
        isLiveStarted = false
        getLiveHub()?.startLive(liveModel.id)

        liveModel.liveUserModel?.also {
            liveMaskTopBinding.txtName.text = it.nickname
            liveMaskTopBinding.imgUserProfile.setImage(it.profileImageUrl)
            liveMaskTopBinding.imgUserProfile.setEventFrame(it.frame?.imageUrl)
            liveMaskTopBinding.verifiedBadgeView.setView(it.verification)

            // The closed-camera cover uses the stored live's cover, falling back to the host's
            // profile image, with the default blur drawable as placeholder.
            val defaultCoverImageUrl = this.liveModel?.coverImageUrl ?: it.profileImageUrl
            ImageLoaderHelper.load(
                this,
                binding.imgCloseCameraLiveCover,
                defaultCoverImageUrl,
                R.drawable.bg_defaul_blur
            )

            calculateProfileDetailSize(
                liveMaskTopBinding.groupLiveUserName,
                liveMaskTopBinding.groupLoadingUserName
            )

            liveMaskTopBinding.txtLiveRoomName.text = liveModel.title
        }

        // The top-fans refresh interval comes from Remote Config. ListenerDispatcher with selector
        // 3 receives the completion, together with the config and this activity.
        val mConfig = FirebaseRemoteConfig.getInstance()
        getTopFansIntervalRefresh(mConfig, ListenerDispatcher(3, mConfig, this) as OnCompleteListener<Boolean>)
        viewModel.loadMiniBanners()
    }

    /**
     * Loads one page of the host's services, sorted as recommended, 10 per page starting at
     * servicesPage. ServiceListObserver receives the result along with the given text view and
     * progress bar.
     */
    fun requestServices(serviceNameTextView: TextView, serviceProgressIndicator: ProgressBar
    ) {
        val userId = liveModel?.liveUserModel?.userId ?: 0
        GarvaToApplication.getInstance().appContext.userContext.getUserServices(
            userId,
            ServicesSort.RECOMMENDED.toString(),
            servicesPage,
            10
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServiceListObserver(this, serviceNameTextView, serviceProgressIndicator))
    }

    override fun onKeyboardStatus(keyboardStatus: KeyboardStatus) {

    }

    /**
     * The support counter shows summarySupport converted with toInt. A missing summary leaves the
     * counter unchanged, and the base class still runs.
     */
    override fun onLiveSupportCallback(liveSupportModel: LiveSupportEventData) {
        liveSupportModel.summarySupport?.also {
            liveMaskTopBinding.txtSupportPointCount.text = getNumberWithComma(it.toInt())
        }
        super.onLiveSupportCallback(liveSupportModel)
    }

    /**
     * The next viewer page starts at mCurrentLiveViewerPage, with 11 as the last argument. Nothing
     * is requested without a live.
     */
    override fun onLoadMoreLiveViewer(
        v: RecyclerView?,
        mLiveUserListAdapter: LiveViewerAdapter?
    ) {
        liveModel?.let {
            requestLiveViewer(it, mCurrentLiveViewerPage, 11)
        }
    }

    /**
     * Removes the runnable from mainHandler and cancels the timer, both only when
     * signalPingRunnable is set. stopLiveViewerTimer below cancels its timer even without a
     * runnable.
     */
    fun stopSignalPingTimer() {
        signalPingRunnable?.also {
            mainHandler.removeCallbacks(it)
            signalPingTimer?.cancel()
        }
    }

    /**
     * Result callbacks for a schedule fetch: either the failure's throwable or the fetched
     * schedule model.
     */
    interface LiveScheduleListener {
        fun onRequestFalse(throwable: Throwable)
        fun onRequestFinish(liveModel: LiveScheduleModel)
    }

    fun stopLiveViewerTimer() {
        liveViewerRunnable?.also {
            mainHandler.removeCallbacks(it)
        }
        liveViewerTimer?.cancel()
    }

    /**
     * Each upvote from the host's UpVoteView is sent to the hub.
     */
    override fun onUpVoteUp() {
        getLiveHub()?.liveUpVote()
    }

    companion object

}
