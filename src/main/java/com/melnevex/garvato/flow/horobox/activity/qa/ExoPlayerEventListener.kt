/*
 * Reacts to audio player events for the answer screen. On an error it shows a short "PlayerError"
 * toast. When the player becomes ready, it copies the track duration into the media controller's
 * time label and seek bar maximum. When playback ends, it rewinds the player and its controls. All
 * other player callbacks are left empty.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.widget.Toast
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.AdLog

class ExoPlayerEventListener(private val activity: AnswerQuestionActivity) : Player.EventListener {
    override fun onPlayerError(error: ExoPlaybackException) {
        Toast.makeText(activity, "PlayerError", Toast.LENGTH_SHORT).show()
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * Only STATE_READY and STATE_ENDED are handled; idle and buffering states just get logged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        AdLog.d("state", "playbackState = $playbackState\nplayWhenReady = $playWhenReady")

        when (playbackState) {
            Player.STATE_READY -> {
                // A missing player yields a duration of 0, so the label shows zero time and the
                // seek bar has no range.
                val duration = activity.audioPlayer?.duration ?: 0L
                activity.audioMediaControllerBinding.timeDuration.text = DateTimeHelper.milliSecondsToTimer(duration)
                // The seek bar's max is set in milliseconds, so its progress values are player
                // positions. SeekBarProgressListener relies on this when it passes progress
                // straight to seekTo.
                activity.audioMediaControllerBinding.mediaControllerProgress.max = duration.toInt()
                AdLog.d("seek", "total duration = $duration")
            }
            // Resets both the labels and the player to the start, then pauses, so the next play
            // begins from 0 instead of re-ending at once.
            Player.STATE_ENDED -> {
                activity.audioMediaControllerBinding.timePos.text = activity.defaultTimeText
                activity.audioMediaControllerBinding.mediaControllerProgress.progress = 0
                activity.audioPlayer?.seekTo(0)
                activity.pauseAudioAnswer()
            }
        }
    }


    override fun onSeekProcessed() {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }
}
