/*
 * Lets the user drag the answer audio's seek bar to jump playback, then refreshes the position
 * label from the player. Touch start and stop are ignored.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.widget.SeekBar
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.AdLog

class SeekBarProgressListener(val activity: AnswerQuestionActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes are ignored, such as the reset to 0 when playback ends, so
        // they do not trigger a second seek.
        if (fromUser) {
            AdLog.d("seek", "onProgressChanged seekbar = $progress")
            AdLog.d("seek", "onProgressChanged fromUser = $fromUser")

            // Progress is treated as milliseconds because the bar's max was set to the duration in
            // milliseconds. For example, progress 30000 seeks to 0:30.
            activity.audioPlayer?.seekTo(progress.toLong())
            // The position is read back from the player after the seek. It falls back to 0 when
            // there is no player.
            val currentPosition = activity.audioPlayer?.currentPosition ?: 0L
            activity.audioMediaControllerBinding.timePos.text = DateTimeHelper.milliSecondsToTimer(currentPosition)
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
