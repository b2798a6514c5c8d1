/*
 * Plays the video whose path arrives in the intent, using ExoPlayer, and closes when the drag
 * layout reports a finished pull. bindView builds an adaptive track selector and a player, and
 * binds the player to the view. It then turns videoPath into an extractor media source, resolving
 * non-http paths through a file data source first, prepares that source and starts playback. A
 * player listener toggles the buffering spinner and re-prepares the stored mediaSource after an
 * error, but only once playback had reached the ready state. videoPath must be set in onCreate
 * before bindView reads it, and onDestroy releases the player.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.draglayout.DragFinishLayout
import com.melnevex.garvato.databinding.ActivityVideoViewBinding
import com.melnevex.garvato.helper.DialogHelper
import kotlin.LazyThreadSafetyMode

/**
 * Serves as its own video debug listener and drag callback; of those callbacks only
 * onVideoSizeChanged logs and onPullComplete acts.
 */
class ExoVideoPlayerActivity : GarvatoActivityV2(), VideoRendererEventListener, DragFinishLayout.Callback {
    override fun getToolBar(): Toolbar? = null

    override fun attachObserver() {
        // None Implementation
    }

    /**
     * The binding is inflated on first access; NONE skips locking, so every access must come from
     * the same thread.
     */
    private val bindingLazy: Lazy<ActivityVideoViewBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoViewBinding.inflate(layoutInflater)
    }
    /**
     * Created in bindView and released in onDestroy; the safe calls turn into no-ops while it is
     * still null.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * The empty default is replaced in onCreate by the intent extra, which is null when the extra
     * is absent.
     */
    private var videoPath: String? = ""
    /**
     * Kept as a field so onPlayerError can re-prepare exactly the source that bindView last built.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Set when playback gets ready, so an error is retried only after the source has played.
     */
    private var playedSinceRetry = false

    override fun getLayout(): View {
        return getBinding().root
    }

    fun getBinding(): ActivityVideoViewBinding {
        return bindingLazy.value
    }

    /**
     * Must run after onCreate has stored videoPath, since both media sources are built from it.
     */
    override fun bindView() {
        getBinding().dragLayout.setCallback(this)
        //1. Create a default TrackSelector
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        // Adaptive selection lets the bandwidth meter's estimates pick among the variants of a
        // track group.
        val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        //2. Create the player
        player = ExoPlayerFactory.newSimpleInstance(applicationContext, trackSelector)

        // FIT scales the video to lie wholly inside the view at its own aspect ratio, leaving bars
        // where the shapes differ.
        getBinding().playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        getBinding().playerView.useController = true
        getBinding().playerView.requestFocus()

        // Bind the player to the view.
        getBinding().playerView.player = player

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, "android")

        // This first source is the one kept for paths containing "http"; other paths replace it
        // below.
        val videoSource: Uri = Uri.parse(videoPath)
        mediaSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoSource)

        // Any path lacking "http" counts as local: "/sdcard/a.mp4" takes this branch, while any
        // path containing "https" keeps the source built above.
        if (!videoPath!!.contains("http")) {
            val dataSpec = DataSpec(videoSource)
            val fileDataSource = FileDataSource()
            try {
                // Opening sets the data source's uri on success and throws for a missing or
                // unreadable file.
                fileDataSource.open(dataSpec)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
            // If open failed, the exception is only printed and this uri is null, so the parsed
            // path is used instead.
            val uri: Uri? = fileDataSource.uri
            mediaSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri ?: videoSource)
            try {
                // The file data source only serves to resolve the uri, so it is closed at once;
                // the player reads through sources from the factory.
                fileDataSource.close()
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
        }

        // Prepare the player with the source.
        player?.prepare(mediaSource)
        // Add a listener to receive events from the player
        player?.addListener(object :
            Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                Log.v(TAG, "Listener-onLoadingChanged...isLoading:$isLoading")
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                Log.v(TAG, "Listener-onPlaybackParametersChanged...")
            }

            override fun onSeekProcessed() {
                // None Implementation
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                // None Implementation
            }

            // A playback error stops, re-prepares the same source and resumes, but only when it has
            // played since the last restart. An error before that is shown instead.
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.v(TAG, "Listener-onPlayerError...")
                // Trace: state READY sets the flag; an error clears it and restarts; a second
                // error before READY again shows the dialog, so failures cannot restart in a loop.
                if (!playedSinceRetry) {
                    DialogHelper.showErrorDialog(this@ExoVideoPlayerActivity, error)
                    return
                }
                playedSinceRetry = false
                // Stopping and preparing again reloads the source from the start, and
                // playWhenReady resumes playback once it is ready.
                player?.stop()
                player?.prepare(mediaSource)
                player?.playWhenReady = true
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                Log.v(TAG, "Listener-onTracksChanged...")
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.v(TAG, "Listener-onPlayerStateChanged...$playbackState")
                // The spinner shows only during STATE_BUFFERING and hides for idle, ready and
                // ended.
                getBinding().progressBar.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                if (playbackState == Player.STATE_READY) playedSinceRetry = true
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                Log.v(TAG, "Listener-onRepeatModeChanged...")
            }

            override fun onPositionDiscontinuity(reason: Int) {
                Log.v(TAG, "Listener-onPositionDiscontinuity...")
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                Log.v(TAG, "Listener-onTimelineChanged...")
            }
        })
        player?.playWhenReady = true
        // Sends video renderer events such as size changes to this activity's
        // VideoRendererEventListener methods.
        player?.setVideoDebugListener(this) //for listening to resolution change and  outputing the resolution
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so videoPath is already set for any setup the superclass
        // runs.
        videoPath = intent.getStringExtra(KEY_VIDEO_PATH)
        super.onCreate(savedInstanceState)
    }

    override fun onVideoDecoderInitialized(
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        // None Implementation
    }

    override fun onPull(progress: Float) {
        // None Implementation
    }

    override fun onPullCancel() {
        // None Implementation
    }

    override fun onVideoEnabled(counters: DecoderCounters) {
        // None Implementation
    }

    override fun onVideoInputFormatChanged(format: Format) {
        // None Implementation
    }

    override fun onRenderedFirstFrame(surface: Surface?) {
        // None Implementation
    }

    override fun onPullStart() {
        // None Implementation
    }

    override fun onDroppedFrames(count: Int, elapsedMs: Long) {
        // None Implementation
    }

    override fun onVideoDisabled(counters: DecoderCounters) {
        // None Implementation
    }

    override fun onPullComplete() {
        // A completed pull closes the activity, running the shared-element return transition if
        // one is set.
        supportFinishAfterTransition()
    }

    /**
     * Event getting called on video resolution, height, and width changed
     */
    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        Log.v(TAG, "onVideoSizeChanged [ width: $width height: $height unappliedRotationDegrees = $unappliedRotationDegrees]")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.v(TAG, "onDestroy()...")
        // Frees the decoders and loaders held by the player that bindView created.
        player?.let {
            it.release()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.v(TAG, "onPause()...")
    }

    override fun onResume() {
        super.onResume()
        Log.v(TAG, "onResume()...")
    }

    override fun onStart() {
        super.onStart()
        Log.v(TAG, "onStart()...")
    }

    override fun onStop() {
        super.onStop()
        Log.v(TAG, "onStop()...")
    }

    companion object {
        private const val TAG = "ExoVideoPlayerActivity"
        private const val KEY_VIDEO_PATH = "video_path"
    }
}
