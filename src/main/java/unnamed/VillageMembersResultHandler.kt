/*
 * Applies a village member list result to the detail screen. On success, it hides the loading row
 * if shown and appends the members to the ranking adapter, first clearing the adapter when the
 * view model is refreshing. On failure, it hides the loading row and shows an error dialog.
 * Loading and any other result change nothing.
 */
package unnamed

import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal class VillageMembersResultHandler(
    private val activity: VillageDetailActivity,
) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        val checkFirstSuccess = result is ResultLoading

        if (result is ResultSuccess<*>) {
            // The cast checks only that the item is a List or null; a null item still hides the
            // loading row but leaves the adapter untouched.
            val item = result.item as List<VillageMember>?
            if (activity.loadingProgressAdapter.isShowing) {
                activity.loadingProgressAdapter.isShowing = false
            }
            if (item != null) {
                // While refreshing, a result [a, b] arriving after [x, y] leaves [a, b]; otherwise
                // it appends, giving [x, y, a, b].
                if (activity.viewModel.isRefreshing) {
                    activity.memberRankingAdapter.clearData()
                }
                activity.memberRankingAdapter.addAll(item)
            }
        }

        if (result is ResultFailed) {
            val failed = result.failed
            if (activity.loadingProgressAdapter.isShowing) {
                activity.loadingProgressAdapter.isShowing = false
            }
            // The dialog is shown whether or not the loading row was visible.
            DialogHelper.showErrorDialog(activity, failed)
        }
    }
}
