/*
 * Hosts a Tencent VOD player inside a RelativeLayout and wires the video surface, a bottom
 * controller, a top toolbar and the resolution and settings panels to one player and one
 * PlaybackControlBridge. Player events pass through vodPlayListener, which toggles the loading
 * spinner, gives sorted bitrates to the panels and ends playback. A Timer task and the shared
 * uiHandler drive progress ticks and the 4000 ms controller auto-hide. Touches either toggle the
 * controls through handleTouch or, after enableSwipe, slide the mask view, and dispatchTouchEvent
 * feeds every event to the swipe tracker. Call-state and activity-lifecycle listeners pause
 * playback during calls and in the background: setPlayUrl starts them, and onCompletion or
 * onDestroy stops them.
 */
package com.melnevex.garvato.custom.playback.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.OnLiveMaskSwipeTouchListener
import com.melnevex.garvato.custom.playback.model.TXPlayerAuthParam
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.helper.UIHelper
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayerAuthBuilder
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import java.lang.ref.WeakReference
import java.util.Timer

import unnamed.CommonHelpers
import unnamed.NoOpAnimationListener
import unnamed.PlayerHandler
import unnamed.ProgressTimerTask
import unnamed.SwitchingCallbackListener

/**
 * Each constructor calls initView after the property initializers below have run, so mediaControl,
 * touchListener and vodPlayListener already exist when initView hands them to the child views and
 * the player.
 */
