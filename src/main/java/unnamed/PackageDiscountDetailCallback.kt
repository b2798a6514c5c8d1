/*
 * Connects the activity's detail and purchase flows back to the activity, with the mode fixing the
 * role, and invoke(Any?) casts its value to a Throwable or a Result to match. The result modes
 * build their own error and loading callbacks, so the detail flow pairs with error mode 0 and
 * loading mode 0, and the purchase flow pairs with error mode 2 and loading mode 1.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.discountcode.activity.PackageDiscountDetailActivity
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

// Modes 0 and 2 handle errors; 1 handles the package detail result, 3 the purchase result.
internal class `PackageDiscountDetailCallback`(
  private val activity: PackageDiscountDetailActivity,
  private val mode: Int,
) : Function1<Any?, Unit> {
  /**
   * Mode 1 is the detail flow, and every other mode is treated as purchase; a null detail item
   * only stops the refresh and the dialog, with nothing bound.
   */
  fun onResult(result: Result<*>) {
    when (mode) {
      1 -> {
        val onError = PackageDiscountDetailCallback(activity, 0)
        val onLoading = PackageDiscountLoadingCallback(activity, 0)
        when (result) {
          is ResultSuccess -> {
            val item = result.item as DiscountPackageResponse?
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.loadingDialog.dismiss()
            if (item != null) {
              activity.bindData(item)
            }
          }
          is ResultFailed -> onError(result.failed)
          is ResultLoading -> onLoading()
        }
      }
      else -> {
        val onError = PackageDiscountDetailCallback(activity, 2)
        val onLoading = PackageDiscountLoadingCallback(activity, 1)
        when (result) {
          is ResultSuccess -> {
            val item = result.item as Boolean?
            activity.loadingDialog.dismiss()
            // Only an explicit true counts as a purchase: false or null just closes the dialog and
            // leaves the screen open.
            if (item == true) {
              Trackers.myCodeTracker?.trackCodePurchaseSuccessEvent(
                activity.packageId,
                activity.viewModel.packagePrice.toString(),
                activity.binding.packageDetailCardView.packageNameTextView.text.toString()
              )
              activity.setResult(Activity.RESULT_OK, Intent())
              activity.finishAfterTransition()
            }
          }
          is ResultFailed -> onError(result.failed)
          is ResultLoading -> onLoading()
        }
      }
    }
  }

  fun invoke(error: Throwable) {
    when (mode) {
      // Mode 0 belongs to the detail flow, so it also stops the refresh spinner, as the detail
      // success path does.
      0 -> {
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.loadingDialog.dismiss()
        activity.showErrorDialog(error)
      }
      else -> {
        activity.loadingDialog.dismiss()
        activity.showErrorDialog(error)
      }
    }
  }

  override operator fun invoke(value: Any?) {
    when (mode) {
      0 -> invoke(value as Throwable)
      1 -> onResult(value as Result<*>)
      2 -> invoke(value as Throwable)
      else -> onResult(value as Result<*>)
    }
  }
}
