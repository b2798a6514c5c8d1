/*
 * Mirrors ExoPlayer events onto the answer screen's audio controls. Loading toggles the progress
 * bar, and a player error shows a short toast. When the player is ready, the duration label and
 * the seek bar maximum are set. When playback ends, the player rewinds to the start and pauses
 * through the activity. The other callbacks do nothing.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.AdLog

class AudioPlayerEventListener(val activity: WatchAnswerActivity): Player.EventListener {

    override fun onLoadingChanged(isLoading: Boolean) {
        activity.audioAnswerBinding.progressBar.isVisible = isLoading
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Toast.makeText(activity, "PlayerError", Toast.LENGTH_SHORT).show()
    }


    @SuppressLint("SetTextI18n")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // The duration is in milliseconds, and the seek bar maximum uses the same unit, so
                // WatchAnswerSeekBarListener can pass progress straight to seekTo. With no player
                // the duration is 0, which gives a zero label and a maximum of 0.
                val duration = activity.player?.duration ?: 0L
                activity.audioController.timeDuration.text = DateTimeHelper.milliSecondsToTimer(duration)
                activity.audioController.mediaControllerProgress.max = duration.toInt()
                AdLog.d("seek", "total duration = $duration")
            }
            Player.STATE_ENDED -> {
                // The label, position and bar are reset before the pause, so the next play starts
                // from the beginning with the controls already in step.
                activity.audioController.timePos.text = "00:00"
                activity.player?.seekTo(0L)
                activity.audioController.mediaControllerProgress.progress = 0
                activity.pauseAudio()
            }

        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }
}
