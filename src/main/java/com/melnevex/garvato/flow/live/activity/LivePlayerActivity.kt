/*
 * Runs a viewer's live screen. onCreate reads the room id and binds VideoLivePlayerService.
 * bindView first loads the live, and once liveModel holds an on-air, unlocked live it wires the
 * mask and starts the join, which needs both the hub's connection id and the live. Playback starts
 * from the service connection if livePullUrl is already set; both player calls do nothing while
 * the service is missing. LiveData from the two view models drives the send-point button,
 * suggested chats, gift results and coin balance through callback objects that call back into this
 * activity. Point campaigns run one at a time, from runCampaign to claimPoint.
 */
package com.melnevex.garvato.flow.live.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.databinding.ActivityLivePlayerBinding
import com.melnevex.garvato.databinding.LiveBottomsheetOfferServiceBinding
import com.melnevex.garvato.databinding.LiveMaskAltBinding
import com.melnevex.garvato.databinding.LiveMaskTopBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.data.model.CountDownProgressData
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusData
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData
import com.melnevex.garvato.flow.live.dialog.GiftBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.StartLiveCampaignModel
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.flow.live.service.VideoLivePlayerService
import com.melnevex.garvato.flow.live.view.adapter.LiveSuggestChatAdapter
import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.KeyboardStatus
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.LiveStatus
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareType
import okhttp3.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import unnamed.LiveGiftResultHandler
import unnamed.LiveMenuSetupLambda
import unnamed.LivePlayerCallback
import unnamed.PaymentResultHandler

/**
 * Viewer side of a live: reads the room id ("room_id"), loads the live, joins it through the
 * SignalR live hub and the join API, and plays the pulled stream in VideoLivePlayerService, with
 * the chat, gifts, send-point button, pinned service and point campaigns over it.
 */
class LivePlayerActivity : BaseLiveActivity() {

    /**
     * Inflated on first use; every mask binding below is a view of this one binding.
     */
    val binding: ActivityLivePlayerBinding by lazy { ActivityLivePlayerBinding.inflate(layoutInflater) }
    val viewModel: LivePlayerViewModel by viewModel()
    /**
     * Only an alias: both names reach the same Koin-provided view model.
     */
    val livePlayerViewModel: LivePlayerViewModel get() = viewModel
    val giftViewModel: GiftViewModel by viewModel()

    /**
     * liveMaskBinding and chatBinding are the same object, so either name changes the same views.
     */
    val liveMaskBinding: LiveMaskAltBinding get() = binding.liveMaskView
    val chatBinding: LiveMaskAltBinding get() = binding.liveMaskView
    /**
     * liveMaskTopBinding and maskViewBinding are likewise the same top-mask binding.
     */
    val liveMaskTopBinding: LiveMaskTopBinding get() = binding.liveMaskView.groupMaskTop
    val maskViewBinding: LiveMaskTopBinding get() = binding.liveMaskView.groupMaskTop

    /**
     * Gives BaseLiveActivity the chat input group and the mask root from this layout.
     */
    override val groupChat: View? get() = liveMaskBinding.groupEdtChat
    override val rootMask: View? get() = liveMaskBinding.rootMask

