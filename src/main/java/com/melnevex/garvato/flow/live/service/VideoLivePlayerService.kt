/*
 * Wraps a Tencent TXLivePlayer in a bound media service for live streams. onCreate builds the
 * player and its config, onPrepare tunes caching and rendering, and onPlay starts the stream whose
 * URL play(streamUrl) stored. onPause and onStop tear playback down. Clients reach the instance
 * through the inner Binder, attach a TXCloudVideoView, and can mute, take snapshots or publish the
 * title, host and cover to the media session. onDestroy nulls the player and config, so every
 * later safe call on them does nothing.
 */
package com.melnevex.garvato.flow.live.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoLivePlayerService : MediaPlayerService() {
    override var volume: Float = 0f
        set(value) {
            // Maps the 0..1 volume onto the player's integer scale, so 0.5 becomes 50. Before
            // onCreate the player is null and only the field is stored.
            player?.setVolume((value * 100).toInt())
            field = value
        }
    override val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    var isMuted: Boolean = false
        set(value) {
            player?.setMute(value)
            field = value
        }

    private var player: TXLivePlayer? = null
    private var config: TXLivePlayConfig? = null
    private val binder = lazy { Binder() }
    private var streamUrl: String? = null
    /**
     * Holds the return value of the last startPlay, and stays -1 until onPlay has run once.
     */
    var playResult = -1
        private set

    override fun createActivityIntent(): PendingIntent {
        // FLAG_IMMUTABLE is only added from API 23 up, because the constant does not exist on
        // older levels.
        val flags =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(
            this,
            61354,
            Intent(this, LivePlayerActivity::class.java),
            flags
        )
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder.value
    }

    override fun onCreate() {
        super.onCreate()
        config = TXLivePlayConfig()
        player = TXLivePlayer(this)
        // Set after the player exists, so the setter actually pushes 100 to it instead of only
        // storing the field.
        volume = 1f

    }

    override fun onCreateMediaSession(): MediaSessionCompat {
        return MediaSessionCompat(this, "VideoLivePlayerService")
    }

    override fun onDestroy() {
        super.onDestroy()
        config = null
        player = null

    }

    /**
     * Does the same full stop as onStop, with the listener removed and stopPlay(true). Nothing is
     * paused in place, so playing again needs a fresh startPlay through onPlay.
     */
    override fun onPause() {
        player?.apply {
            stopRecord()
            setPlayListener(null)
            stopPlay(true)
        }
    }

    override fun onPlay() {
        player?.apply {
            // FLV unless the stream is an HLS playlist
            val playType =
                if (streamUrl?.contains(".flv") == true) TXLivePlayer.PLAY_TYPE_LIVE_FLV
                else if (streamUrl?.contains(".m3u8") == true) TXLivePlayer.PLAY_TYPE_VOD_HLS
                else TXLivePlayer.PLAY_TYPE_LIVE_FLV

            playResult = startPlay(streamUrl, playType)
        }
    }

    override fun onPrepare() {
        // Both the minimum and the maximum auto-adjust cache time are 2, which pins the cache at
        // that single value.
        config?.setAutoAdjustCacheTime(true)
        config?.setMaxAutoAdjustCacheTime(2F)
        config?.setMinAutoAdjustCacheTime(2F)
        player?.apply {
            enableHardwareDecode(false)
            setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            setConfig(config)
        }
    }

    override fun onReleaseMediaPlayer() {
    }

    override fun onStop() {
        player?.apply {
            stopRecord()
            setPlayListener(null)
            stopPlay(true)
        }
    }

    inner class Binder : android.os.Binder() {
        fun getService(): VideoLivePlayerService {
            return this@VideoLivePlayerService
        }
    }

    /**
     * The URL has to be stored before prepare() and play(), because onPlay reads streamUrl rather
     * than taking a parameter.
     */
    fun play(streamUrl: String) {
        this.streamUrl = streamUrl
        prepare()
        play()
    }

    fun attachPlayerView(view: TXCloudVideoView) {
        player?.setPlayerView(view)
    }

    fun detachPlayerView() {
        player?.setPlayerView(null)
    }

    fun snapshot(callback: (Bitmap?) -> Unit) {
        // The callback can receive null, and it is never called while the player is null.
        player?.snapshot { bitmap -> callback(bitmap) }
    }

    fun setInfo(liveModel: LiveModel) {
        val streamTitle = liveModel.title
        val artistName = liveModel.liveUserModel?.nickname

        // Converts 350 dp to pixels, so density 2.0 gives a 700 px square cover, center-cropped.
        val size = 350 * resources.displayMetrics.density
        Glide.with(applicationContext).asBitmap().override(size.toInt()).centerCrop()
            .load(liveModel.coverImageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // Metadata is published only after the cover finishes loading. If the image never
                // loads, the session keeps its old metadata.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val metaData = MediaMetadataCompat.Builder().apply {
                        putString(MediaMetadataCompat.METADATA_KEY_TITLE, streamTitle)
                        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artistName)
                        putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource)
                    }.build()

                    mediaSession.setMetadata(metaData)
                }
            })
    }

    fun toggleSpeaker(): Boolean {
        // Returns true when sound is now on, meaning the player is not muted.
        isMuted = !isMuted
        return !isMuted
    }

    companion object

}