class AdSuperVideoPlayer : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private val logTag = "SuperVideoPlayer"

    /**
     * Set through setVideoPlayCallback. Within this class only onPlayFinish is called on it, from
     * onCompletion.
     */
    internal var videoPlayCallback: VideoPlayCallbackImpl? = null

    /**
     * Created empty in initView. setVideoListInfo replaces its contents, while addVodInfo appends
     * and keeps duplicates.
     */
    private var vodInfoList: ArrayList<TXPlayerAuthParam>? = null
    /**
     * Created in initView but replaceable through attachPlayer. Every call goes through ?., so a
     * null player turns the controls into no-ops.
     */
    internal var vodPlayer: TXVodPlayer? = null
    private var vodConfig:TXVodPlayConfig? = null
    private var cloudVideoView: TXCloudVideoView? = null
    internal var controller: AdMediaController? = null
    internal var resolutionPanel: ResolutionPanel? = null
    private var mediaToolbar: MediaToolbar? = null
    internal var morePanel: MoreSettingPanel? = null
    /**
     * Non-null only while progress ticks are scheduled. loadVideo checks it for null to avoid
     * starting a second timer, so onCompletion and onDestroy reset it to null after cancelling,
     * and goOnPlay replaces it.
     */
    private var progressTimer: Timer? = null
    private var progressTask: ProgressTimerTask? = null
    private var context: Context? = null

    internal var topInsetBackground: View?=null

    /**
     * Read by handleTouch, which consumes touches only while this is EXPAND. Change it through
     * setPageType so the controller holds the same value.
     */
    private var pageType = AdMediaController.PageType.SHRINK
    private var maskView: RelativeLayout? = null
    /**
     * When false, scheduleAutoHide does nothing, and the controller stays until a tap or
     * setControllerVisibility hides it.
     */
    var isAutoHideController = true
    private var progressBar: ProgressBar? = null

    private var playInfoCallback: OnPlayInfoCallback? = null

    private fun initView(context: Context) {
        this.context = context
        View.inflate(context, R.layout.super_vodeo_player_layout, this)
        topInsetBackground = findViewById(R.id.top_inset_background)
        findViewById<ImageView>(R.id.gradient_background_view)
        cloudVideoView = findViewById(R.id.cloud_video_view)
        controller = findViewById(R.id.controller)
        mediaToolbar = findViewById(R.id.toolbar)
        progressBar = findViewById(R.id.progress_bar)
        resolutionPanel = findViewById(R.id.resolutionPanel)
        morePanel = findViewById(R.id.morePanel)
        maskView = findViewById(R.id.mask_view)

        // Attach the listener to the root layout.
        ViewCompat.setOnApplyWindowInsetsListener(this, SwitchingCallbackListener(this, 2))

        // One bridge serves the controller, toolbar, resolution panel and settings panel, so every
        // control reaches the player through the same object.
        controller?.setMediaControl(mediaControl)
        mediaToolbar?.setMediaControl(mediaControl)
        cloudVideoView?.setOnTouchListener(touchListener)
        resolutionPanel?.setResolutionChangeListener(mediaControl)
        morePanel?.setMoreSettingChangeControl(mediaControl)
        // The block inside swipeMaskListener?.run calls this view's own methods. Swipe is switched
        // off while the user drags the seek bar and back on at release, but only after enableSwipe
        // has set a listener.
        controller?.setAdSeekBarListener(object : AdMediaController.AdSeekBarListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean) {
                if (isFromUser) {
                    swipeMaskListener?.run {
                        disableAllSwipeTouchEvent()
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                swipeMaskListener?.run {
                    enableAllSwipeTouchEvent()
                }
            }
        })

        // The config is applied before the surface and listener are attached. attachPlayer later
        // reapplies this same vodConfig to a player handed over from elsewhere.
        vodPlayer = TXVodPlayer(context)
        vodConfig = TXVodPlayConfig()
        // Below Android 11 the cache goes into txcache under the external storage root. From
        // Android 11 on, no cache folder is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            vodConfig?.setCacheFolderPath("$innerSDCardPath/txcache")
        }
        vodConfig?.setSmoothSwitchBitrate(true)
        vodConfig?.setMaxCacheItems(5)
        vodPlayer?.setConfig(vodConfig)
        // 0: fill the whole view
        vodPlayer?.setRenderMode(0)
        vodPlayer?.setPlayerView(cloudVideoView)
        vodPlayer?.setVodListener(vodPlayListener)
        vodPlayer?.enableHardwareDecode(true)
        vodInfoList = ArrayList()
        // uiHandler lives in the companion object, so building it here replaces the handler that
        // every instance reads. It is built last, once every view field above is set.
        uiHandler = PlayerHandler(this, this.context!!)
    }

    /**
     * Read only by initView, and only below Android 11.
     */
    private val innerSDCardPath: String
        get() = Environment.getExternalStorageDirectory().path

    fun setFollowButton(isHide: Boolean){
        mediaToolbar?.setFollowButton(isHide)
    }

    fun setHideMediaToolbarUserInfo() {
        mediaToolbar?.hideAllToolbarExceptExitIcon()
    }

    fun addVodInfo(param: TXPlayerAuthParam) {
        vodInfoList?.add(param)
    }

    fun setVideoListInfo(vodList: ArrayList<TXPlayerAuthParam>) {
        vodInfoList?.clear()
        vodInfoList?.addAll(vodList)
    }

    /**
     * Removing the pending hide message and clearing the running animation keep a delayed hide
     * from undoing the visibility set here.
     */
    fun setControllerVisibility(isVisible: Boolean) {
        uiHandler?.removeMessages(MSG_HIDE_CONTROLLER)
        controller?.clearAnimation()
        controller?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    fun setMediaToolbarListener(listener: MediaToolbar.MediaToolbarListener) {
        mediaToolbar?.setMediaToolbarListener(listener)
    }

    /**
     * A single bridge instance, passed to every child control in initView.
     */
    private val mediaControl = PlaybackControlBridge(this)

    fun showProgressLoading(isShow: Boolean) {
        if (isShow) progressBar?.visibility = VISIBLE else progressBar?.visibility = GONE
    }

    fun setVideoPlayCallback(videoPlayCallback: VideoPlayCallbackImpl) {
        this.videoPlayCallback = videoPlayCallback
    }

    fun setVideoPlayInfoCallback(callback: OnPlayInfoCallback) {
        this.playInfoCallback = callback
    }

    /**
     * Created on first use. setPlayUrl, onCompletion and onDestroy go through mPhoneListener on
     * every Android version. Its startListen and stopListen register by version, so on Android 12
     * and later mTelephonyCallback is the object registered and read, and mPhoneListener only
     * forwards the calls.
     */
    private val mPhoneListener by lazy { TXPhoneStateListener(this) }
    private val mTelephonyCallback by lazy { TXTelephonyCallback(this) }
    // Reads the lifecycle count of the object startListen registers on this Android version.
    private val isInBackground: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) mTelephonyCallback.isInBackground else mPhoneListener.isInBackground

    /**
     * Events are matched by number. After the when, any negative code also shows its EVT_MSG as a
     * toast, so both completion codes above finish playback and show a message. Event 2005 returns
     * early and never reaches that check.
     */
    private val vodPlayListener = object : ITXVodPlayListener {
        override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
        }

        override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
            Log.d(logTag, "receive event: $event, ${param.getString("EVT_MSG")}")
            when (event) {
                -2303, -2301 -> onCompletion()
                2103 -> showProgressLoading(true)
                2003 -> {
                    // The lifecycle count only moves once setPlayUrl has started listening.
                    if (isInBackground) vodPlayer?.pause()
                    onRenderStart()
                }
                2004 -> {
                    showProgressLoading(false)
                    if (isInBackground) vodPlayer!!.pause()
                    // The list is sorted in place by its natural order before the resolution panel
                    // and the controller receive it, so both show the same order. A null list is
                    // passed on as null.
                    val bitrateList = vodPlayer?.supportedBitrates
                    bitrateList?.let {
                        bitrateList.sort()
                    }
                    resolutionPanel?.setDataSource(bitrateList)
                    controller?.setDataSource(bitrateList)
                }
                2005 -> {
                    val progress = param.getInt("EVT_PLAY_PROGRESS_MS")
                    val duration = param.getInt("EVT_PLAY_DURATION_MS")
                    val playable = param.getInt("EVT_PLAYABLE_DURATION_MS")

                    return
                }
                2006 -> onCompletion()
                2007 -> showProgressLoading(true)
            }
            if (event < 0) {
                Toast.makeText(this@AdSuperVideoPlayer.context, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Stops the progress ticks and shows the controller. When a player exists, it also moves the
     * controller to the finished state with the duration in milliseconds (95.4 s becomes 95400),
     * notifies the callback and stops the call listeners. With a null player those last steps are
     * skipped.
     */
    private fun onCompletion() {
        progressTask?.cancel()
        progressTimer?.cancel()
        progressTimer = null
        setControllerVisibility(true)
        vodPlayer?.duration?.let { duration ->
            controller?.playFinish((duration * 1000).toInt())
            videoPlayCallback?.onPlayFinish()
            mPhoneListener.stopListen()
        }
    }

    private fun onRenderStart() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Only cancels the pending hide. A later scheduleAutoHide call arms it again.
     */
    internal fun alwaysShowController() {
        uiHandler?.removeMessages(MSG_HIDE_CONTROLLER)
        controller?.visibility = View.VISIBLE
        mediaToolbar?.visibility = View.VISIBLE
    }

    /**
     * Player times are in seconds. They are turned into milliseconds and then into percentages by
     * integer division. For example, a duration of 120.5 s, a position of 30 s and a buffer of 45
     * s give 3000000/120500 = 24 and 4500000/120500 = 37. The duration > 0 check skips updates
     * until the duration is known and avoids dividing by zero.
     */
    internal fun updatePlayProgress() {
        vodPlayer?.let { player ->
            val duration = (player.duration * 1000).toInt()
            val current = (player.currentPlaybackTime * 1000).toInt()
            val buffered = (player.bufferDuration * 1000).toInt()
            if (duration > 0) {
                // The product is an Int, which holds positions up to 21,474,836 ms before the
                // multiplication by 100.
                val progress = current * 100 / duration
                val secondaryProgress = buffered * 100 / duration
                controller?.setProgressBar(progress, secondaryProgress)
            }
        }
    }

    /**
     * Passes the current position and total in milliseconds with no zero check, so the controller
     * can receive a duration of 0 before the stream reports one.
     */
    internal fun updatePlayTime() {
        vodPlayer?.let { player ->
            val duration = (player.duration * 1000).toInt()
            val current = (player.currentPlaybackTime * 1000).toInt()
            controller?.setPlayProgressTxt(current, duration)
        }
    }

    /**
     * Wraps the bitmap in a focusable popup that closes on an outside touch. The popup is anchored
     * below the toolbar with a fixed horizontal offset.
     */
    internal fun showSnapWindow(bitmap: Bitmap) {
        val popupWindow = PopupWindow(context)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(context).inflate(R.layout.layout_new_vod_snap, null)
        view.findViewById<ImageView>(R.id.iv_snap).setImageBitmap(bitmap)
        popupWindow.contentView = view
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(mediaToolbar, 1800, 0)
    }

    /**
     * activityCount comes from whichever listener fired. Ringing and off-hook both pause playback,
     * and idle resumes it only under the count check below. Any other state is ignored.
     */
    private fun onCallStateChange(state: Int, activityCount: Int) {
        val videoPlayer = vodPlayer
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                Log.d(logTag, "CALL_STATE_IDLE")
                // Resume only while the app is not in the background
                if (videoPlayer != null && activityCount >= 0) {
                    videoPlayer.resume()
                }
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                Log.d(logTag, "CALL_STATE_RINGING")
                videoPlayer?.pause()
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                Log.d(logTag, "CALL_STATE_OFFHOOK")
                videoPlayer?.pause()
            }
        }
    }

    /**
     * Registers the version's listener object in two places: with the TelephonyManager for call
     * state (on the main executor from Android 12) and with the Application for activity counts.
     * stopListen must undo the same pair for the same version.
     */
    private fun startListen() {
        val telephonyManager =
            context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.registerTelephonyCallback(getContext().mainExecutor, mTelephonyCallback)
            GarvaToApplication.getInstance().registerActivityLifecycleCallbacks(mTelephonyCallback)
        } else {
            telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
            GarvaToApplication.getInstance().registerActivityLifecycleCallbacks(mPhoneListener)
        }
    }

    private fun stopListen() {
        val telephonyManager =
            context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.unregisterTelephonyCallback(mTelephonyCallback)
            GarvaToApplication.getInstance().unregisterActivityLifecycleCallbacks(mTelephonyCallback)
        } else {
            telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)
            GarvaToApplication.getInstance().unregisterActivityLifecycleCallbacks(mPhoneListener)
        }
    }

    fun updateUI(title: String) {
        mediaToolbar?.updateTitle(title)
        controller?.run {
            updateUI()
        }
    }

    fun setPageType(pageType: AdMediaController.PageType) {
        controller?.setPageType(pageType)
        this.pageType = pageType
    }

    /**
     * Stops the current stream before starting the URL with autoplay, so each call replaces
     * playback rather than queuing it. The call listeners start only after startPlay.
     */
    fun setPlayUrl(vodUrl: String) {
        vodPlayer?.stopPlay(true)
        vodPlayer?.setAutoPlay(true)
        vodPlayer?.startPlay(vodUrl)
        // From Android 12 call state needs READ_PHONE_STATE, which the playback screen does not ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) mPhoneListener.startListen()
    }

    fun setUseInfo(liveReplayModel:LiveReplayModel, isFollowingModel: IsFollowingModel?, user:UserModel?){
        mediaToolbar?.setUseInfo(liveReplayModel, isFollowingModel, user)
    }

    /**
     * Unlike setPlayUrl, this neither stops the previous stream nor starts the call listeners.
     */
    fun playFileID(authBuilder: TXPlayerAuthBuilder) {
        vodPlayer?.startPlay(authBuilder)
    }

    /**
     * Taps on the video surface go through handleTouch, the same path that
     * setRecyclerViewTouchListener uses.
     */
    private val touchListener = View.OnTouchListener { _, event -> handleTouch(this, event) }
    /**
     * Moves maskView horizontally. A translationX of 0 is its laid-out position, and the screen
     * width moves it fully off to the right.
     */
    private val swipeTouchListener = object : OnLiveMaskSwipeTouchListener() {
        override fun onSlideX(x: Float, stateOpen: Boolean) {
            super.onSlideX(x, stateOpen)
            // While open, only positive offsets move it, so it can be dragged right but not left
            // of its laid-out position. While closed, the offset is counted from the screen width:
            // x = -200 on a 1080-px screen puts it at 880.
            if (stateOpen) {
                if (x > 0) {
                    swipeActive = true
                    maskView?.translationX = x
                }
            } else {
                swipeActive = true
                maskView?.translationX = x + UIHelper.displayMetrics.widthPixels
            }
        }

        // A finished gesture clears swipeActive and animates to the end position instead of
        // jumping there.
        override fun onSwipeLeft(stateOpen: Boolean) {
            super.onSwipeLeft(stateOpen)
            swipeActive = false
            maskView?.animate()?.translationX(UIHelper.displayMetrics.widthPixels.toFloat())
        }

        override fun onSwipeRight(stateOpen: Boolean) {
            super.onSwipeRight(stateOpen)
            swipeActive = false
            maskView?.animate()?.translationX(0f)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return super.onTouch(v, event)
        }
    }

    /**
     * handleTouch returns false outside EXPAND, so the list still scrolls there. In EXPAND it
     * consumes every event, so the list no longer scrolls from these touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setRecyclerViewTouchListener(recyclerView: RecyclerView) {
        recyclerView.setOnTouchListener { _, event -> handleTouch(this, event) }
    }

    /**
     * Removing before sending restarts the 4000 ms countdown, so repeated calls leave one pending
     * hide, timed from the last call.
     */
    fun scheduleAutoHide() {
        if (!isAutoHideController) {
            return
        }
        uiHandler?.removeMessages(MSG_HIDE_CONTROLLER)
        uiHandler?.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 4000)
    }

    /**
     * A tap while the resolution panel is open only closes the panel and leaves the controller and
     * toolbar as they are.
     */
    fun showOrHideController(context: Context?) {
        resolutionPanel?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
                return
            }
        }

        // Hiding plays the exit animation first and sets GONE in onAnimationEnd. Showing makes the
        // view visible before the enter animation so it is drawn, and arms auto-hide only for the
        // controller.
        if (controller?.visibility == View.VISIBLE) {
            val animationExit = AnimationUtils.loadAnimation(context, R.anim.anim_exit_from_bottom)
            animationExit.setAnimationListener(object : NoOpAnimationListener(this@AdSuperVideoPlayer) {
                override fun onAnimationEnd(animation: Animation) {
                    controller?.visibility = View.GONE
                }
            })
            controller?.startAnimation(animationExit)
        } else {
            controller?.visibility = View.VISIBLE
            controller?.clearAnimation()
            val animationEnter = AnimationUtils.loadAnimation(context, R.anim.anim_enter_from_bottom)
            controller?.startAnimation(animationEnter)
            scheduleAutoHide()
        }

        // The toolbar is toggled from its own visibility, not from the controller's.
        if (mediaToolbar?.visibility == View.VISIBLE) {
            val animationExit = AnimationUtils.loadAnimation(context, R.anim.anim_exit_from_top)
            animationExit.setAnimationListener(object : NoOpAnimationListener(this@AdSuperVideoPlayer) {
                override fun onAnimationEnd(animation: Animation) {
                    mediaToolbar?.visibility = View.GONE
                }
            })
            mediaToolbar?.startAnimation(animationExit)
        } else {
            mediaToolbar?.visibility = View.VISIBLE
            mediaToolbar?.clearAnimation()
            val animationEnter = AnimationUtils.loadAnimation(context, R.anim.anim_enter_from_top)
            mediaToolbar?.startAnimation(animationEnter)
        }
    }

    /**
     * When true, dispatchTouchEvent stops feeding events to the swipe tracker. swipeActive is set
     * by the slide callbacks and by the enable and disable methods below.
     */
    var swipeDisabled = false
    var swipeActive = false
    interface SwipeMaskListener{
        fun removeMaskTouchEvent()
        fun addMaskTouchEvent()
    }
    private var swipeMaskListener: SwipeMaskListener ?= null
    /**
     * Also sets swipeActive, then asks the listener to drop its mask touch handling.
     * enableAllSwipeTouchEvent reverses all three steps.
     */
    fun disableAllSwipeTouchEvent(){
        swipeDisabled = true
        swipeActive = true
        swipeMaskListener?.removeMaskTouchEvent()
    }

    fun enableAllSwipeTouchEvent(){
        swipeDisabled = false
        swipeActive = false
        swipeMaskListener?.addMaskTouchEvent()
    }

    /**
     * This replaces the tap listener on the video surface, so taps there stop toggling the
     * controls until enableHideMask restores touchListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun enableSwipe(listener: SwipeMaskListener){
        maskView?.setOnTouchListener(swipeTouchListener)
        cloudVideoView?.setOnTouchListener(swipeTouchListener)
        swipeMaskListener = listener

    }

    /**
     * The listener is cleared before disableAllSwipeTouchEvent runs, so no removeMaskTouchEvent
     * call is made here and swipe tracking stays off.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun enableHideMask() {
        cloudVideoView?.setOnTouchListener(touchListener)
        maskView?.setOnTouchListener(null)
        swipeMaskListener = null
        disableAllSwipeTouchEvent()
    }

    /**
     * The swipe tracker sees each event before normal dispatch, so it keeps tracking even when a
     * child view consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeDisabled) {
            swipeTouchListener.recalculateTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    interface VideoPlayCallbackImpl {
        fun onCloseVideo()
        fun onSwitchPageType()
        fun onLoadVideoInfo(data: VodRspData)
        fun onBack()
        fun onPlayFinish()
        fun onMenuClick()
    }

    /**
     * Unhooks the surface and listener but keeps the player in vodPlayer without stopping it, so
     * it can be passed to another view's attachPlayer.
     */
    fun detachPlayer(){
        vodPlayer?.setPlayerView(null as TXCloudVideoView?)
        vodPlayer?.setVodListener(null)
    }

    /**
     * Adopts a player created elsewhere and applies this view's config, surface and listener. The
     * controller shows PLAY only if the player is already playing, and PAUSE otherwise, including
     * for a stopped player.
     */
    fun attachPlayer(player: TXVodPlayer){
        vodPlayer = player
        vodPlayer?.setConfig(vodConfig)
        vodPlayer?.setPlayerView(cloudVideoView)
        vodPlayer?.setVodListener(vodPlayListener)
        val running =
            vodPlayer != null && vodPlayer?.isPlaying == true
        val playState = if(running) AdMediaController.PlayState.PLAY else AdMediaController.PlayState.PAUSE
        controller?.setPlayState(playState)
    }

    /**
     * Used below Android 12. It listens for call state and, as a set of lifecycle callbacks, keeps
     * the activityCount that onCallStateChange and isInBackground read.
     */
    @Deprecated(message = "Old API")
    class TXPhoneStateListener(
        superVideoPlayer: AdSuperVideoPlayer,
    ) :
        PhoneStateListener(),
        Application.ActivityLifecycleCallbacks {

        /**
         * These callbacks stay registered with the Application and TelephonyManager if the view
         * goes without onDestroy. The weak reference keeps them from holding the player, and calls
         * become no-ops once it is collected.
         */
        private val playerRef = WeakReference(superVideoPlayer)

        // Resumed minus stopped activities; negative while the app is in the background
        var activityCount = 0

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            super.onCallStateChanged(state, incomingNumber)
            playerRef.get()?.onCallStateChange(state, activityCount)
        }


        /**
         * Delegates to the player's startListen, which registers by Android version and so may
         * register mTelephonyCallback rather than this object.
         */
        fun startListen() {
            playerRef.get()?.startListen()
        }

        fun stopListen() {
            playerRef.get()?.stopListen()
        }

        /**
         * Example: registered while one activity is resumed, the count starts at 0. Stopping that
         * activity makes it -1 and reports background, and resuming it brings the count back to 0.
         */
        val isInBackground: Boolean
            get() {
                return activityCount < 0
            }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        /**
         * Only resume and stop change the count. Start, pause, create and destroy leave it as it
         * is.
         */
        override fun onActivityResumed(activity: Activity) {
            CommonHelpers.logDebugMessage("onActivityResumed", (++activityCount), "SuperVideoPlayer")
        }
        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) {
            CommonHelpers.logDebugMessage("onActivityStopped", (--activityCount), "SuperVideoPlayer")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }
    /**
     * Android 12 and later counterpart of TXPhoneStateListener, with the same weak reference and
     * activity count. Its call state arrives without a phone number.
     */
    class TXTelephonyCallback(
        superVideoPlayer: AdSuperVideoPlayer,
    ) : TelephonyCallback(), TelephonyCallback.CallStateListener, Application.ActivityLifecycleCallbacks {
        private val playerRef = WeakReference(superVideoPlayer)

        // Resumed minus stopped activities; negative while the app is in the background
        var activityCount = 0

        override fun onCallStateChanged(state: Int) {
            playerRef.get()?.onCallStateChange(state, activityCount)
        }

        fun startListen() {
            playerRef.get()?.startListen()
        }

        fun stopListen() {
            playerRef.get()?.stopListen()
        }

        val isInBackground: Boolean
            get() {
                return activityCount < 0
            }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            CommonHelpers.logDebugMessage("onActivityResumed", (++activityCount), "SuperVideoPlayer")
        }
        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) {
            CommonHelpers.logDebugMessage("onActivityStopped", (--activityCount), "SuperVideoPlayer")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    fun forceLandscapeMode() {
        controller?.forceLandscapeMode()
    }

    fun onPause() {
        vodPlayer?.pause()
        controller?.setPlayState(AdMediaController.PlayState.PAUSE)
    }

    /**
     * Does the same as onPause and also sets the controller visibility, which cancels any pending
     * auto-hide.
     */
    fun pausePlay(isShowController: Boolean) {
        vodPlayer?.pause()
        controller?.setPlayState(AdMediaController.PlayState.PAUSE)
        setControllerVisibility(isShowController)
    }

    /**
     * Unlike goOnPlay, this neither restarts the progress timer nor arms auto-hide.
     */
    fun onResume() {
        vodPlayer?.resume()
        controller?.setPlayState(AdMediaController.PlayState.PLAY)
    }

    fun goOnPlay() {
        vodPlayer?.resume()
        controller?.setPlayState(AdMediaController.PlayState.PLAY)
        scheduleAutoHide()
        // Always starts a new timer, unlike loadVideo, which only creates one when none exists.
        // Any running timer is cancelled first. The first tick runs at once, then one runs every
        // 1000 ms.
        progressTask?.cancel()
        progressTimer?.cancel()
        progressTimer = Timer()
        progressTask = ProgressTimerTask()
        progressTimer!!.schedule(progressTask, 0, 1000)
    }

    /**
     * Shows the spinner on a transparent background and marks the controller as playing before any
     * render event arrives. Event 2003 or 2004 hides the spinner later.
     */
    fun loadVideo() {
        if (progressTimer == null) {
            progressTimer = Timer()
            progressTask = ProgressTimerTask()
            progressTimer!!.schedule(progressTask, 0, 1000)
        }
        scheduleAutoHide()
        progressBar?.visibility = View.VISIBLE
        progressBar?.setBackgroundResource(android.R.color.transparent)
        controller?.setPlayState(AdMediaController.PlayState.PLAY)
    }

    /**
     * In order: the controller shows PAUSE and stays visible, the progress ticks stop, playback
     * stops, and last the call and lifecycle listeners are unregistered. The player itself stays
     * in vodPlayer.
     */
    fun onDestroy() {
        controller?.setPlayState(AdMediaController.PlayState.PAUSE)
        setControllerVisibility(true)
        progressTask?.cancel()
        progressTimer?.cancel()
        progressTimer = null
        vodPlayer?.stopPlay(false)
        mPhoneListener.stopListen()
    }

    companion object {
        /**
         * One static slot that each initView overwrites, so every instance sends its hide messages
         * through the handler of the most recently created player.
         */
        var uiHandler: PlayerHandler? = null
        const val MSG_HIDE_CONTROLLER = 10
        const val MSG_SHOW_CONTROLLER = 11
        const val MSG_PROGRESS = 12
        const val MSG_SNAP = 13
        /**
         * Only ACTION_DOWN toggles the controls and closes an open settings panel, so each tap
         * toggles once and move or up events change nothing.
         */
        fun handleTouch(player: AdSuperVideoPlayer, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                player.showOrHideController(player.context)
                player.morePanel?.run {
                    if (visibility == View.VISIBLE) visibility = View.GONE
                }
            }
            // Consume the touch only in expanded mode
            return player.pageType == AdMediaController.PageType.EXPAND
        }
    }

    interface OnPlayInfoCallback {
        fun onPlayInfoCallback(ret: Int)
    }


}
