/*
 * Abstract base for a playback service: subclasses supply the media session and the player hooks,
 * and this class routes commands to them. Session callbacks and notification buttons both go
 * through play, pause, stop, forward and rewind, which call the hook and then publish playback
 * state; play, pause and stop also refresh the notification when in the foreground. play requests
 * audio focus and stop abandons it, while the service registers itself with
 * MediaPlayerServiceManager for its lifetime. mediaSession is assigned in onCreate, and
 * notificationManager reads its token lazily, so nothing touching notifications may run before
 * onCreate.
 */
package com.melnevex.garvato.flow.live.service

import android.app.PendingIntent
import android.app.Service
import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.melnevex.garvato.flow.live.notification.MediaNotificationManager

abstract class MediaPlayerService : Service() {
    /**
     * Routes session commands through the same methods as notification buttons, so both keep state
     * and notification in step.
     */
    private val mediaSessionCallback by lazy {
        object : MediaSessionCompat.Callback() {
            override fun onPlay() = play()

            override fun onPause() = pause()

            override fun onStop() = stop()

            override fun onFastForward() = forward()

            override fun onRewind() = rewind()
        }
    }

    lateinit var mediaSession: MediaSessionCompat
    abstract var volume: Float
    abstract val isPlaying: Boolean
    /**
     * -1 matches PlaybackStateCompat's unknown-position value.
     */
    open val playbackPosition: Long = -1
    open val playbackSpeed: Float = 1f
    /**
     * Two-item lists fill the compact-view slots 0 and 1 that the notification manager shows.
     */
    open val availableMediaControls: List<MediaNotificationManager.MediaControl>
        get() =
            if (isPlaying) {
                listOf(
                    MediaNotificationManager.MediaControl.PAUSE,
                    MediaNotificationManager.MediaControl.STOP,
                )
            } else {
                listOf(
                    MediaNotificationManager.MediaControl.PLAY,
                    MediaNotificationManager.MediaControl.STOP,
                )
            }
    abstract fun createActivityIntent(): PendingIntent

    /**
     * Setting this only changes the flag; it does not show or hide the notification, which
     * startForeground and stopForeground do.
     */
    var isInForeground: Boolean
        get() = foreground
        set(value) {
            foreground = value
        }

    abstract fun onCreateMediaSession(): MediaSessionCompat

    abstract fun onReleaseMediaPlayer()

    abstract fun onPrepare()

    abstract fun onPlay()

    abstract fun onPause()

    abstract fun onStop()

    open fun onForward() {}

    open fun onRewind() {}

    open val availableActions: Long
        get() {
            // Example: while playing this gives PLAY_PAUSE, STOP and PAUSE; when not, PLAY_PAUSE,
            // STOP and PLAY. Fast-forward and rewind are never advertised unless a subclass
            // overrides this.
            var flags: Long =
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_STOP
            flags =
                if (isPlaying) {
                    flags or PlaybackStateCompat.ACTION_PAUSE
                } else {
                    flags or PlaybackStateCompat.ACTION_PLAY
                }

            return flags
        }

    open fun startForeground() {
        // Playback state is published before the notification takes its buttons from
        // availableMediaControls.
        updatePlaybackState()
        notificationManager.showNotification(createActivityIntent(), availableMediaControls)
        foreground = true
    }

    open fun stopForeground() {
        notificationManager.hideNotification()
        foreground = false
    }

    open fun updatePlaybackState() {
        val playbackState =
            when (isPlaying) {
                true -> PlaybackStateCompat.STATE_PLAYING
                else -> PlaybackStateCompat.STATE_PAUSED
            }

        val playbackStateBuilder = PlaybackStateCompat.Builder()
        playbackStateBuilder.apply {
            setState(playbackState, playbackPosition, playbackSpeed)
            setActions(availableActions)
        }

        mediaSession.setPlaybackState(playbackStateBuilder.build())
    }

