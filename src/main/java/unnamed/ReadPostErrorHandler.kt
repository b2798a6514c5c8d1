/*
 * Reacts to read-post errors according to mode: mode 0 dismisses the loading view and then shows
 * an error dialog, mode 1 re-enables the send-comment button, and any other mode only shows the
 * dialog.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.ReadPostActivity

class ReadPostErrorHandler(val activity: ReadPostActivity, val mode: Int) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        when (mode) {
            0 -> {
                activity.loadingView.dismissAllowingStateLoss()
                val dialogController = GarvatoDialogController(activity)
                dialogController.showErrorDialogByErrorCode(
                    error,
                    activity.disposable,
                    null,
                    null
                )
            }

            // This branch shows no dialog, so the error itself is ignored and only the button
            // becomes usable again for another attempt.
            1 -> {
                activity.binding.btnSendComment.isEnabled = true
            }

            else -> {
                val dialogController = GarvatoDialogController(activity)
                dialogController.showErrorDialogByErrorCode(
                    error,
                    activity.disposable,
                    null,
                    null
                )
            }
        }
    }
}
