package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

/**
 * A replay's share menu (LivePlaybackActivity's options sheet): a completed share is tracked with
 * the replay's session id and title; picking an option alone does nothing.
 */
class LivePlaybackMenuItemListener(private val replayModel: LiveReplayModel) : ShareHelper.ShareButtonActionListener {
    override fun onShareSuccessful(action: ShareAction) {
        Trackers.gaTracker?.trackLiveReplayShareEvent(replayModel.sessionId, replayModel.title, action.toString())
    }

    override fun onSelectedAction(action: ShareAction) {
    }
}
