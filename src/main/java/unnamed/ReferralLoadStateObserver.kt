/*
 * Reacts to paging load state changes on the referral reward list, showing the activity's loading
 * dialog during a refresh and hiding the warning layout while loading or once loading stops.
 */
package unnamed

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melnevex.garvato.databinding.FragmentReferralRewardListBinding
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment

internal class ReferralLoadStateObserver(
    private val fragment: ReferralRewardListFragment,
    private val binding: FragmentReferralRewardListBinding
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(loadStates: CombinedLoadStates) {

        (fragment.requireActivity() as MainReferralActivity).let { activity ->
            val ipRefresh = loadStates.refresh is LoadState.Loading
            // The dialog stays hidden when a pull-to-refresh is running, so only one loading
            // indicator shows.
            activity.setLoadingDialogVisibility(ipRefresh && !binding.swipeRefreshLayout.isRefreshing)

            if (loadStates.refresh is LoadState.Loading) {
                binding.warningLayout.visibility = View.GONE
            } else if (loadStates.refresh is LoadState.NotLoading) {
                // Once a refresh finishes the swipe spinner stops; an Error state changes nothing
                // in this method.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.warningLayout.visibility = View.GONE
            }
        }

    }

}
