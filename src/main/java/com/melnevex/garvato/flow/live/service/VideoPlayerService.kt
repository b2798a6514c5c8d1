/*
 * Plays recorded replays through a TXVodPlayer held in a bound media service. onCreate creates the
 * player and applies the stored volume. play(url) starts the file, the pause and play hooks map
 * onto the player's pause and resume, and stop and release both call stopPlay. setInfo parses the
 * replay's "h:m:s" duration and publishes the title, host, cover and length to the media session
 * once the cover loads. The player is lateinit, so touching any member that uses it before
 * onCreate throws.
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
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.tencent.rtmp.TXVodPlayer

class VideoPlayerService : MediaPlayerService() {
    /**
     * The default of 1f is what onCreate applies, as 100. The setter stores the field before
     * touching the player, so a call before onCreate keeps the value and then throws.
     */
    override var volume: Float = 1f
    set(value) {
        field = value
        player.setAudioPlayoutVolume((value * 100).toInt())
    }

    override val playbackPosition: Long
        get() = player.currentPlaybackTime.toLong() * 1000

    override val isPlaying: Boolean
        get() = player.isPlaying

    lateinit var player: TXVodPlayer
        private set

    private val binder = lazy { Binder() }

    var videoUrl: String? = null
    var isPlaybackStarted: Boolean = false

    override fun createActivityIntent(): PendingIntent {
        val flags =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(
            this,
            REQ_LAUNCH_ACTIVITY,
            Intent(this, LivePlaybackActivity::class.java),
            flags
        )
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder.value
    }

    override fun onCreate() {
        super.onCreate()
        player = TXVodPlayer(this)
        player.setAudioPlayoutVolume((volume * 100).toInt())
    }

    override fun onCreateMediaSession(): MediaSessionCompat {
        return MediaSessionCompat(this, TAG)
    }

    override fun onPause() = player.pause()

    override fun onPlay() = player.resume()

    override fun onPrepare() {
        // Auto-play makes startPlay begin playback without a separate resume.
        player.setAutoPlay(true)
    }

    override fun onReleaseMediaPlayer() {
        player.stopPlay(true)
    }

    override fun onStop() {
        player.stopPlay(true)
    }

    fun play(url: String) {
        videoUrl = url
        player.startPlay(url)
        // Calls resume on top of startPlay to make sure the player is running.
        onPlay()
    }

    fun setInfo(info: LiveReplayModel) {
        videoUrl = info.videoUrl
        // Needs exactly three numeric fields: fewer throws IndexOutOfBoundsException, more are
        // ignored, and non-digits throw NumberFormatException. For example, "01:02:03" gives 3723
        // s, which is 3,723,000 ms.
        val (hours, minutes, seconds) = info.duration.split(":").map { it.toLong() }
        val totalSeconds = hours * 3600 + minutes * 60 + seconds
        val durationMillis = totalSeconds * 1000

        val size = 350 * resources.displayMetrics.density
        // The cover is sized and cropped the same way as in the live service, 350 dp square.
        Glide.with(this).asBitmap().override(size.toInt()).centerCrop()
            .load(info.coverUrl).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val metaData = MediaMetadataCompat.Builder().apply {
                        putString(MediaMetadataCompat.METADATA_KEY_TITLE, info.title)
                        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, info.user?.nickname)
                        putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource)
                        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMillis)
                    }.build()

                    mediaSession.setMetadata(metaData)
                }
            })

    }

    inner class Binder : android.os.Binder() {
        /**
         * Clients read the running service through this property after binding.
         */
        val service: VideoPlayerService
            get() = this@VideoPlayerService
    }

    companion object {
        const val TAG = "VideoPlayerService"
        const val REQ_LAUNCH_ACTIVITY = 14495
    }
}
