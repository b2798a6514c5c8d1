/*
 * Runs a one-to-one video call screen. It dials or rings the other user through a video-call hub,
 * and once the hub reports that the call has started it builds a WebRTC peer connection with
 * camera, microphone and a data channel. Offers, answers and ICE candidates travel as JSON strings
 * through the hub. Hub callbacks such as onStartedCallback, onWebRTCMessage and onHangupCallback
 * move the call along, while WebRTC's observer callbacks on this same object send local
 * descriptions and candidates back out. Shared flags (isOutgoingCall, isVideoCallStarted,
 * offerSent, answerSent) decide which side offers and which views a hang-up shows.
 * mSdpMediaConstraints is set only in bindView, so bindView has to run before any offer or answer
 * is made.
 */
package com.melnevex.garvato.flow.live.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.os.VibrationEffect
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.databinding.ActivityVideoCallBinding
import com.melnevex.garvato.databinding.CallingViewBinding
import com.melnevex.garvato.databinding.LiveMaskBinding
import com.melnevex.garvato.databinding.LiveMaskTopBinding
import com.melnevex.garvato.databinding.VideoCallEndLiveViewBinding
import com.melnevex.garvato.databinding.VideoCallMaskTopBinding
import com.melnevex.garvato.databinding.VideoCallRatingViewBinding
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.flow.live.adapter.ChatOneOnOneAdapter
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.flow.live.model.VideoCallModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.KeyboardStatus
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.ChatHub
import com.melnevex.garvato.utils.AdLog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import unnamed.CallPermissionLambda
import unnamed.ChatInfoCallback
import unnamed.CommonHelpers
import unnamed.ConsumerAdapter
import unnamed.DispatchRunnable4
import unnamed.IceFailureRunnable
import unnamed.RatingChangeListener
import unnamed.VideoCallCancelClickListener
import unnamed.TelephonyPermissionHandler
import unnamed.TouchDispatchListener
import unnamed.VideoCallClickListener
import unnamed.VideoCallHandler
import unnamed.VideoCallViewGetter
import unnamed.VideoRotationObserver

/**
 * The activity is its own SdpObserver and PeerConnection.Observer, so every `this` passed to
 * createOffer, setLocalDescription, setRemoteDescription or createPeerConnection reports back to
 * the overrides below. It also observes the process lifecycle, not just its own, through
 * ProcessLifecycleOwner.
 */
class VideoCallActivity : BaseLiveActivity(), LifecycleObserver, SdpObserver, PeerConnection.Observer {
    companion object {
        /**
         * Encodes the text with the platform default charset and sends it as a non-binary buffer
         * (the false flag). readIncomingWebRtcMessage decodes with the same default charset. A
         * null channel means the message is silently dropped.
         */
        fun sendString(dataChannel: DataChannel?, msg: String) {
            val byteBuffer = ByteBuffer.wrap(msg.toByteArray(Charset.defaultCharset()))
            dataChannel?.send(DataChannel.Buffer(byteBuffer, false))
        }
    }

