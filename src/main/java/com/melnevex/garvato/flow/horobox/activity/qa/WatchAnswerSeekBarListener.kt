/*
 * Seeks the audio player when the user drags the seek bar and updates the position label. Progress
 * changed by code is ignored, and the touch start and stop callbacks do nothing.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.widget.SeekBar
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.AdLog

class WatchAnswerSeekBarListener(val activity: WatchAnswerActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            AdLog.d("seek", "onProgressChanged seekbar = $progress")
            AdLog.d("seek", "onProgressChanged fromUser = $fromUser")
            // Progress is in milliseconds because AudioPlayerEventListener sets the bar maximum to
            // the player duration. The label reads the position back from the player after
            // seeking, or shows 0 when there is no player.
            activity.player?.seekTo(progress.toLong())
            val time = activity.player?.currentPosition ?: 0L
            activity.audioController.timePos.text = DateTimeHelper.milliSecondsToTimer(time)
        }
    }
}
