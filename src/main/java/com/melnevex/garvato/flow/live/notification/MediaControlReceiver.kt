/*
 * Turns taps on the media notification's action buttons into control calls: it reads the control's
 * ordinal from the broadcast, maps it back to a MediaControl and hands it to the manager's current
 * handler.
 */
package com.melnevex.garvato.flow.live.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaControlReceiver(private val manager: MediaNotificationManager) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        intent?.let {
            when (it.action) {
                MediaNotificationManager.Actions.ACTION_MEDIA_CONTROL -> {
                    // A missing extra falls back to PLAY's ordinal.
                    val mediaControlIntValue =
                        it.getIntExtra(
                            MediaNotificationManager.Actions.EXTRA_MEDIA_CONTROL,
                            MediaNotificationManager.MediaControl.PLAY.ordinal,
                        )
                    // An ordinal outside the enum, such as 7 with five entries, ends the call with
                    // no action.
                    val mediaControl =
                        MediaNotificationManager.MediaControl.values().getOrNull(mediaControlIntValue) ?: return
                    // If no handler is set, the tap is silently dropped.
                    manager.mediaControlHandler?.handleMediaControl(mediaControl)
                }
                else -> {}
            }
        }
    }
}