    // The gift ranking hands back its top fans, as the publisher's does.
    val giftRankLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // With RESULT_OK but no "topfans" extra, null is passed on; any other result code changes
        // nothing.
        if (it.resultCode == RESULT_OK) setTopFansList(it.data?.getParcelableArrayListExtra<TopFansModel>("topfans"))
    }

    /**
     * Null until requestLive returns a joinable live; bindView tests this null to choose between
     * loading and binding.
     */
    var liveModel: LiveModel? = null
    val streamModel: LiveModel? get() = liveModel
    /**
     * Room id from the intent, 0 when the extra is missing. Used to load the live and to refresh
     * the send-point status.
     */
    var liveInfo: Int = 0
    /**
     * If this is already set when the service binds, the service connection plays it.
     */
    var livePullUrl: String? = null
    var livePlayerService: VideoLivePlayerService? = null
    /**
     * Records whether bindService succeeded, so onDestroy unbinds only a service that was bound.
     */
    private var isServiceBound = false

    var isExiting = false
    /**
     * Keeps joinLive to one request; reconnectLive clears it to allow a retry.
     */
    var isRequestingJoinLive = false
    /**
     * While true, every stable SignalR connection calls joinLive.
     */
    var isWaitingLiveJoin = true
    var isSpeakerToggled = false

    val liveViewerHandler = Handler(Looper.getMainLooper())
    /**
     * Posting this reloads the first viewer page: page 0, LIVE_VIEWER_REQUEST_LENGTH entries.
     * onDestroy removes it from the main-thread handler.
     */
    val mLiveViewerRunnable = Runnable {
        liveModel?.let { requestLiveViewer(it, 0, LIVE_VIEWER_REQUEST_LENGTH) }
    }
    private var liveViewerTimer: Timer? = null

    // Point campaigns: a timer per campaign, then a claim.
    val campaignList = ArrayList<LiveCampaignModel>()
    var campaignLog = ""
    /**
     * True from runCampaign until claimPoint, so runAllCampaign cannot start a second campaign in
     * between.
     */
    var isCampaignRunning = false
    /**
     * claimPoint acts only while this is true and clears it at once, so repeated taps send a
     * single claim.
     */
    var canClaimPoint = false
    var isClaimPointError = false
    val claimPointLoading: LottieFullScreenLoading by lazy { LottieFullScreenLoading.newInstance(false) }
    /**
     * Only one countdown exists at a time; a new period cancels the old one before starting its
     * own.
     */
    private var pointCountDownTimer: GetPointCountDownTimer? = null

    // Send point
    var shouldRefreshSendPointInfo = true
    /**
     * The live's id, or 0 before the live is loaded.
     */
    val sendPointTarget: Int get() = liveModel?.id ?: 0
    /**
     * Built once on first use; its only action dismisses it.
     */
    val dialogSendPointCountdown: DialogBuilder.Builder by lazy {
        GarvatoDialogController(this).getDialogSendPointCountdown { it.dismiss() }
    }

    // Services of the live owner and the pinned one
    var offerServiceId = 0
    /**
     * Reset to 0 each time the services sheet opens.
     */
    var servicePage = 0
    var serviceAdapter: LiveRecommendServiceAdapter? = null
    var serviceBottomSheetDialog: BottomSheetDialog? = null
    var serviceLoadingView: View? = null
    var emptyServiceView: View? = null

    var shareHelper: ShareHelper? = null
    val shownDialogCount = AtomicInteger(0)
    private var isLiveBound = false

    /**
     * Either the join or this connection can come back first; whichever arrives later finds the
     * other's state already set.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A null binder or one of another type leaves livePlayerService null, so the player
            // calls below do nothing.
            livePlayerService = (service as? VideoLivePlayerService.Binder)?.getService()
            // The join may have come back before the service did.
            if (livePullUrl != null) {
                // Attaches the video view and live info before play begins.
                setUpPlayer()
                startPlayer(livePullUrl)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // After a disconnect, both player calls see null and do nothing.
            livePlayerService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Read before super.onCreate, so the room id is already set for anything the base class's
        // onCreate calls.
        liveInfo = intent.getIntExtra("room_id", 0)
        // BIND_AUTO_CREATE creates the service if it is not running; the returned flag is kept for
        // onDestroy.
        isServiceBound = bindService(Intent(this, VideoLivePlayerService::class.java), serviceConnection, BIND_AUTO_CREATE)
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View = binding.root

    override fun attachObserver() {
        // Each LivePlayerCallback gets its own index for the LiveData it is registered on; store
        // and inventory gift results share one handler type.
        observe(viewModel.sendPointDialogInfo, LivePlayerCallback(this, 0))
        observe(viewModel.initSendPointButton, LivePlayerCallback(this, 1))
        observe(viewModel.sendPointResult, LivePlayerCallback(this, 2))
        observe(viewModel.sendPointCountDownData, LivePlayerCallback(this, 3))
        observe(viewModel.suggestChatList, LivePlayerCallback(this, 4))
        observe(giftViewModel.sendStoreGiftResult, LiveGiftResultHandler(this))
        observe(giftViewModel.sendInventoryGiftResult, LiveGiftResultHandler(this))
        observe(giftViewModel.loadCoinBalanceResultLiveData, PaymentResultHandler(this))
    }

    /**
     * First run loads the live; once liveModel is set (a live that is on air and open to this
     * user), the mask is set up and the join starts.
     */
    override fun bindView() {
        val model = liveModel
        // The first call only loads the live. onLiveLoaded sets liveModel and calls bindView
        // again, and that second call does the wiring.
        if (model == null) {
            requestLive()
            return
        }
        // Makes the wiring run once, even though bindView is called again after the unlock screen
        // returns.
        if (isLiveBound) return
        isLiveBound = true
        mSignalRStatusView = binding.signalRStatusView
        liveMaskTopBinding.txtName.text = model.liveUserModel?.nickname
        liveMaskTopBinding.txtLiveRoomName.text = model.title
        liveMaskTopBinding.imgUserProfile.setImage(model.liveUserModel?.profileImageUrl)
        liveMaskTopBinding.txtShareCount.text = NumberFormatHelper.getNumberWithComma(model.shareCount)
        liveMaskTopBinding.txtViewerCount.text = NumberFormatHelper.getNumberWithComma(model.currentViewerCount)
        ImageLoaderHelper.load(this, binding.imgLiveBg, model.coverImageUrl)
        liveMaskTopBinding.btnExit.setOnClickListener { exitLive() }
        liveMaskTopBinding.txtFollow.setOnClickListener { requestFollow() }
        liveMaskTopBinding.groupShareLive.setOnClickListener { shareLive() }
        liveMaskTopBinding.groupGivePoint.setOnClickListener { claimPoint() }
        liveMaskBinding.imgSendMessage.setOnClickListener {
            // The live id and owner are taken from the model bound here; a missing owner id is
            // sent as 0.
            sendMessage(liveMaskBinding.edtMessage, model.id, model.liveUserModel?.userId ?: 0)
        }
        liveMaskBinding.groupNewMessageComing.setOnClickListener {
            it.visibility = View.GONE
            scrollRecycleViewToBottom()
        }
        liveMaskBinding.imgCloseSuggestChat.setOnClickListener { liveMaskBinding.groupSuggestChat.visibility = View.GONE }
        // The gift ranking is launched for a result so its top fans come back through
        // giftRankLauncher; the point ranking below is started without one.
        liveMaskTopBinding.groupRevenue.setOnClickListener { giftRankLauncher.launch(rankIntent(model, LiveViewerRankType.GIFT)) }
        liveMaskTopBinding.groupPointCount.setOnClickListener { startActivity(rankIntent(model, LiveViewerRankType.POINT)) }
        liveMaskBinding.imgBulletEnable.setOnClickListener {
            setBulletEnable(liveMaskBinding.imgBulletEnable, liveMaskBinding.edtMessage, liveMaskBinding.groupBulletPrice)
        }
        setUpRecyclerViewLiveChat(liveMaskBinding.recyclerViewLiveChat, LiveChatScrollListener(this))
        liveMaskBinding.liveBottomMenuView.setOnLiveMenuItemSelectedListener(object : LiveBottomMenuView.OnLiveMenuItemSelectedListener {
            override fun onLiveMenuItemSelected(menuId: Int) {
                selectMenuItem(menuId)
            }
        })
        // Gifts sent from GiftViewModel go to this live and its owner, with 0 for a missing owner.
        giftViewModel.liveId = model.id
        giftViewModel.liveOwnerId = model.liveUserModel?.userId ?: 0

        // The follow state and the campaign list are each fetched on the io scheduler and
        // delivered on the main thread.
        GarvaToApplication.getInstance().appContext.userContext.isUserFollowing(model.liveUserModel?.userId ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckIsFollowingObserver(this))
        GarvaToApplication.getInstance().appContext.userContext.getLiveCampaignList(model.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestAllCampaignObserver(this, 0))
        // If the hub has no data yet, joinLive returns at once; onSignalRConnection retries when
        // the connection is stable.
        joinLive()
    }

    /**
     * Both ranking screens get the owner id (0 if missing), the live id and the rank type.
     */
    private fun rankIntent(model: LiveModel, type: LiveViewerRankType) = Intent(this, LiveGiftRankActivity::class.java)
        .putExtra("user_id", model.liveUserModel?.userId ?: 0).putExtra("live_id", model.id).putExtra("KEY_RANK_TYPE", type)

    private fun requestLive() {
        // On failure, the error dialog's action exits the live, so a live that cannot be loaded
        // closes the screen.
        GarvaToApplication.getInstance().appContext.userContext.getLive(liveInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLiveLoaded(it) }, { DialogHelper.showErrorDialog(this, it) { exitLive() } })
            .also { disposable.add(it) }
    }

    /**
     * An ended live opens its summary, a recorded one its replay; a private live not yet paid for
     * goes to LiveUnlockActivity first (its result, 321, comes back to onActivityResult).
     */
    private fun onLiveLoaded(model: LiveModel) {
        // Any status other than End or Recorded is treated as joinable.
        when (model.status) {
            LiveStatus.End.value -> {
                startActivity(Intent(this, LiveEndActivity::class.java).putExtra("live_model", model))
                isExiting = true
                finish()
            }
            LiveStatus.Recorded.value -> {
                startActivity(
                    if (!model.isPrivate) Intent(this, LivePlaybackActivity::class.java).putExtra("key_live_replay_id", model.id)
                    else Intent(this, LiveEndActivity::class.java).putExtra("live_model", model)
                )
                isExiting = true
                finish()
            }
            else -> {
                liveModel = model
                // liveModel is already set here, so when the unlock result comes back, bindView
                // can go straight to the wiring.
                if (model.isPrivate && !model.isUnlocked) {
                    startActivityForResult(
                        Intent(this, LiveUnlockActivity::class.java).putExtra("live_model", model),
                        REQUEST_UNLOCK
                    )
                } else {
                    bindView()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share results go to the share helper's callback manager when a share has been started.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UNLOCK) {
            // OK marks the live unlocked and binds it; any other result, such as backing out,
            // closes the screen.
            if (resultCode == RESULT_OK) {
                liveModel?.isUnlocked = true
                bindView()
            } else {
                isExiting = true
                finish()
            }
        }
    }

    /**
     * Joins once both the hub (for the connection id) and the live are there.
     */
    private fun joinLive() {
        val model = liveModel ?: return
        // Without hub data there is no connection id, so the join waits for a stable SignalR
        // connection.
        val hubData = getCenterHubData() ?: return
        if (isRequestingJoinLive) return
        // Set before the calls and not cleared here, so later stable connections send no second
        // join until reconnectLive.
        isRequestingJoinLive = true
        // Joins in two places: the hub room, and the API with the hub's live connection id.
        getLiveHub()?.joinLive(model.id)
        GarvaToApplication.getInstance().appContext.userContext.joinLive(model.id, hubData.getLiveConnectionId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JoinLiveObserver(this))
    }

    fun reconnectLive() {
        // Clearing the guard first is what lets joinLive run again.
        isRequestingJoinLive = false
        joinLive()
    }

    fun setUpPlayer() {
        // Does nothing while the service is not bound; the service connection calls this again
        // when it binds.
        livePlayerService?.run {
            attachPlayerView(binding.videoView)
            liveModel?.let { setInfo(it) }
        }
    }

    fun startPlayer(url: String?) {
        // A null url or a missing service is ignored.
        if (url != null) livePlayerService?.play(url)
    }

    fun addLiveViewerRunnable() {
        // Any earlier timer is cancelled first, so only one schedule runs. The task runs at once
        // and then every 30000 ms (30 s).
        liveViewerTimer?.cancel()
        liveViewerTimer = Timer().also { it.schedule(AddLiveViewerTimerTask(this), 0L, 30000L) }
    }

    fun exitLive() {
        isExiting = true
        // Leaves the hub room only if a live was loaded; finish runs either way.
        liveModel?.let { getLiveHub()?.leaveLive(it.id) }
        finish()
    }

    override fun onBackPressed() {
        exitLive()
    }

    override fun onDestroy() {
        // The timers and posted callbacks are cancelled first, so none of them fire on a destroyed
        // screen.
        liveViewerTimer?.cancel()
        liveViewerHandler.removeCallbacks(mLiveViewerRunnable)
        pointCountDownTimer?.cancel()
        removeTopGiftsRunnable()
        // The player is detached and stopped before the service is unbound.
        livePlayerService?.run {
            detachPlayerView()
            stop()
        }
        // Unbinds only when bindService had returned true.
        if (isServiceBound) unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onSignalRConnection(isStable: Boolean) {
        liveMaskTopBinding.txtSignalrStatus.text =
            getString(if (isStable) R.string.connected_en else R.string.connecting_en)
        // joinLive's own checks drop this call if a join is already under way or the live is not
        // loaded.
        if (isStable && isWaitingLiveJoin) joinLive()
    }

    override fun onKeyboardStatus(keyboardStatus: KeyboardStatus) {
    }

    override fun onLoadMoreLiveViewer(rvViewer: RecyclerView?, mLiveUserListAdapter: LiveViewerAdapter?) {
        // Continues from the base class's current viewer page.
        liveModel?.let { requestLiveViewer(it, mCurrentLiveViewerPage, LIVE_VIEWER_REQUEST_LENGTH) }
    }

    override fun endLiveCallback(liveEndModel: LiveEndModel) {
        // Opens the summary with this screen's liveModel, not the liveEndModel passed in; without
        // a loaded live it only finishes.
        liveModel?.let {
            startActivity(Intent(this, LiveEndActivity::class.java).putExtra("live_model", it))
        }
        isExiting = true
        finish()
    }

    // Follow and share

    private fun requestFollow() {
        val model = liveModel ?: return
        // Follows the live's owner (0 if missing) from within this live.
        GarvaToApplication.getInstance().appContext.userContext.followUser(model.liveUserModel?.userId ?: 0, model.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestFollowObserver(this, FollowTellerCallback(this)))
    }

    fun sendMessageFollowTellerFinish() {
        // Announces the follow in the live room, then hides the follow button.
        liveModel?.let { getLiveHub()?.followLiveMessage(it.id) }
        liveMaskTopBinding.txtFollow.visibility = View.GONE
    }

    private fun shareLive() {
        // The shared content is the live id as text, "0" when no live is loaded; the helper is
        // kept for onActivityResult.
        shareHelper = ShareHelper(this, ShareType.LIVE)
            .setShareContent((liveModel?.id ?: 0).toString())
            .addButtonActionListener(ShareActionListener(this))
        shareHelper?.showMenuPopup()
    }

    fun handleShareSuccess(action: ShareAction) {
        updateLiveShareCount(action, liveModel?.id ?: 0, HandleShareSuccessListener(this))
    }

    // Bottom menu

    fun selectMenuItem(menuId: Int) {
        // An unknown menu id does nothing.
        when (menuId) {
            LiveBottomMenuView.MENU_GIFT -> GiftBottomSheetDialog.newInstance().show(supportFragmentManager)
            LiveBottomMenuView.MENU_SERVICES -> showServices()
            LiveBottomMenuView.MENU_MORE -> showBottomSheetMenu(false, onReady = LiveMenuSetupLambda(this))
        }
    }

    /** The report of a viewer carries the live's screen, as the host's does. */
    override fun onTakeScreenshot(): Bitmap? = binding.root.drawToBitmap()

    override fun onBottomSheetMenuItemSelected(optionMenu: LiveOptionMenuBottomSheetDialog.LiveOptionMenu) {
        when (optionMenu) {
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.SPEAKER_TOGGLE ->
                isSpeakerToggled = !(livePlayerService?.toggleSpeaker() ?: true)
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.SHARE -> shareLive()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.REPORT -> selectUserForReporting()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.BLOCK -> selectUserForBlocking()
            LiveOptionMenuBottomSheetDialog.LiveOptionMenu.LEAVE_LIVE -> exitLive()
            else -> {
            }
        }
    }

    // Services

    private fun showServices() {
        // Each open builds a new sheet, adapter and scroll listener and starts again at page 0.
        val sheet = LiveBottomsheetOfferServiceBinding.inflate(LayoutInflater.from(this))
        serviceBottomSheetDialog = BottomSheetDialog(this).apply { setContentView(sheet.root) }
        serviceAdapter = LiveRecommendServiceAdapter(this, ServiceSelectListener(this))
        // The loading and empty views are kept in fields so the service request's observer can
        // switch them.
        serviceLoadingView = sheet.progressBarServiceList
        emptyServiceView = sheet.txtNoService
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        sheet.recyclerView.layoutManager = manager
        sheet.recyclerView.adapter = serviceAdapter
        sheet.recyclerView.addOnScrollListener(ServiceEndlessScrollListener(manager, this))
        sheet.btnCloseBottomSheet.setOnClickListener { serviceBottomSheetDialog?.dismiss() }
        servicePage = 0
        // With no owner, no request is made and the sheet opens empty.
        liveModel?.liveUserModel?.let { requestUserService(it.userId) }
        serviceBottomSheetDialog?.show()
    }

    fun requestUserService(userId: Int) {
        // Asks for page servicePage with SERVICE_PAGE_LENGTH (10) items; the scroll listener gets
        // later pages through this same method.
        GarvaToApplication.getInstance().appContext.userContext.getUserServices(userId, null, servicePage, SERVICE_PAGE_LENGTH)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserServiceObserver(this))
    }

    fun openLiveOfferServiceFragment(serviceModel: ServicesModel) {
        LiveOfferServiceFragment.newInstance(serviceModel.id).apply {
            // The listener is given the activity explicitly, because inside apply, this is the
            // fragment.
            setListener(OfferServiceListener(this@LivePlayerActivity))
        }.show(supportFragmentManager, "live_offer_service")
    }

    fun showPinnedService(servicesModel: ServicesModel) {
        // Records which service is pinned. Closing the card only hides it and leaves this id as it
        // is.
        offerServiceId = servicesModel.id
        val offer = liveMaskBinding.offerServiceLayout
        offer.root.visibility = View.VISIBLE
        offer.btnCloseMiniOfferService.setOnClickListener { offer.root.visibility = View.GONE }
        offer.root.setOnClickListener { openLiveOfferServiceFragment(servicesModel) }
        val media = servicesModel.serviceMediaModelList
        // The first media item's thumbnail is the cover; with no media, the placeholder is shown.
        if (!media.isNullOrEmpty()) {
            ImageLoaderHelper.load(this, offer.imgServiceCover, media[0].thumbnailAutoCheck, R.drawable.img_a_duang_placeholder)
        } else {
            ImageLoaderHelper.load(this, offer.imgServiceCover, R.drawable.img_a_duang_placeholder)
        }
        offer.txtServiceName.text = servicesModel.title
        offer.txtServiceOwner.text = servicesModel.detail
        offer.ratingBarService.rating = servicesModel.rating
        // A null flash sale passes null as the flash price.
        offer.garvatoPriceView.setPrice(servicesModel.price, servicesModel.pointPrice, servicesModel.flashSale?.flashSalePrice)
    }

    fun updateOfferService(serviceModel: ServicesModel) {
        showPinnedService(serviceModel)
    }

    // Send point

    fun initSendPointButton(statusData: LiveSendPointStatusData) {
        liveMaskBinding.liveBottomMenuView.setSendPointButtonStatus(statusData)
        liveMaskBinding.liveBottomMenuView.setSendPointButtonListener(SendPointButtonClickListener(this, statusData))
        // The countdown resumes only when the next support time is in the future. For example,
        // 90500 ms ahead gives 90 seconds, because integer division drops the remainder.
        val next = statusData.nextSupportTimestamp
        if (next != null && next.after(Date())) {
            val seconds = ((next.time - System.currentTimeMillis()) / 1000).toInt()
            viewModel.startSendPointCountDown(seconds, statusData.amount, statusData.supportType)
        }
    }

    fun sendPointCountDown(progressData: CountDownProgressData) {
        liveMaskBinding.liveBottomMenuView.setSendPointButtonCountDownProgress(progressData)
    }

    fun showSendPointDialogInfo(result: ResultResponse<LiveSendPointInfoData>) {
        // The button spinner shows only while the result is Loading; Success and Error clear it.
        liveMaskBinding.liveBottomMenuView.isSendPointButtonLoading(result is ResultResponse.Loading)
        when (result) {
            is ResultResponse.Success -> {
                // Cleared once the info has loaded, before the dialog is shown.
                shouldRefreshSendPointInfo = false
                GarvatoDialogController(this).getDialogLiveSendPointInfo {
                    // Confirming sends a point to this live's id, then dismisses.
                    viewModel.sendPoint(sendPointTarget)
                    it.dismiss()
                }.buildDialog()
            }
            is ResultResponse.Error -> DialogHelper.showErrorDialog(this, result.error?.message, null)
            else -> {
            }
        }
    }

    fun sendPointResult(result: ResultResponse<Response>) {
        liveMaskBinding.liveBottomMenuView.isSendPointButtonLoading(result is ResultResponse.Loading)
        // Success refreshes the button status using the room id from the intent; an error shows
        // its message.
        when (result) {
            is ResultResponse.Success -> viewModel.getSendPointStatus(liveInfo)
            is ResultResponse.Error -> DialogHelper.showErrorDialog(this, result.error?.message, null)
            else -> {
            }
        }
    }

    fun initSuggestChatList(list: List<*>) {
        // Items of any other type are dropped; with none left, the suggestion row is left as it
        // was.
        val suggestions = list.filterIsInstance<LiveSuggestChatData>()
        if (suggestions.isEmpty()) return
        val adapter = LiveSuggestChatAdapter()
        adapter.setListener(object : LiveSuggestChatAdapter.LiveSuggestChatListener {
            override fun onSuggestChatClick(suggestText: String, position: Int) {
                // A tap fills the input and clicks send, so a suggestion goes through the same
                // path as a typed message.
                liveMaskBinding.edtMessage.setText(suggestText)
                liveMaskBinding.imgSendMessage.performClick()
            }
        })
        liveMaskBinding.recyclerViewSuggestChat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        liveMaskBinding.recyclerViewSuggestChat.adapter = adapter
        adapter.submitList(suggestions)
        liveMaskBinding.groupSuggestChat.visibility = View.VISIBLE
    }

    // Point campaigns

    fun runAllCampaign(index: Int) {
        if (isCampaignRunning) return
        // Takes the first unfinished campaign at or after index, otherwise wraps round to the
        // first unfinished one. For example, with [ended, open, ended] and index 2, the search
        // wraps to index 1. If every campaign has ended, or the list is empty, nothing runs.
        val next = campaignList.withIndex().firstOrNull { it.index >= index && !it.value.isCampaignEnd }
            ?: campaignList.withIndex().firstOrNull { !it.value.isCampaignEnd }
            ?: return
        runCampaign(next.index, next.value)
    }

    fun runCampaign(index: Int, campaignModel: LiveCampaignModel) {
        val model = liveModel ?: return
        // Set before the request; with no live loaded, the method returns first and nothing is
        // marked.
        isCampaignRunning = true
        GarvaToApplication.getInstance().appContext.userContext.mLiveProvider
            .startLiveCampaignTimer(model.id, campaignModel.campaignId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CampaignTimerObserver(this, index, campaignModel))
        // The observer is on the main thread, so it runs only after these assignments, and it
        // already sees the current index and campaign.
        currentCampaignIndex = index
        currentCampaign = campaignModel
    }

    private var currentCampaignIndex = 0
    private var currentCampaign: LiveCampaignModel? = null
    private var currentPeriod: StartLiveCampaignModel? = null

    /**
     * The countdown lasts period.timerPerClaim seconds (60 gives a 60-second countdown);
     * startModel is kept as currentPeriod for the claim's startLogId.
     */
    fun setUpViewLiveGetPointView(period: StartLiveCampaignModel, campaign: LiveCampaignModel, startModel: StartLiveCampaignModel) {
        currentCampaign = campaign
        currentPeriod = startModel
        maskViewBinding.groupGivePoint.visibility = View.VISIBLE
        maskViewBinding.groupGivePoint.isEnabled = true
        ImageLoaderHelper.load(this, maskViewBinding.imgGivePointCampaign, campaign.iconImageUrl, R.drawable.ic_point_give)
        // Cancelling first stops an earlier period's countdown from still running.
        pointCountDownTimer?.cancel()
        pointCountDownTimer = GetPointCountDownTimer(this, period.timerPerClaim.toLong(), TimeUnit.SECONDS).also { it.start() }
    }

    fun claimPoint() {
        val model = liveModel ?: return
        val campaign = currentCampaign ?: return
        val period = currentPeriod ?: return
        // Needs a loaded live, a current campaign and a period, and the claim must be open.
        if (!canClaimPoint) return
        canClaimPoint = false
        // Clearing this lets runAllCampaign start the next campaign after the claim.
        isCampaignRunning = false
        GarvaToApplication.getInstance().appContext.userContext.mLiveProvider
            .claimPointViewLiveReward(model.id, campaign.campaignId, period.startLogId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClaimPointViewLiveRewardObserver(this, currentCampaignIndex, campaign))
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the unlock screen's result.
         */
        private const val REQUEST_UNLOCK = 321
        /**
         * Page size for the owner's services in the services sheet.
         */
        private const val SERVICE_PAGE_LENGTH = 10
    }
}
