package com.melnevex.garvato.flow.live.activity

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.live.model.LiveReplayModel

/**
 * The delete-replay dialog's confirm button (unnamed.LivePlaybackDeleteDialogLambda): the dialog
 * closes and the replay is deleted, as the screen's own menu does.
 */
class LivePlaybackMenuAction(
    private val activity: LivePlaybackActivity,
    private val replay: LiveReplayModel
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        activity.deleteLivePlayback(replay.sessionId)
    }
}
