package unnamed

import android.app.Dialog
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

// Dialog callback that sends the selected points of the live player
class SendPointClickLambda(val activity: LivePlayerActivity) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Sends whatever selectedPoint holds on the activity when the dialog callback runs.
        activity.viewModel.sendPoint(activity.sendPointTarget)
    }
}
