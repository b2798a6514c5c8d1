/*
 * Routes one callback value to the flash sale list activity according to mode. Modes 0 and 1 react
 * to a refreshing flag, mode 2 handles a load error, mode 3 passes new services to the activity,
 * and any other mode fills a dialog model.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity

/**
 * Shared callback for the flash sale list screen; [mode] selects which
 * observer or dialog builder this instance acts as.
 */
class FlashSaleListCallback(
    private val activity: FlashSaleServiceListActivity,
    private val mode: Int
) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onRefreshing(value as Boolean)
            1 -> onRefreshing(value as Boolean)
            // While the view model is rechecking the flash sale, the screen is left through back.
            // Otherwise the error placeholder appears only when page is 0, and errors on later
            // pages show nothing here.
            2 -> {
                val error = value as Throwable
                if (activity.viewModel.isRecheckFlashSale) {
                    activity.onBackPressed()
                } else if (activity.viewModel.page == 0) {
                    activity.binding.placeHolderView.showErrorPlaceholder(
                        error,
                        PlaceholderRetryAction(activity, 4)
                    )
                }
            }
            3 -> activity.handleNewFlashSaleServices(value as List<Nothing>)
            else -> {
                // The passed model is filled in place with the flash sale over title, an OK button
                // and medium priority.
                val model = value as SimpleDialogModel
                model.title = activity.getString(R.string.flash_sale_is_over)
                model.positiveTitle = activity.getString(R.string.ok)
                model.priorityButton = PriorityThemeButtonDialog.MEDIUM
            }
        }
    }

    /**
     * Switches on mode again. Mode 0 resets the endless scroll listener and clears the adapter
     * only when refreshing starts. Mode 1 shows or hides the loading dialog to match the flag.
     */
    private fun onRefreshing(isRefreshing: Boolean) {
        when (mode) {
            0 -> {
                if (isRefreshing) {
                    activity.endlessRecyclerOnScrollListener.resetState()
                    activity.adapter.clearList()
                }
            }
            else -> {
                if (isRefreshing) {
                    activity.showLottieLoadingDialog()
                } else {
                    activity.dismissLottieLoadingDialog()
                }
            }
        }
    }
}
