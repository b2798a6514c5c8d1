/*
 * Shows a non-cancelable timeout dialog with a transparent background while the activity's view
 * model reloads data. The dialog stays up for at least two seconds and is dismissed however the
 * wait ends.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AlertDialog

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity

import kotlinx.coroutines.delay

internal class WatchAnswerTimeoutDialog(
    private val activity: WatchAnswerActivity,
) {

    suspend fun show() {
        val customDialog = AlertDialog.Builder(activity).setView(R.layout.dialog_qa_service_timeout_extended).create()
        // Back presses and outside touches cannot close the dialog, so only the finally block
        // dismisses it.
        customDialog.setCancelable(false)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.show()

        val startTime = System.currentTimeMillis()
        try {
            val loadDataJob = activity.viewModel.loadData(activity.disposable)
            loadDataJob.join()

            // A load finishing after 500 ms leaves a 1500 ms delay, while one taking 2500 ms gives
            // a negative value and no delay.
            val timeLeftMs = 2000 - (System.currentTimeMillis() - startTime)
            if (timeLeftMs > 0) {
                delay(timeLeftMs)
            }
        } finally {
            // Because this is in finally, the dialog is closed even when the coroutine is
            // cancelled during join or delay.
            customDialog.dismiss()
        }
    }
}
