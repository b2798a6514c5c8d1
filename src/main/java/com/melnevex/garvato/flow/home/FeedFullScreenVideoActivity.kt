/*
 * Plays one video full screen with ExoPlayer, from a remote URL or a local file path passed as the
 * video_path extra. onCreate stores the path before super.onCreate, and init builds the player,
 * binds it to the player view, prepares a progressive media source and starts playback. A listener
 * shows the progress bar while buffering and, once the video has reached the ready state, answers
 * a playback error by preparing the same source again. Orientation changes switch between
 * immersive landscape and normal portrait system bars, and the lifecycle methods pause, resume and
 * finally release the player.
 */
package com.melnevex.garvato.flow.home

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityFeedFullScreenVideoBinding
import com.melnevex.garvato.helper.DialogHelper
import unnamed.FullScreenUiVisibilityListener

class FeedFullScreenVideoActivity : GarvatoActivity() {

    private val binding by lazy { ActivityFeedFullScreenVideoBinding.inflate(layoutInflater) }
    /**
     * Main-thread handler; the only use here is clearing its what-0 messages when the screen turns
     * portrait.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun getLayout(): View = binding.root

    /**
     * Created in init and released in onDestroy; null before init runs.
     */
    var player: SimpleExoPlayer? = null
    var videoPath = ""
    /**
     * Navigation bar color from before any landscape change, put back in portrait.
     */
    var savedNavigationBarColor = 0
    /**
     * Kept so onPlayerError can prepare the same source again.
     */
    private var mediaSource: ProgressiveMediaSource? = null
    /**
     * Set when playback gets ready, so an error is retried only after the source has played.
     */
    private var playedSinceRetry = false

    override fun getToolBar(): Toolbar? = null

    override fun init() {

        binding.btnExitFullScreen.setOnClickListener {
            finish()
        }

        // Captured before onConfigurationChanged can tint the bar for landscape.
        savedNavigationBarColor = window.navigationBarColor

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)

        player = ExoPlayerFactory.newSimpleInstance(applicationContext, trackSelector)
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        binding.playerView.useController = true
        binding.playerView.requestFocus()
        // Bind the player to the view.
        binding.playerView.player = player

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(this, "android")
        // This is the MediaSource representing the media to be played.

        val videoUri = Uri.parse(videoPath)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        mediaSource = mediaSourceFactory.createMediaSource(videoUri)

        // Any path without "http" is treated as a file: "/sdcard/a.mp4" goes through here, while
        // an https URL keeps the source built above.
        if (!videoPath.contains("http")) { // local path
            val dataSpec = DataSpec(videoUri)
            val fileDataSource = FileDataSource()
            // The file is opened only to get the uri it reports; a failure is printed and setup
            // goes on.
            try {
                fileDataSource.open(dataSpec)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }

            // Builds a new source from the file source's uri, replacing the one built from
            // videoUri.
            mediaSource = mediaSourceFactory.createMediaSource(fileDataSource.uri)
            try {
                // Closed right away since only its uri is needed.
                fileDataSource.close()
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
        }

        // Prepare the player with the source.
        player?.prepare(mediaSource)
        player?.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onSeekProcessed() {

            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

            }


            // The progress bar shows only while buffering; every other state hides it.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> binding.progressBar.visibility = View.VISIBLE
                    Player.STATE_ENDED -> binding.progressBar.visibility = View.GONE
                    Player.STATE_IDLE -> binding.progressBar.visibility = View.GONE
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                        // Arms one retry: the next error restarts playback instead of showing a
                        // dialog.
                        playedSinceRetry = true
                    }
                }
            }

            // A playback error restarts the same source from scratch and resumes playing, but only
            // when it has played since the last restart. An error before that, such as a bad path
            // or an unsupported format, is shown instead.
            override fun onPlayerError(error: ExoPlaybackException) {
                if (!playedSinceRetry) {
                    DialogHelper.showErrorDialog(this@FeedFullScreenVideoActivity, error)
                    return
                }
                // Cleared first, so if the restarted source fails again before reaching ready the
                // dialog is shown rather than restarting in a loop.
                playedSinceRetry = false
                // Stopping resets the player before the same source is prepared again from the
                // start.
                player?.stop()
                player?.prepare(mediaSource)
                player?.playWhenReady = true
            }

            override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }
        })

        // Start the playback.
        player?.playWhenReady = true

    }

    /**
     * Android calls this only for changes the activity handles itself; the else branch leaves
     * other orientations untouched.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // hide system bars
                window.decorView.setOnSystemUiVisibilityChangeListener(FullScreenUiVisibilityListener(this))
                window.navigationBarColor = ContextCompat.getColor(this@FeedFullScreenVideoActivity, R.color.black_transparent_20)
                // Hides the status and navigation bars while laying the view out as if they were
                // gone, so content does not shift; IMMERSIVE lets a swipe bring the bars back.
                var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
                flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE
                flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.decorView.systemUiVisibility = flags
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // show system bars
                handler.removeMessages(0)
                window.decorView.setOnSystemUiVisibilityChangeListener(null)
                window.navigationBarColor = savedNavigationBarColor
                // With only LAYOUT_STABLE left, both bars show again.
                val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.decorView.systemUiVisibility = flags
            }
            else -> {
            }
        }
    }

    // Hides the system bars again (the landscape flags), after the user brought them back.
    fun hideSystemUI() {
        // Same flags as the landscape branch; the navigation bar color is not touched here.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        videoPath = intent.getStringExtra("video_path") ?: ""
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val initialValue = 0
    }

    override fun onDestroy() {
        // Frees the player's resources before the activity goes away.
        player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        // Pausing keeps the position; onResume starts playing again from it, even if the user had
        // paused with the controller.
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        player?.playWhenReady = true
        super.onResume()
    }
}
