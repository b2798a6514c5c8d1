/*
 * Muted live-stream preview overlay that starts hidden, probes candidate lives one by one for a
 * stream that reaches the video decoder, then plays it and fades itself in. isVideoEnabled
 * suspends while PreviewPlayListener and the timeout tasks race on one main-looper Handler: event
 * 2001 within 3 s, then 2026 within 3 s, then 2008 within 10 s, otherwise the result is false and
 * playback stops. startPreview(list) runs the probes in the view's MainScope and hands the first
 * match to startPreview(model), which plays only while showing is true. dismiss fades out and then
 * drops the player.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.melnevex.garvato.databinding.ViewLivePreviewBinding
import com.melnevex.garvato.delegate.viewbinding.ViewGroupViewBindingDelegate
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.utils.AdLog
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public final class LivePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes)  {
    /**
     * Null in edit mode, after dismiss and after event 2103; every use goes through ?., so calls
     * then do nothing.
     */
    internal var player: TXLivePlayer? = null
    internal var playConfig: TXLivePlayConfig? = null
    /**
     * Passed to enterLiveRoomListener when the root view is tapped.
     */
    var currentLiveModel: LiveModel? = null
    private val binding: ViewLivePreviewBinding by ViewGroupViewBindingDelegate(ViewLivePreviewBinding::class)
    private val viewScope: CoroutineScope by lazy { MainScope() }
    internal var previewStartedListener: OnPreviewStartedListener? = null
    var enterLiveRoomListener: OnEnterLiveRoomListener? = null
    var dismissButtonClickListener: OnDismissButtonClickListener? = null
    /**
     * Only dismiss sets this to false, and nothing sets it back, so a probe that finishes after
     * dismiss plays nothing.
     */
    private var showing: Boolean = true

    init {
        addView(binding.root)
        // Hidden and fully transparent until startPreview(model) fades it in.
        this.visibility = View.INVISIBLE
        this.alpha = 0.0F
        binding.root.setOnClickListener {
            currentLiveModel?.let { enterLiveRoomListener?.onEnterLiveRoom(it) }
        }
        binding.closeBtn.setOnClickListener {
            dismissButtonClickListener?.onDismissButtonClick()
        }

        // In the layout editor no player is created, so player stays null.
        if (!this.isInEditMode) {
            playConfig = TXLivePlayConfig()
            player = TXLivePlayer(getContext())
            player?.setConfig(playConfig)
            player?.setPlayerView(binding.videoView)
            player?.setMute(true)
        }
    }

    public fun isShowing(): Boolean {
        return showing
    }

    // Returns the first live in the list whose video can be played, or null.
    internal suspend fun getLiveWithVideoEnabled(liveInfoList: List<LiveModel>): LiveModel? {
        // Probes run one after another: with three lives where only the third plays, the first two
        // each fail and stop playback before the third is tried.
        for (liveInfo in liveInfoList) {
            if (isVideoEnabled(liveInfo)) {
                return liveInfo
            }
        }
        return null
    }

    suspend fun isVideoEnabled(model: LiveModel): Boolean {
        // We are looking for live info with playable live url.
        val liveUrl = model.livePlayUrl ?: return false
        AdLog.d("LivePreview", "trying to preview live: $model")

        // We will determine whether the video will be enabled by these events.
        val result: Boolean = suspendCancellableCoroutine { continuation ->
            val handler = Handler(Looper.getMainLooper())
            // The listener sets these flags on events 2001, 2026 and 2008, and the timeout tasks
            // read them to decide whether to resume with false.
            val audioFrameRetrieved = Ref.BooleanRef()
            val videoDecoderReady = Ref.BooleanRef()
            val snapshotCompleted = Ref.BooleanRef()
            player?.setPlayListener(
              PreviewPlayListener(
                continuation,
                audioFrameRetrieved,
                handler,
                videoDecoderReady,
                snapshotCompleted,
                this
              )
            )

            player?.startPlay(liveUrl, getPlayType(liveUrl))

            // Resume with false when the connection times out.
            handler.postDelayed(
              ConnectionTimeoutTask(
                continuation,
                audioFrameRetrieved
              ), 3000L)
        }

        // On true the stream is left playing on the shared player.
        if (result == false) {
            player?.stopPlay(true)
        }

        return result
    }

    public fun dismiss() {
        // Set before the 250 ms fade, so startPreview calls made during it are ignored.
        showing = false
        // Invisible this view with animation
        this.animate().apply {
            duration = 250L
            alpha(0.0F)
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The player is released only after the fade; only init creates one, so this view
                // cannot preview again.
                override fun onAnimationEnd(animation: Animator) {
                    if (player?.isPlaying == true) {
                        stopPreview()
                    }
                    playConfig = null
                    player = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    public fun setOnDismissButtonClickListener(listener: LivePreview.OnDismissButtonClickListener?) {
        dismissButtonClickListener = listener
    }

    public fun setOnEnterLiveRoomListener(listener: LivePreview.OnEnterLiveRoomListener?) {
        enterLiveRoomListener = listener
    }

    public fun setOnPreviewStartedListener(listener: LivePreview.OnPreviewStartedListener?) {
        previewStartedListener = listener
    }

    /**
     * Cancelling the returned Job also cancels a suspended probe; an empty list or no playable
     * live shows nothing.
     */
    public fun startPreview(liveInfoList: List<LiveModel>): Job {
        return viewScope.launch() {
            val previewModel = getLiveWithVideoEnabled(liveInfoList)
            if (previewModel != null) {
                startPreview(previewModel)
            }
        }
    }

    public fun stopPreview() {
        player?.stopPlay(true)
        player?.setPlayerView(null)
    }

    public fun startPreview(liveInfo: LiveModel) {
        if (!showing) {
            return
        }

        // Set before the URL check, so a live without a URL still becomes the tap target.
        if (currentLiveModel?.id != liveInfo.id) {
            currentLiveModel = liveInfo
        }

        val previewUrl = liveInfo.livePlayUrl ?: return

        // The probe may have left the stream playing, so it is stopped and started again here.
        if (player?.isPlaying == true) {
            player?.stopPlay(true)
        }

        previewStartedListener?.onPreviewStarted(liveInfo)
        player?.setPlayerView(binding.videoView)
        player?.startPlay(previewUrl, getPlayType(previewUrl))
        // Skips the fade-in when already shown, as when switching from one live to another.
        if (this.visibility == View.VISIBLE || this.alpha == 1.0F) {
            return
        }
        this.visibility = View.VISIBLE
        this.animate().apply {
            duration = 250L
            alpha(1.0F)
            start()
        }
    }

    /**
     * Suffix match is case-sensitive: "a.flv" gives PLAY_TYPE_LIVE_FLV, "a.FLV" or null gives -1.
     */
    private fun getPlayType(url: String?): Int {
        return when {
            url?.endsWith(".flv") == true -> TXLivePlayer.PLAY_TYPE_LIVE_FLV
            url?.endsWith(".m3u8") == true -> 3
            else -> -1
        }
    }

    /**
     * Only reports the tap; this class does not call dismiss on its own.
     */
    public interface OnDismissButtonClickListener {
        public abstract fun onDismissButtonClick()
    }

    public interface OnEnterLiveRoomListener {
        public abstract fun onEnterLiveRoom(liveInfo: LiveModel)
    }

    public interface OnPreviewStartedListener {
        public abstract fun onPreviewStarted(liveInfo: LiveModel)
    }

    public companion object
}
