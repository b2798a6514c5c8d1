/*
 * Updates the village detail screen from one of two observed values, chosen by type: 0 takes a
 * loading flag, and any other type takes a Result.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.utils.Result

class VillageDetailUiUpdater(private val activity: VillageDetailActivity, private val type: Int) {

    operator fun invoke(value: Any) {

        when (type) {

            0 -> {

                // A type 0 caller passing anything but a Boolean causes a ClassCastException here.
                val isLoading = value as Boolean

                // During pull-to-refresh only the swipe spinner follows the flag, and the shimmer
                // placeholder is left untouched.
                if (activity.viewModel.isRefreshing) {
                    activity.binding.swipeRefresh.isRefreshing = isLoading
                } else if (isLoading) {
                    // On a normal load the content stays hidden behind the running shimmer until
                    // the flag turns false.
                    activity.binding.swipeRefresh.visibility = View.INVISIBLE
                    activity.binding.layoutShimmer.root.visibility = View.VISIBLE
                    activity.binding.layoutShimmer.shimmerLayout.startShimmer()
                } else {
                    activity.binding.layoutShimmer.shimmerLayout.stopShimmer()
                    activity.binding.layoutShimmer.root.visibility = View.GONE
                    activity.binding.swipeRefresh.visibility = View.VISIBLE
                }
            }

            else -> {

                (value as Result<*>).let {
                    // The Result's contents are not read; its arrival only triggers a new check of
                    // whether the join button should show.
                    activity.binding.btnJoin.visibility =
                        if (activity.viewModel.getCanJoin()) View.VISIBLE else View.GONE
                }

            }

        }
    }
}
