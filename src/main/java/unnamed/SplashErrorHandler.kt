/*
 * Handles a splash screen failure by cancelling every pending handler callback so no queued step
 * runs, hiding the progress bar and showing an error dialog.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.intro.SplashScreenActivity
import com.melnevex.garvato.helper.DialogHelper

class SplashErrorHandler(private val activity: SplashScreenActivity) {

	fun onError(error: Throwable) {
		activity.handler.removeCallbacksAndMessages(null)
		activity.binding.progressBar.visibility = View.GONE
		DialogHelper.showErrorDialog(activity, error)
	}

}
