/*
 * Fills a dialog model to confirm deleting a live replay, attaching the delete action for that
 * replay to the positive button.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackMenuAction
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.helper.UIHelper

class LivePlaybackDeleteDialogLambda(
        private val activity: LivePlaybackActivity,
        private val replay: LiveReplayModel
) : (DialogDetailModel) -> Unit {
    override fun invoke(model: DialogDetailModel) {
        model.imageResource = R.drawable.img_delete_live_playback
        // Converts the image height of 150dp to pixels, so it scales with screen density.
        model.imageHeight = UIHelper.dpToPx(150)
        model.titleResource = R.string.delete_video
        model.contentResource = R.string.confirm_to_delete_video
        model.negativeText = activity.getString(R.string.later)
        model.positiveText = activity.getString(R.string.delete)
        model.positiveButtonColor = R.color.red_pink
        // Confirming runs LivePlaybackMenuAction with this activity and replay, while the negative
        // button only carries the "later" text.
        model.positiveCallback = LivePlaybackMenuAction(activity, replay)
    }
}
