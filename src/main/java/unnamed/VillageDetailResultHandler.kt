/*
 * Applies a village detail Result to the activity. A success with a village fills the detail
 * adapter and configures the join button. A failure hides the progress adapter and shows an error
 * dialog.
 */
package unnamed

import androidx.core.view.isVisible
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class VillageDetailResultHandler(
    private val activity: VillageDetailActivity
) : ((Result<*>) -> Unit) {
    override fun invoke(result: Result<*>) {
        val showLoading = result is ResultLoading
        if (result is ResultSuccess<*>) {
            // A success whose item is null changes nothing on screen.
            val village = result.item as Village?
            if (village != null) {
                activity.detailAdapter.setVillageDetails(
                    village.title,
                    village.description ?: "",
                    village.coverImageUrl
                )
                activity.binding.btnJoin.isEnabled = village.isRegistrable
                // Enabled state and label both follow isRegistrable. A registrable village shows
                // the join clan text, and any other shows members full.
                activity.binding.btnJoin.text = if (village.isRegistrable) {
                    activity.getString(R.string.garvato_village_join_clan)
                } else {
                    activity.getString(R.string.garvato_village_members_full)
                }
                // Membership is requested only while currentUserVillageId is -1, and the call is
                // skipped once it holds another value.
                if (activity.viewModel.currentUserVillageId == -1) {
                    activity.viewModel.getMembership()
                }
                // Visibility comes from getCanJoin alone, apart from isRegistrable, so the button
                // can be visible yet disabled.
                activity.binding.btnJoin.isVisible = activity.viewModel.getCanJoin()
            }
        }
        if (result is ResultFailed) {
            val error = result.failed
            if (activity.loadingProgressAdapter.isShowing) {
                activity.loadingProgressAdapter.isShowing = false
            }
            DialogHelper.showErrorDialog(activity, error)
        }
    }
}
