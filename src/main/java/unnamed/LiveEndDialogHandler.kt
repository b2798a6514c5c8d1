/*
 * Dialog callback that either requests live publisher permissions and passes the result to a
 * permission handler, or asks the activity to end the given live, and then dismisses the dialog in
 * both cases.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.flow.live.model.LiveModel
import com.tbruyelle.rxpermissions2.RxPermissions

class LiveEndDialogHandler(
    private val activity: MainActivity,
    private val liveModel: LiveModel,
    private val kind: Int
) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        handleDialog(p1)
    }
    // kind 0 asks for the publisher permissions, any other kind ends the live
    private fun handleDialog (dialogFragment: DialogFragment) {
        when (kind) {
            0 -> {
                val disposable = RxPermissions(activity).requestLivePublisherPermissions(activity).subscribe(LivePermissionHandler(activity, liveModel))
                // The subscription is stored in the activity's disposables rather than in this
                // handler.
                activity.disposable.add(disposable)
                // Dismissal happens right after subscribing, without waiting for the permission
                // answer.
                dialogFragment.dismiss()
            }
            else -> {
                activity.requestEndLive(liveModel, dialogFragment)
                dialogFragment.dismiss()
            }
        }
    }
}
