/*
 * Turns read-post UI states into activity actions: show the loading dialog, return to the feed, or
 * show an error dialog; any other state is ignored.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel

class ReadPostStateObserver(
	private val activity: BaseReadPostActivity
) : Function1<ReadPostViewModel.CommonReadPostUiState, Unit> {
	override fun invoke(state: ReadPostViewModel.CommonReadPostUiState) {
		when (state) {
			is ReadPostViewModel.CommonReadPostUiState.ShowLottieLoadingState -> {
				activity.showLottieLoadingDialog()
			}
			is ReadPostViewModel.CommonReadPostUiState.ReturnToFeedState -> {
				// The return and error states both dismiss the loading dialog first, so it never
				// stays over the feed or the error dialog.
				activity.dismissLottieLoadingDialog()
				activity.returnToFeed(state.reloadFeed)
			}
			is ReadPostViewModel.CommonReadPostUiState.ErrorState -> {
				activity.dismissLottieLoadingDialog()
				GarvatoDialogController(activity).showResponseErrorDialog(state.throwable)
			}
			else -> Unit
		}
	}
}