    var mPortrait = false
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding is inflated on first access from
     * whichever thread touches it first; getLayout hands its root to the base class.
     */
    val activityBinding: ActivityVideoCallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoCallBinding.inflate(layoutInflater)
    }

    /**
     * The timer below is built with its own literal 60, so changing this field alone does not
     * change the no-answer timeout.
     */
    val onCallSendTimeLeftInSec = 60
    /**
     * No-answer timeout for an outgoing call, started by onCallSend and cancelled in onDestroy.
     * When it ends it acts only if onStartedCallback never set videoCallModel and chatInfoModel is
     * known: it tells the hub noResponse for the remote user and closes. If chatInfoModel is still
     * null the screen stays open.
     */
    private val countDownOnCallSend = object : RxCountDownTimer(60, TimeUnit.SECONDS) {
        override fun onFinish() {
            if (videoCallModel == null && chatInfoModel != null) {
                val remoteUser = findRemoteUser(chatInfoModel!!)
                if (remoteUser != null) {
                    getVideoCallHub()?.noResponse(remoteUser.userId)
                }
                finish()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    // The screen's own included layouts
    val callingBinding: CallingViewBinding by lazy { VideoCallViewGetter(this, 0)() as CallingViewBinding }

    /**
     * Each binding comes from VideoCallViewGetter with its own index and is cast to the expected
     * type, so a mismatched index throws ClassCastException on first access.
     */
    val endLiveBinding: VideoCallEndLiveViewBinding by lazy { VideoCallViewGetter(this, 1)() as VideoCallEndLiveViewBinding }

    val liveMaskBinding: LiveMaskBinding by lazy { VideoCallViewGetter(this, 2)() as LiveMaskBinding }
    val liveMaskTopBinding: LiveMaskTopBinding by lazy { VideoCallViewGetter(this, 3)() as LiveMaskTopBinding }
    val ratingBinding: VideoCallRatingViewBinding by lazy { VideoCallViewGetter(this, 4)() as VideoCallRatingViewBinding }
    val maskTopBinding: VideoCallMaskTopBinding by lazy { VideoCallViewGetter(this, 5)() as VideoCallMaskTopBinding }
    /**
     * The same list instance is handed to every ChatOneOnOneAdapter made in
     * setUpRecyclerViewLiveChat, so items added here show up in the adapter.
     */
    val chatModelList = ArrayList<ChatModel>()
    /**
     * Set in bindView and used by both createOffer and createAnswer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSdpMediaConstraints: MediaConstraints
    /**
     * Stays null until onStartedCallback finds a camera. Every use goes through ?., so
     * descriptions and candidates that arrive before then are ignored.
     */
    private var peerConnection: PeerConnection? = null
    private var localVideoTrack: VideoTrack? = null
    var localAudioTrack: AudioTrack? = null
    /**
     * The channel this side opens, whose observer feeds readIncomingWebRtcMessage. peerDataChannel
     * below is the one the remote side opens, received in onDataChannel, and toggleCamera writes
     * to that one.
     */
    var dataChannel: DataChannel? = null
    private var peerDataChannel: DataChannel? = null
    var cameraCapturer: CameraVideoCapturer? = null
    /**
     * These flags make sure at most one offer (caller side) and one answer (callee side) are
     * created per screen; onDestroy clears them.
     */
    private var offerSent = false
    private var answerSent = false
    var chatHub: ChatHub? = null
    var telephonyCallback: TelephonyCallback? = null
    /**
     * Used only below API 31; on newer versions telephonyCallback takes its place.
     */
    private var phoneStateListener: LegacyPhoneStateListener? = null
    var videoCallModel: VideoCallModel? = null
    var chatAdapter: ChatOneOnOneAdapter? = null
    private var recyclerViewLiveChat: RecyclerView? = null
    var chatInfoModel: ChatInfoModel? = null
    /**
     * Starts as the "user_id" extra and is replaced by onCallCallback; the chat adapter gets it as
     * the owner call id.
     */
    var callerUserId = 0
    /**
     * Starts as the "session_id" extra and is replaced by the chat session id in
     * onStartedCallback. Chat info requests and chat messages are keyed on it.
     */
    var sessionId = 0
    var isSpeakerDisabled = false
    var isMicDisabled = false
    var isCameraDisabled = false
    // Set by the review comment counter when the comment is over its limit; the review is not sent then.
    var isCommentOverLimit = false
    private var incomingRingtone: Ringtone? = null
    /**
     * Set only by onStartedCallback. Before that, hang-ups go through the calling view's button;
     * after it, they go through the end-live view.
     */
    private var isVideoCallStarted = false
    /**
     * endCall checks this flag: if it is set, one hangup is swallowed and the flag is cleared.
     */
    var skipNextHangup = false
    /**
     * One-second ticker started in onStartedCallback; onDestroy disposes it if it is still
     * running.
     */
    private var signalingTimer: Disposable? = null
    var callerInfo: CallerInfo? = null
    /**
     * Both flags come from intent extras in onCreate and choose the calling-view branch in
     * bindView. If both are false, no calling view is shown.
     */
    var isOutgoingCall = false
    private var isIncomingFromSignal = false
    private var videoCallId = 0
    private var vibratorService: Vibrator? = null
    private var rotationObserver: VideoRotationObserver? = null
    /**
     * Native WebRTC objects created in onStartedCallback and freed in onDestroy; they stay null if
     * no camera was found.
     */
    private var eglBase: EglBase? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var videoSource: VideoSource? = null
    private var audioSource: AudioSource? = null
    var reportHelper: ReportHelper? = null
    /**
     * Hands the base class the chat input group from the live mask layout.
     */
    override val groupChat: View get() {
        return liveMaskBinding.groupEdtChat
    }

    override fun getLayout(): View {
        return activityBinding.root
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun attachObserver() {
    }

    /**
     * Hands the base class the mask root, which also gets the swipe touch listener in bindView.
     */
    override val rootMask: View get() {
        return liveMaskBinding.rootMask
    }

    override fun onLoadMoreLiveViewer(
            view: RecyclerView?,
            mLiveUserListAdapter: LiveViewerAdapter?
    ) {
    }

    /**
     * Sets up the whole screen. It wires click listeners by index, turns on the speaker and picks
     * the calling UI: an outgoing call dials the remote user, and an incoming signalled call rings
     * and asks for permissions. It then hides the live-stream controls this screen does not use,
     * prepares the SDP constraints, and registers the rotation and phone-state watchers.
     */
    override fun bindView() {
        reportHelper = ReportHelper(this, disposable)
        mSignalRStatusView = activityBinding.signalRStatusView
        liveMaskBinding.groupMaskVideoCallTop.root.visibility = View.VISIBLE
        maskTopBinding.imgCloseVideoCall.setOnClickListener(VideoCallClickListener(this, 15))
        // Routes audio to the loudspeaker and, if that changed the state, puts the audio manager
        // in communication mode.
        setSpeakerphone(true)
        maskTopBinding.imgDisableSpeaker.setOnClickListener(VideoCallClickListener(this, 16))
        maskTopBinding.imgDisableRechordVoice.setOnClickListener(VideoCallClickListener(this, 17))
        maskTopBinding.imgDisableCamera.setOnClickListener(VideoCallClickListener(this, 18))
        maskTopBinding.imgHangup.setOnClickListener(VideoCallClickListener(this, 19))
        maskTopBinding.txtTimeCounter.visibility = View.VISIBLE
        // endCall reads this text back as the call duration, and showHangupView copies it into the
        // summary, so its format reaches analytics unchanged.
        maskTopBinding.txtTimeCounter.text = String.format("%s", "00 : 00 : 00")
        endLiveBinding.txtTitleHangup.text = resources.getString(R.string.end_conversation)
        endLiveBinding.txtCancelVideocallEndlive.text = resources.getString(R.string.no_hang_up)
        endLiveBinding.btnVideocallEndlive.setOnClickListener(VideoCallClickListener(this, 4))
        endLiveBinding.txtCancelVideocallEndlive.setOnClickListener(VideoCallClickListener(this, 5))

        // Caller side: the answer button is hidden and the hub is asked to call the remote user.
        // If the chat info is not known yet it is fetched first, and the call is placed from the
        // callback.
        if (isOutgoingCall) {
            callingBinding.rootCallingView.visibility = View.VISIBLE
            callingBinding.btnAnswerPhone.visibility = View.GONE
            callingBinding.pulsator.start()

            callingBinding.txtMessage.text = resources.getString(R.string.calling)
            callingBinding.btnHangUp.setOnClickListener(VideoCallClickListener(this, 0))

            if (chatInfoModel != null) {

                val remoteUser = findRemoteUser(chatInfoModel!!)
                callingBinding.txtUsername.text = remoteUser?.nickname
                if (remoteUser != null) {
                    getVideoCallHub()?.call(remoteUser.userId)
                    ImageLoaderHelper.loadWithCircleCrop(this, callingBinding.imgProfileCaller, remoteUser.profileImageUrl, R.drawable.no_user_image)

                    // Replaces the index-0 listener set above with one that knows the remote user.
                    // If no remote user is found, the plain listener stays.
                    callingBinding.btnHangUp.setOnClickListener(VideoCallCancelClickListener(remoteUser, this, 0))
                }
            } else {
                // The callback runs on the main thread (see requestChatInfo). Storing the model
                // lets the no-answer timer and the signaling code find the remote user later.
                requestChatInfo(object : ChatInfoCallback {
                    override fun onRequestFinish(model: ChatInfoModel, targetUser: UserChatInfoModel?) {
                        chatInfoModel = model
                        val remoteUser = findRemoteUser(model)
                        callingBinding.txtUsername.text = remoteUser?.nickname
                        if (remoteUser != null) {
                            getVideoCallHub()?.call(remoteUser.userId)
                            ImageLoaderHelper.loadWithCircleCrop(this@VideoCallActivity, callingBinding.imgProfileCaller, remoteUser.profileImageUrl, R.drawable.no_user_image)

                            callingBinding.btnHangUp.setOnClickListener(VideoCallCancelClickListener(remoteUser, this@VideoCallActivity, 0))
                        }
                    }
                })
            }
        } else if (isIncomingFromSignal) {
            // Callee side: the default ringtone plays and the phone vibrates until
            // stopRingAndVibrate is called by answer, decline, no-answer or destroy.
            val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
            incomingRingtone = RingtoneManager.getRingtone(this, ringtoneUri)
            incomingRingtone?.play()
            val mVibratorService = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibratorService = mVibratorService
            if (mVibratorService.hasVibrator()) {
                // Timing pattern of 0 ms wait, 100 ms vibrate and 1000 ms pause. Repeat index 0
                // loops the whole pattern until cancel.
                val pattern = longArrayOf(0L, 100L, 1000L)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mVibratorService.vibrate(VibrationEffect.createWaveform(pattern, 0))
                } else {
                    @Suppress("DEPRECATION") //deprecate in API 26
                    mVibratorService.vibrate(pattern, 0)
                }
            }
            callingBinding.rootCallingView.visibility = View.VISIBLE
            callingBinding.pulsator.start()
            callingBinding.txtMessage.text = resources.getString(R.string.was_called)
            if (callerInfo != null) {
                callingBinding.txtUsername.text = callerInfo?.nickname
                ImageLoaderHelper.loadWithCircleCrop(this, callingBinding.imgProfileCaller, callerInfo?.profileImageUrl, R.drawable.no_user_image)
            }
            callingBinding.btnHangUp.setOnClickListener(VideoCallClickListener(this, 1))
            callingBinding.btnAnswerPhone.setOnClickListener(VideoCallClickListener(this, 2))
            // Microphone and camera are always requested. On Android 12+ Bluetooth connect and
            // phone state are added. RxPermissions emits one Boolean that is true only when all of
            // them are granted, and CallPermissionLambda receives it.
            val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
                permissions.add(Manifest.permission.READ_PHONE_STATE)
            }
            // The subscription joins the base class's disposable, so it is cleared along with it.
            RxPermissions(this)
                    .request(*permissions.toTypedArray())
                    .subscribe(ConsumerAdapter(22) { CallPermissionLambda(this).invoke(it as Boolean) }).also {
                        disposable.add(it)
                    }

        }
        // Also run again from endCall when the caller's rating view is shown, which resets the
        // rating to 4.
        initReviewView()

        // Live-stream features such as gifts, revenue, sharing and bullets are hidden, and only
        // the video-call chat entry stays visible.
        liveMaskTopBinding.groupLoadingUserName.visibility = View.GONE
        liveMaskBinding.imgBulletEnable.visibility = View.GONE
        liveMaskBinding.imgBtnOfferService.visibility = View.GONE
        liveMaskBinding.groupLiveChatView.visibility = View.GONE
        liveMaskTopBinding.btnExit.visibility = View.GONE

        liveMaskBinding.txtVideoCallChat.visibility = View.VISIBLE
        liveMaskTopBinding.btnExit.setOnClickListener(VideoCallClickListener(this, 9))
        liveMaskBinding.txtVideoCallChat.setOnClickListener(VideoCallClickListener(this, 10))
        liveMaskBinding.imgSendMessage.setOnClickListener(VideoCallClickListener(this, 11))
        liveMaskTopBinding.groupRevenue.setOnClickListener(VideoCallClickListener(this, 12))
        liveMaskBinding.imgBulletEnable.setOnClickListener(VideoCallClickListener(this, 13))
        // The chat list is the screen width minus 130 dp wide and 200 dp tall. For example, a 1080
        // px screen at density 3 gives 1080 − 390 = 690 px by 600 px.
        val rlp = RelativeLayout.LayoutParams(UIHelper.getDisplayMetrics().widthPixels - UIHelper.dpToPx(130), UIHelper.dpToPx(200))
        liveMaskBinding.recyclerViewLiveChat.layoutParams = rlp
        setUpRecyclerViewLiveChat(liveMaskBinding.recyclerViewLiveChat, null)

        addSoftKeyboardListener(liveMaskBinding.groupEdtChat)
        setUpEditTextSendMsg(liveMaskBinding.imgSendMessage, liveMaskBinding.edtMessage)
        // The mask and the full-screen remote video share one swipe listener, so gestures work
        // whichever view is on top.
        liveMaskBinding.rootMask.setOnTouchListener(mSwipeTouchListener)
        activityBinding.playerVideoView.setOnTouchListener(mSwipeTouchListener)

        liveMaskTopBinding.groupGiftAndUpvoteCounter.visibility = View.GONE
        liveMaskTopBinding.groupUpvoteCounter.visibility = View.GONE
        liveMaskTopBinding.imgShareLive.visibility = View.GONE
        liveMaskBinding.imgSwitchCamera.visibility = View.GONE
        liveMaskBinding.upvoteView.visibility = View.GONE
        liveMaskBinding.imgBtnGift.visibility = View.GONE
        activityBinding.txtDebug.visibility = View.GONE
        activityBinding.loadingPusherIndicator.visibility = View.GONE

        activityBinding.btnSwitchCamera.setOnClickListener(VideoCallClickListener(this, 8))

        // Asks to receive both audio and video and forces an ICE restart. The same object is
        // passed to createOffer and createAnswer.
        mSdpMediaConstraints = MediaConstraints().apply {
            mandatory?.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            mandatory?.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory?.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
        }

        // Draws the small local preview surface above the full-screen remote surface.
        activityBinding.miniVideoView.setZOrderMediaOverlay(true)

        Handler(Looper.getMainLooper())
        // Watches the system auto-rotate setting, the same key isActivityCanRotation reads;
        // onDestroy unregisters it.
        val rotationObserver = VideoRotationObserver(this, Handler(Looper.getMainLooper()))
        rotationObserver.resolver.registerContentObserver(
                Settings.System.getUriFor("accelerometer_rotation"),
                false, rotationObserver)
        this.rotationObserver = rotationObserver

        // On API 31+ the TelephonyCallback is only registered by TelephonyPermissionHandler once
        // READ_PHONE_STATE is granted. Older versions listen for call-state changes right away.
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            telephonyCallback = TelephonyStateCallback(this)
            // android12 need permission READ_PHONE_STATE to use TelephonyCallback
            RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(ConsumerAdapter(24) { TelephonyPermissionHandler(telephonyManager, this).invoke(it as Boolean) })
        } else {
            phoneStateListener = LegacyPhoneStateListener(this)
            @Suppress("DEPRECATION")//deprecate in API 31
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * true means turn the camera off. The local preview is hidden, the track stops sending frames
     * and the peer is told over its data channel. Nothing reaches the peer if it has not opened a
     * channel yet.
     */
    fun toggleCamera(state: Boolean) {
        if (state) {
            activityBinding.miniVideoView.visibility = View.GONE
            activityBinding.pusherMiniLayout.visibility = View.GONE
            localVideoTrack?.setEnabled(false)
            sendString(peerDataChannel, "camera-disabled")
        } else {
            localVideoTrack?.setEnabled(true)
            activityBinding.miniVideoView.visibility = View.VISIBLE
            activityBinding.pusherMiniLayout.visibility = View.VISIBLE
            sendString(peerDataChannel, "camera-enabled")
        }
    }

    // The first user of the chat who is not the signed-in user
    fun findRemoteUser(chatInfoModel: ChatInfoModel): UserChatInfoModel? {
        // Returns null when users is null or every entry matches the signed-in id. If there is no
        // active user, every id differs from null and the first user is returned.
        return chatInfoModel.users?.firstOrNull {
            it.userId != GarvaToApplication.getActiveUser().user?.userId
        }
    }

    /**
     * Reuses the hang-up buttons so each phase keeps one hang-up path. Before the call starts it
     * is the calling view's button, afterwards the end-live button.
     */
    fun cancelAndHangup() {
        if (!isVideoCallStarted) {
            callingBinding.btnHangUp.performClick()
        } else {
            endLiveBinding.btnVideocallEndlive.performClick()
        }
    }

    /**
     * Sends a hangup for the given user with 0 as the second argument, then closes the screen.
     */
    fun hangUpByCaller(callerId: Int) {
        getVideoCallHub()?.hangup(callerId, 0)
        finish()
    }

    /**
     * A missing setting counts as 0, meaning rotation is off.
     */
    fun isActivityCanRotation(): Boolean {
        return Settings.System.getInt(contentResolver, "accelerometer_rotation", 0) != 0
    }

    fun onActivityRotation() {
        val rotation = windowManager.defaultDisplay.rotation
    }

    /**
     * An array-backed buffer has its whole backing array decoded; otherwise the remaining bytes
     * are copied out, which moves the buffer's position. The text is handed to the UI thread
     * because data channel observers are called on a WebRTC thread.
     */
    fun readIncomingWebRtcMessage(buffer: ByteBuffer?) {
        if (buffer != null) {
            val charset = Charset.defaultCharset()
            val bytes = if (buffer.hasArray()) buffer.array()
            else ByteArray(buffer.remaining()).apply { buffer.get(this) }
            val text = String(bytes, charset)
            runOnUiThread(DispatchRunnable4(16, text, this))
        }
    }

    fun scrollToEnd(view: RecyclerView) {
        // The work runs 500 ms later on the main looper rather than right away.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable4(17, this, view), 500L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 323 and data is used; its "topfans" list goes
        // to setTopFansList. A missing extra makes the cast throw.
        if (requestCode == 323 && resultCode == RESULT_OK && data != null) {
            val topFansModels = data.getParcelableArrayListExtra<TopFansModel>("topfans") as ArrayList<TopFansModel>
            setTopFansList(topFansModels)
        }
    }

    /**
     * Passes the hub connection id to `started` and hides the ringing UI. The media setup itself
     * waits for onStartedCallback.
     */
    override fun onAnswerCallback(connectionId: String) {
        getVideoCallHub()?.started(connectionId)
        callingBinding.rootCallingView.visibility = View.GONE
    }

    // Hangs up the call when the whole app goes to the background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        AdLog.d(OnLifecycleEvent::class.java.simpleName, "App in background from VideoCallActivity")
        // Because the observer is on the process lifecycle, moving between this app's own
        // activities does not trigger this; only the whole app leaving the foreground does.
        if (!isVideoCallStarted) {
            callingBinding.btnHangUp.performClick()
        } else {
            endLiveBinding.btnVideocallEndlive.performClick()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        AdLog.d(OnLifecycleEvent::class.java.simpleName, "App in foreground from VideoCallActivity")
    }

    override fun onBackPressed() {
        // Back press while the rating view shows just closes. While the calling view shows, it
        // cancels: the caller hangs up on the remote user, and the callee declines and stops
        // ringing. During a call it asks for confirmation instead.
        if (ratingBinding.rootVideoCallReview.isShown) {
            finish()
        } else if (callingBinding.rootCallingView.isShown) {
            if (isOutgoingCall) {
                if (chatInfoModel != null) {
                    // If the chat info is known but no remote user is found, nothing happens and
                    // the screen stays open.
                    findRemoteUser(chatInfoModel!!)?.let {
                        getVideoCallHub()?.hangup(it.userId, 0)
                        finish()
                    }
                } else {
                    finish()
                }

            } else {
                if (callerInfo != null) {
                    getVideoCallHub()?.decline(callerInfo!!.userId)
                }
                stopRingAndVibrate()
                finish()
            }
        } else {
            showHangupView()
        }
    }

    override fun onCallCallback(callerInfo: CallerInfo) {
        // The adapter got the old id in setUpRecyclerViewLiveChat, so the new one is pushed to it
        // here.
        callerUserId = callerInfo.userId
        chatAdapter?.setOwnerCallId(callerUserId)
    }

    override fun onCallSend() {
        // Repeated send events do not restart the 60-second no-answer timer.
        if (!countDownOnCallSend.isStart())
            countDownOnCallSend.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val rotation = this@VideoCallActivity.windowManager.defaultDisplay.rotation
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so isOutgoingCall, isIncomingFromSignal and
        // callerInfo are already set if base setup calls bindView.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        if (intent != null) {
            sessionId = intent.getIntExtra("session_id", 0)
            callerUserId = intent.getIntExtra("user_id", 0)
            isOutgoingCall = intent.getBooleanExtra("calling", false)
            isIncomingFromSignal = intent.getBooleanExtra("on_call_from_signal", false)
            intent.getIntExtra("key_videocall_price", 0)
            callerInfo = intent.getParcelableExtra("calling_model")
        }
        super.onCreate(savedInstanceState)
        // The same hub check runs again in every onStart.
        checkHubConnection(VideoCallHandler(this, 1))
    }

    override fun onCreateFailure(errorMessage: String?) {
        // Only logged: the failed description is not sent, and no retry is made.
        AdLog.d("LiveChat1On1Activity", "SdpObserver: onCreateFailure - $errorMessage")

    }

    override fun onAddStream(mediaStream: MediaStream?) {
    }

    override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        AdLog.d("LiveChat1On1Activity", "SdpObserver: onCreateSuccess - ${sessionDescription.type}")
        // The local description is applied first. The SDP is then sent as
        // {"type":"SessionDescription","payload":{"sdp":…,"type":…}}, with the type lowercased
        // (for example OFFER becomes "offer"), which onWebRTCMessage on the other side uppercases
        // back.
        peerConnection?.setLocalDescription(this, sessionDescription)

        val sdpObject = JSONObject()
        sdpObject.put("sdp", sessionDescription.description)
        sdpObject.put("type", sessionDescription.type.toString().lowercase(Locale.ENGLISH))

        val data = JSONObject()
        data.put("type", "SessionDescription")
        data.put("payload", sdpObject)

        // The callee knows the caller from callerInfo, and the caller uses the remote user of the
        // chat. If neither is known, the description is not sent.
        if (callerInfo != null) {
            getVideoCallHub()?.sendWebRTCMessage(callerInfo?.userId ?: 0, data.toString())
        } else {
            val remoteUserId = chatInfoModel?.let { findRemoteUser(it) }

            if (remoteUserId != null) {
                getVideoCallHub()?.sendWebRTCMessage(remoteUserId.userId, data.toString())
            }
        }

    }

    override fun onDataChannel(channel: DataChannel?) {
        AdLog.d("LiveChat1On1Activity", "onDataChannel: state: ${channel?.state()}")
        // The remote-opened channel that toggleCamera writes to.
        peerDataChannel = channel
    }

    override fun onSetFailure(errorMessage: String?) {
        AdLog.d("LiveChat1On1Activity", "SdpObserver: onSetFailure")
    }

    override fun onDeclineCallback(callerId: Int) {
        finish()
    }

    override fun onDestroy() {
        // Timers stop first so no tick or timeout runs during teardown. The renderers are released
        // before the capturer, peer connection, tracks and sources. The factory is disposed next
        // and the shared EGL context is released last, after everything that was initialised with
        // it.
        countDownOnCallSend.cancel()
        signalingTimer?.apply {
            if (!isDisposed)
                dispose()
        }
        offerSent = false
        answerSent = false

        activityBinding.miniVideoView.release()
        activityBinding.playerVideoView.release()
        cameraCapturer?.dispose()
        peerConnection?.dispose()
        peerConnection = null
        cameraCapturer = null
        localVideoTrack?.dispose()
        localAudioTrack?.dispose()
        videoSource?.dispose()
        audioSource?.dispose()
        surfaceTextureHelper?.dispose()
        peerConnectionFactory?.dispose()
        eglBase?.release()
        // Undoes what bindView and onCreate registered: the rotation observer, the process
        // lifecycle observer and the phone-state listener.
        rotationObserver?.let { it.resolver.unregisterContentObserver(it) }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        stopRingAndVibrate()
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback!!)
        } else {
            @Suppress("DEPRECATION")//deprecate in API 31
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        // Clears the hub's send-event value so a later observer of that LiveData does not get this
        // call's last event.
        chatHub?.onChatOnSendEventLiveData?.postValue(null)
        super.onDestroy()
    }

    override fun onDisposeVideoCallback() {
        finish()
    }

    override fun onError(error: Exception?) {
        // Publishes state 6 to AppWatcher with the error text under "calling", then closes.
        val bundle = Bundle()
        bundle.putString("calling", error?.message)
        AppWatcher.getInstance()
                .setState(AppWatchMessage(6, bundle))
        finish()
    }

    override fun onHangupCallback(callerId: Int) {
        // All hangup handling, including the skip flag, lives in endCall.
        endCall(callerId)
    }

    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceCandidate")
        // Sent as {"type":"IceCandidate","payload":{sdp, sdpMLineIndex, sdpMid}}, the same shape
        // onWebRTCMessage parses, to the same target onCreateSuccess picks.
        iceCandidate?.apply {
            val obj = JSONObject()
            obj.put("sdp", sdp)
            obj.put("sdpMLineIndex", sdpMLineIndex)
            obj.put("sdpMid", sdpMid)
            val data = JSONObject()
            data.put("type", "IceCandidate")
            data.put("payload", obj)

            if (callerInfo != null) {
                getVideoCallHub()?.sendWebRTCMessage(callerInfo?.userId ?: 0, data.toString())
            } else {
                val remoteUserId = chatInfoModel?.let { findRemoteUser(it) }
                if (remoteUserId != null) {
                    getVideoCallHub()?.sendWebRTCMessage(remoteUserId.userId, data.toString())
                }
            }

        }
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange")
        // Only FAILED triggers work, through IceFailureRunnable posted to the UI thread; the other
        // states are only logged. The null branch is needed because the state parameter is
        // nullable.
        when (state) {
            PeerConnection.IceConnectionState.NEW -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to NEW")
            }
            PeerConnection.IceConnectionState.CHECKING -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to CHECKING")
            }
            PeerConnection.IceConnectionState.CONNECTED -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to CONNECTED")
            }
            PeerConnection.IceConnectionState.COMPLETED -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to COMPLETED")
            }
            PeerConnection.IceConnectionState.FAILED -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to FAILED")
                runOnUiThread(IceFailureRunnable(this, 0))
            }
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to DISCONNECTED")
            }
            PeerConnection.IceConnectionState.CLOSED -> {
                AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onIceConnectionChange to CLOSED")
            }
            null -> {}
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
    }

    override fun onKeyboardStatus(keyboardStatus: KeyboardStatus) {

    }

    override fun onNoResponseCallback(callerId: Int) {
        // The ringtone and vibration are stopped before closing, since the callee may still be
        // ringing.
        stopRingAndVibrate()
        finish()
    }

    override fun onPingVideoCallback() {
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
    }

    override fun onRenegotiationNeeded() {
        AdLog.d("LiveChat1On1Activity", "PeerConnection.Observer: onRenegotiationNeeded")
    }

    override fun onSetSuccess() {
        AdLog.d("LiveChat1On1Activity", "SdpObserver: onSetSuccess")

    }

    @SuppressLint("SetTextI18n")
    override fun onSignalRConnection(isConnected: Boolean) {
        // Shows "Connected" in green or "Connecting..." in the main app color.
        if (isConnected) {
            liveMaskTopBinding.txtSignalrStatus.text = "Connected"
            liveMaskTopBinding.txtSignalrStatus.setTextColor(ContextCompat.getColor(this, R.color.dark_green_color))
        } else {
            if (!isConnected) {
                liveMaskTopBinding.txtSignalrStatus.text = "Connecting..."
                liveMaskTopBinding.txtSignalrStatus.setTextColor(ContextCompat.getColor(this, R.color.main_app_color))
            }

        }
    }

    override fun onStart() {
        // Checks the hub connection again whenever the screen comes back into view.
        super.onStart()
        checkHubConnection(VideoCallHandler(this, 1))
    }

    override fun onStartedCallback(videoCallModel: VideoCallModel, chatSessionId: Int) {
        // Called once the hub reports the call has started. It records the call and session ids,
        // then builds the media stack. The front camera is used if there is one, otherwise the
        // first camera; with no camera at all, no peer connection is made and later signaling has
        // no effect. Finally it fills in the header from the chat info, sends the caller's offer
        // and starts the one-second ticker.
        isVideoCallStarted = true
        this.videoCallModel = videoCallModel
        videoCallId = videoCallModel.id
        this.sessionId = chatSessionId

        val camera1Enumerator = Camera1Enumerator(false)

        val deviceNames = camera1Enumerator.deviceNames

        // First, try to find front facing camera
        var camera = deviceNames.firstOrNull {
            camera1Enumerator.isFrontFacing(it)
        }
        if (camera == null) {
            // Front facing camera not found, try something else
            camera = deviceNames.firstOrNull()
        }
        if (camera != null) {
            // The capturer gets no event handler.
            cameraCapturer = camera1Enumerator.createCapturer(camera, null)

            // One EGL context is shared by both renderers and by the codec factories below.
            val eglBase = EglBase.create()
            this.eglBase = eglBase
            activityBinding.miniVideoView.init(eglBase.eglBaseContext, null)
            activityBinding.playerVideoView.init(eglBase.eglBaseContext, null)

            // PeerConnectionFactory.initialize has to run before the builder below creates a
            // factory.
            PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(this)
                            .createInitializationOptions()
            )

            // The two true flags enable the Intel VP8 encoder and H.264 High Profile in the
            // default encoder factory.
            val peerConnectionFactory = PeerConnectionFactory.builder()
                    .setVideoDecoderFactory(
                            DefaultVideoDecoderFactory(eglBase.eglBaseContext)
                    )
                    .setVideoEncoderFactory(
                            DefaultVideoEncoderFactory(
                                    eglBase.eglBaseContext,
                                    true,
                                    true
                            )
                    )
                    .setOptions(
                            PeerConnectionFactory.Options()
                    )
                    .createPeerConnectionFactory()
            this.peerConnectionFactory = peerConnectionFactory

            // Only STUN servers are listed and there is no relay, so media can flow only over
            // direct or server-reflexive paths.
            val iceServers = listOf(
                    PeerConnection.IceServer
                            .builder("stun:stun.l.google.com:19302")
                            .createIceServer(),
                    PeerConnection.IceServer
                            .builder("stun:stun1.l.google.com:19302")
                            .createIceServer(),
                    PeerConnection.IceServer
                            .builder("stun:stun2.l.google.com:19302")
                            .createIceServer(),
                    PeerConnection.IceServer
                            .builder("stun:stun3.l.google.com:19302")
                            .createIceServer(),
                    PeerConnection.IceServer
                            .builder("stun:stun4.l.google.com:19302")
                            .createIceServer()
            )

            val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
            // Unified Plan means tracks are added with addTrack and the remote track is found
            // through transceivers, which is why onAddStream and onAddTrack stay empty.
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, this)

            val surfaceTextureHelper =
                    SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
            val videoSource = peerConnectionFactory.createVideoSource(cameraCapturer!!.isScreencast)
            this.surfaceTextureHelper = surfaceTextureHelper
            this.videoSource = videoSource
            cameraCapturer?.initialize(
                    surfaceTextureHelper,
                    this,
                    videoSource.capturerObserver
            )
            // Asks the camera for 1280×720 at 30 frames per second.
            cameraCapturer?.startCapture(1280, 720, 30)

            val localVideoTrack =
                    peerConnectionFactory.createVideoTrack("ARDAMSv0", videoSource)
            // The local video is drawn only in the small view; playerVideoView shows the remote
            // track.
            localVideoTrack.addSink(activityBinding.miniVideoView)

            val streamIds = listOf("ARDAMS")
            peerConnection?.addTrack(localVideoTrack, streamIds)

            // The first transceiver receiving video carries the remote video
            var remoteVideoTrack: VideoTrack? = null
            // With Unified Plan, addTrack creates a transceiver whose receiver already holds a
            // video track before negotiation, so the view can be bound now.
            for (rtpTransceiver in peerConnection!!.transceivers) {
                val track = rtpTransceiver.receiver.track()
                if (track is VideoTrack) {
                    remoteVideoTrack = track
                    break
                }
            }

            // If no remote track is found, audio and the data channel are never set up and the
            // local video track is not stored, so toggleCamera has nothing to enable or disable.
            if (remoteVideoTrack != null) {
                remoteVideoTrack.addSink(activityBinding.playerVideoView)

                val localAudioTrack =
                        peerConnectionFactory.createAudioTrack(
                                "ARDAMSa0",
                                peerConnectionFactory.createAudioSource(MediaConstraints()).also { audioSource = it }
                        )
                peerConnection?.addTrack(localAudioTrack, streamIds)

                this.localVideoTrack = localVideoTrack
                this.localAudioTrack = localAudioTrack

                val dataChannelInit = DataChannel.Init()
                // Default Init settings; incoming messages on this channel go through
                // readIncomingWebRtcMessage.
                dataChannel = peerConnection?.createDataChannel("WebRTCData", dataChannelInit)
                dataChannel?.registerObserver(object : DataChannel.Observer {
                    override fun onBufferedAmountChange(previousAmount: Long) {
                    }

                    override fun onStateChange() {
                    }

                    override fun onMessage(buffer: DataChannel.Buffer?) {
                        readIncomingWebRtcMessage(buffer?.data)
                    }
                })
            } else {
                AdLog.d("LiveChat1On1Activity", "Error Create Remote Video Track")
            }
        }


        // Header setup: if the chat info is not known yet it is fetched, and the result is dropped
        // if the screen is closing. Otherwise the header is filled right away unless the screen is
        // finishing.
        if (chatInfoModel == null) {
            requestChatInfo(object : ChatInfoCallback {
                override fun onRequestFinish(model: ChatInfoModel, targetUser: UserChatInfoModel?) {
                    this@VideoCallActivity.chatInfoModel = model
                    if (isFinishing) {
                        return
                    }
                    val remoteUser = findRemoteUser(model)

                    liveMaskTopBinding.imgUserProfile.setImageWithoutFrame(remoteUser?.profileImageUrl)

                    loadCallerImages(
                            remoteUser?.profileImageUrl
                                    ?: "", chatInfoModel?.name ?: ""
                    )
                    liveMaskTopBinding.txtName.text = chatInfoModel?.name

                    // Show verified badge
                    if (chatInfoModel?.users!!.size >= 2) {
                        // isSelf is true when the first user is the signed-in user, so the other
                        // user's badge is shown. For example, with users [5, 9] and signed-in id
                        // 5, users[1]'s verification is used.
                        val isSelf = GarvaToApplication.getActiveUser().user?.let {
                            (chatInfoModel?.users!![0].userId == it.userId)
                        } ?: false
                        liveMaskTopBinding.verifiedBadgeView.setView(
                                if (isSelf) chatInfoModel?.users!![1].verification else chatInfoModel?.users!![0].verification)
                    }

                }
            })
        } else if (!isFinishing) {
            val remoteUser = findRemoteUser(chatInfoModel!!)

            liveMaskTopBinding.imgUserProfile.setImageWithoutFrame(remoteUser?.profileImageUrl)
            loadCallerImages(remoteUser?.profileImageUrl ?: "", chatInfoModel?.name ?: "")
            liveMaskTopBinding.txtName.text = chatInfoModel?.name

            // Show verified badge
            if (chatInfoModel?.users?.size!! >= 2) {
                val isSelf = GarvaToApplication.getActiveUser().user?.let {
                    (chatInfoModel!!.users!![0].userId == it.userId)
                } ?: false
                liveMaskTopBinding.verifiedBadgeView.setView(
                        if (isSelf) chatInfoModel!!.users!![1].verification else chatInfoModel!!.users!![0].verification)
            }
        }

        // Only the caller sends an offer, and only once; the callee answers in onWebRTCMessage. If
        // peerConnection is null the call is skipped.
        if (isOutgoingCall && !offerSent) {
            offerSent = true
            peerConnection?.createOffer(this, mSdpMediaConstraints)
        }

        // Ticks every second, starting one second in, on the main thread into VideoCallHandler
        // index 2. It is also added to disposable, so either clean-up stops it.
        signalingTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapter(23, VideoCallHandler(this, 2)))
        disposable.add(signalingTimer!!)

    }

    override fun onVideoCallError(signalRException: GarvatoSignalRExceptionModel) {
        // Hub errors are passed to VerifyEmailController.
        VerifyEmailController(this, disposable).checkIsEmailVerifyError(signalRException)
    }

    override fun onWebRTCMessage(data: String) {
        // Type names are matched without regard to case, and messages of any other type are
        // ignored. Malformed JSON or missing fields throw JSONException, and an unknown
        // description type makes valueOf throw.
        val obj = JSONObject(data)
        if (obj.getString("type").equals("SessionDescription", true)) {
            val payload = obj.getJSONObject("payload")
            val sdp = payload.getString("sdp")
            // The wire type is uppercased to match the enum, so "answer" becomes ANSWER.
            val type = SessionDescription.Type.valueOf(payload.getString("type").uppercase(Locale.ENGLISH))
            val sessionDescription = SessionDescription(type, sdp)
            peerConnection?.setRemoteDescription(this, sessionDescription)
            // Only the callee answers, and only the first description it receives leads to
            // createAnswer.
            if (!answerSent && !isOutgoingCall) {
                answerSent = true
                peerConnection?.createAnswer(this, mSdpMediaConstraints)
            }

        } else if (obj.get("type").toString().equals("IceCandidate", true)) {
            val payload = obj.getJSONObject("payload")
            val sdp = payload.getString("sdp")
            val sdpMLineIndex = payload.getInt("sdpMLineIndex")
            val sdpMid = payload.getString("sdpMid")
            // The fields are read in the order onIceCandidate writes them and passed as sdpMid,
            // sdpMLineIndex, sdp.
            val candidate = IceCandidate(sdpMid, sdpMLineIndex, sdp)
            peerConnection?.addIceCandidate(candidate)

        }
    }

    private fun initReviewView() {
        // Resets the review form: rating 4, review and skip buttons wired, and a five-line
        // multiline comment box capped at 500 characters whose counter reports to
        // ReviewTextListener.
        ratingBinding.ratingBarVideoCall.setOnRatingBarChangeListener(RatingChangeListener(this, 1))
        ratingBinding.ratingBarVideoCall.rating = 4.0f

        ratingBinding.txtReviewButton.setOnClickListener(VideoCallClickListener(this, 6))
        ratingBinding.txtSkipReview.setOnClickListener(VideoCallClickListener(this, 7))

        ratingBinding.edtReviewComment.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        ratingBinding.edtReviewComment.setBackgroundRes(R.drawable.bg_gray_rounded_with_border)
        ratingBinding.edtReviewComment.setTextColor(android.R.color.white)
        ratingBinding.edtReviewComment.setHintColor(android.R.color.white)
        ratingBinding.edtReviewComment.setMinLines(5)
        ratingBinding.edtReviewComment.setTextLimit(500)
        ratingBinding.edtReviewComment.setEditTextCounterListener(ReviewTextListener(this))
    }

    override fun sendMessage(editTextMessage: EditText, liveRoomId: Int, ownerLiveUserId: Int) {
        // Empty text shows a toast; any other text goes to the hub with the session id and the
        // model's uuid. The model is not added to chatModelList here. The input is cleared either
        // way, even when chatHub is null.
        val message = editTextMessage.getText().toString()
        if (!TextUtils.isEmpty(message)) {
            val chatModel: ChatModel = ChatModel(
                message,
                ChatType.MESSAGE.value,
                GarvaToApplication.getActiveUser().user?.userId ?: 0,
                true
            )
            val activeUser = GarvaToApplication.getActiveUser().user
            chatModel.chatUserModel?.profileImageUrl = activeUser?.profileImageUrl
            chatModel.chatUserModel?.userId = activeUser?.userId ?: 0
            chatModel.chatUserModel?.nickname = activeUser?.nickname
            chatHub?.sendChatMessage(
                sessionId,
                message,
                ChatType.MESSAGE.value,
                chatModel.uuid
            )
        } else {
            Toast.makeText(this, "Message is empty", Toast.LENGTH_LONG).show()
        }
        editTextMessage.setText("")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setUpRecyclerViewLiveChat(recyclerView: RecyclerView, liveChatListener: BaseLiveActivity.LiveChatListener?) {
        this.recyclerViewLiveChat = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        chatAdapter = ChatOneOnOneAdapter(this, chatModelList)
        chatAdapter?.setOwnerCallId(callerUserId)
        recyclerView.adapter = chatAdapter
        recyclerView.setOnTouchListener(TouchDispatchListener(this, 9))

    }

    /**
     * Ends the call in response to a hangup. Before the call starts it just closes. After the
     * start, the caller gets the rating view and the callee gets the hang-up view, and both get
     * the end-live view switched to a submit action (listener 14). The duration text, for example
     * "00 : 05 : 12", is sent to the tracker.
     */
    fun endCall(callerId: Int) {
        if (skipNextHangup) {
            skipNextHangup = false
            return
        }

        if (isVideoCallStarted) {
            if (isOutgoingCall) {
                ratingBinding.rootVideoCallReview.visibility = View.VISIBLE
                initReviewView()
            } else {
                showHangupView()
            }
            endLiveBinding.btnVideocallEndlive.visibility = View.GONE
            endLiveBinding.txtCancelVideocallEndlive.setText(resources.getString(R.string.submit))
            endLiveBinding.txtTitleHangup.text = resources.getString(R.string.hangup_title_conversation)
            endLiveBinding.txtCancelVideocallEndlive.setOnClickListener(VideoCallClickListener(this, 14))

            val activeUserId = GarvaToApplication.getActiveUser().user?.userId ?: 0
            val callDuration = maskTopBinding.txtTimeCounter.text.toString()
            Trackers.gaTracker?.trackVideoCallEndEvent(callerId, activeUserId, callDuration)
        } else {
            finish()
        }
    }

    private fun requestChatInfo(callback: ChatInfoCallback) {
        // Chat info for the current sessionId is loaded on the io scheduler and delivered on the
        // main thread through ChatInfoObserver, which wraps the callback.
        val userContext = CommonHelpers.getUserContext2(GarvaToApplication)
        userContext.getChatInfo(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatInfoObserver(this, callback))
    }

    /**
     * Puts the circle-cropped photo and name on the camera-off placeholder. The background is a
     * 25-radius blur with a dark color filter and centre crop, drawn from the default drawable
     * when the url is empty and from the url otherwise.
     */
    fun loadCallerImages(url: String, name: String) {
        ImageLoaderHelper.loadWithCircleCrop(this, activityBinding.imgProfileDisableCamera, url, R.drawable.no_user_image)
        activityBinding.txtProfileBlurName.text = name
        if (TextUtils.isEmpty(url)) {
            val transformationList = MultiTransformation(
                    BlurTransformation(25),
                    ColorFilterTransformation(ContextCompat.getColor(this, R.color.black_transparent_95)),
                    CenterCrop())
            ImageLoaderHelper.loadWithTransformation(this, activityBinding.imgBgProfileBlur, R.drawable.bg_defaul_blur, transformationList)
        } else {
            val transformationList = MultiTransformation(
                    BlurTransformation(25),
                    ColorFilterTransformation(ContextCompat.getColor(this, R.color.black_transparent_95)),
                    CenterCrop())
            ImageLoaderHelper.loadWithTransformation(this, activityBinding.imgBgProfileBlur, url, transformationList)
        }


    }

    fun setSpeakerphone(status: Boolean) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Returns early when the speaker is already in the requested state, so the mode is set to
        // MODE_IN_COMMUNICATION only when the state changes.
        if (audioManager.isSpeakerphoneOn == status) {
            return
        }
        audioManager.isSpeakerphoneOn = status
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    private fun showHangupView() {

        // The report sheet is closed first so it does not cover the view. The summary shows the
        // counter's current text, and cancel gets listener 3; endCall may then replace it with 14.
        reportHelper?.closeBottomSheet()
        endLiveBinding.rootHangupView.visibility = View.VISIBLE
        endLiveBinding.txtTotalTimeVideocallEndlive.text = maskTopBinding.txtTimeCounter.text
        endLiveBinding.txtCancelVideocallEndlive.setOnClickListener(VideoCallClickListener(this, 3))
    }

    fun stopRingAndVibrate() {
        // Does nothing when no ringtone or vibrator was set up, as on the caller side, so every
        // exit path can call it.
        if (incomingRingtone?.isPlaying == true) {
            incomingRingtone?.stop()
        }
        if (vibratorService?.hasVibrator() == true) {
            vibratorService?.cancel()
        }
    }
}