    override fun onCreate() {
        super.onCreate()
        MediaPlayerServiceManager.registerService(this)

        // Must run before anything touches notificationManager, whose lazy initializer reads this
        // session's token.
        mediaSession = onCreateMediaSession()
        mediaSession.setCallback(mediaSessionCallback)
    }

    override fun onDestroy() {
        // stop runs first, while the session is still live, so focus is released and the final
        // state published before the player and session are released.
        stop()
        onReleaseMediaPlayer()

        mediaSession.isActive = false
        mediaSession.release()
        stopForeground()

        MediaPlayerServiceManager.unregisterService(this)
        super.onDestroy()
    }

    val mediaControlHandler by lazy {
        object : MediaNotificationManager.MediaControlHandler {
            override fun handleMediaControl(mediaControl: MediaNotificationManager.MediaControl) {
                when (mediaControl) {
                    MediaNotificationManager.MediaControl.PLAY -> play()
                    MediaNotificationManager.MediaControl.PAUSE -> pause()
                    MediaNotificationManager.MediaControl.STOP -> stop()
                    MediaNotificationManager.MediaControl.FORWARD -> forward()
                    MediaNotificationManager.MediaControl.REWIND -> rewind()
                }
            }
        }
    }

    /**
     * Built on first use and wired to the handler below, so notification taps reach play, pause
     * and the other commands.
     */
    private val notificationManager by lazy {
        MediaNotificationManager(this, mediaSession.sessionToken)
            .apply { mediaControlHandler = this@MediaPlayerService.mediaControlHandler }
    }

    private val audioFocusListener by lazy {
        // Example: a transient loss lowers volume to 0.1 and a later gain restores 1.0; other
        // changes, such as ducking, leave it as is.
        AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> volume = 1f
                AudioManager.AUDIOFOCUS_LOSS -> volume = 0f
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> volume = 0.1f
                else -> {}
            }
        }
    }

    /**
     * Always true, so every play requests audio focus.
     */
    private val audioFocusEnabled = true
    private var foreground = false
    private var activeAudioFocusRequest: AudioFocusRequestCompat? = null

    fun play() {
        if (audioFocusEnabled) {
            val audioFocusRequest =
                AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributesCompat.Builder()
                            .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                            .build(),
                    )
                    .setOnAudioFocusChangeListener(audioFocusListener)
                    .build()
            AudioManagerCompat.requestAudioFocus(
                getSystemService(AUDIO_SERVICE) as AudioManager,
                audioFocusRequest,
            )
            // Kept so stop abandons this same request.
            activeAudioFocusRequest = audioFocusRequest
        }
        onPlay()

        // The session is activated on every play and only deactivated in onDestroy.
        mediaSession.isActive = true
        updatePlaybackState()

        // Outside the foreground no notification is posted, so there is nothing to refresh.
        if (isInForeground) {
            notificationManager.updateNotification(availableMediaControls)
        }
    }

    fun pause() {
        onPause()

        updatePlaybackState()

        if (isInForeground) {
            notificationManager.updateNotification(availableMediaControls)
        }
    }

    fun stop() {
        onStop()

        // Null when play never requested focus or stop already ran, so a repeated stop skips
        // abandoning.
        activeAudioFocusRequest?.let {
            AudioManagerCompat.abandonAudioFocusRequest(
                getSystemService(AUDIO_SERVICE) as AudioManager,
                it,
            )
        }
        activeAudioFocusRequest = null

        updatePlaybackState()

        // The buttons are refreshed and then the notification is removed, so stopping always
        // leaves the foreground.
        if (isInForeground) {
            notificationManager.updateNotification(availableMediaControls)
            stopForeground()
        }
    }

    fun prepare() {
        onPrepare()
    }

    fun forward() {
        // Only playback state is published; the notification buttons stay as they were.
        onForward()
        updatePlaybackState()
    }

    fun rewind() {
        onRewind()
        updatePlaybackState()
    }
}
