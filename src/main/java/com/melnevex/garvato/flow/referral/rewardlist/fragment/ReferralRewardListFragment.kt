/*
 * Shows the referral rewards screen as a paged list fed by the view model's rewardsFlow. It shows
 * a shimmer while the first load runs, a warning layout with a retry button if that load fails,
 * and supports swipe-to-refresh. bindView wires all of this. Two collectors and a listener read
 * the adapter's refresh load state, and they overlap in switching between the shimmer, the list
 * and the warning views. Taps on the balance row or on a reward add the history or detail fragment
 * to the activity's container. After a purchase, updateRewardDataAfterPurchaseSuccess reloads the
 * list.
 */
package com.melnevex.garvato.flow.referral.rewardlist.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentReferralRewardListBinding
import com.melnevex.garvato.extension.addFragment
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.history.fragment.ReferralHistoryFragment
import com.melnevex.garvato.flow.referral.rewarddetail.fragment.ReferralRewardDetailFragment
import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter
import com.melnevex.garvato.flow.referral.rewardlist.viewmodel.ReferralRewardsViewModel
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.MySilverCoinData

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralRewardListFragment : GarvatoFragmentV2(), ReferralRewardListAdapter.Listener {

    companion object {
        const val TAG = "ReferralRewardListFrag"

        fun newInstance() = ReferralRewardListFragment()
    }

    private val binding by viewBinding(FragmentReferralRewardListBinding::bind)
    private val viewModel by viewModel<ReferralRewardsViewModel>()
    /**
     * Created in bindView, so nothing may use it before bindView runs. The click callbacks read
     * its coinBalance.
     */
    lateinit var referralAdapter: ReferralRewardListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is created lazily from this inflated view, so it can only be used after this
        // returns.
        return inflater.inflate(R.layout.fragment_referral_reward_list, container, false)
    }

    override fun getToolBar(rootView: View?): Toolbar {
        return binding.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        (requireActivity() as MainReferralActivity).setLightStatusBarAppearance(true)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        // Back navigation finishes the whole activity instead of popping this fragment.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    override fun bindView() {
        // Adds the top system inset as a top margin on the root so the content clears the status
        // bar. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        viewModel.fetchRewards()

        referralAdapter = ReferralRewardListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The footer follows the append state, and its retry runs the failed page again without
        // reloading the list.
        binding.recyclerView.adapter = referralAdapter.withLoadStateFooter(
            footer = BaseLoadStateAdapter { referralAdapter.retry() }
        )

        // refresh() reloads from page 0. The spinner is cleared once the refresh state becomes
        // NotLoading or Error.
        binding.swipeRefreshLayout.setOnRefreshListener { referralAdapter.refresh() }

        // Collect data
        launchInViewLifecycle {
            // collectLatest drops an older PagingData when a newer one arrives, so only the newest
            // one is shown.
            viewModel.rewardsFlow.collectLatest { referralAdapter.submitData(it) }
        }

        // Loading
        launchInViewLifecycle {
            // Only the refresh state is checked here, so append failures show in the footer rather
            // than in the warning layout.
            referralAdapter.loadStateFlow.collectLatest { loadStates ->
                when (val loadState = loadStates.refresh) {
                    is LoadState.Loading -> {
                        binding.warningLayout.isVisible = false
                        binding.recyclerView.isVisible = false
                        binding.shimmerLoading.isVisible = true
                        binding.shimmerLoading.startShimmer()
                    }
                    is LoadState.NotLoading -> {
                        binding.recyclerView.isVisible = true
                        binding.shimmerLoading.isVisible = false
                        binding.warningLayout.isVisible = false
                        binding.shimmerLoading.stopShimmer()
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    is LoadState.Error -> {
                        // The retry replays the failed load. The shimmer is hidden after the
                        // warning is shown.
                        showErrorView(
                            errorMsg = loadState.error.message.toString(),
                            onClick = { referralAdapter.retry() }
                        )
                        binding.shimmerLoading.isVisible = false
                        binding.shimmerLoading.stopShimmer()
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }

        // Finished refresh
        launchInViewLifecycle {
            // Only NotLoading states get through the filter, so the list is shown again after
            // every successful refresh.
            referralAdapter.loadStateFlow
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    binding.recyclerView.isVisible = true
                    binding.shimmerLoading.stopShimmer()
                    binding.shimmerLoading.isVisible = false
                    binding.warningLayout.isVisible = false
                }
        }

        // This runs on every load-state change, including Loading and Error, not only on
        // NotLoading. The spinner is only cleared on NotLoading, and while the refresh is in error
        // the views are left alone so the warning layout keeps its retry button.
        referralAdapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            if (it.refresh is LoadState.Error) return@addLoadStateListener
            binding.warningLayout.isVisible = false
            binding.recyclerView.isVisible = true
            binding.shimmerLoading.isVisible = false
            binding.shimmerLoading.stopShimmer()
        }

        Trackers.referralTracker?.trackReferralRewardListViewEvent()
    }

    fun launchInViewLifecycle(block: suspend () -> Unit) {
        // The block only runs while the view lifecycle is at least CREATED, and it is cancelled
        // when the view is destroyed, so the collectors end with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            block()
        }
    }

    /**
     * Shows only the warning layout and does not hide the list. Each call replaces the button's
     * click listener, so only the latest onClick runs.
     */
    fun showErrorView(errorMsg: String, onClick: () -> Unit) {
        ImageLoaderHelper.load(
            requireContext(),
            binding.warningImageView,
            R.drawable.ic_avatar_sad
        )
        binding.warningLayout.isVisible = true
        binding.warningDescription.text = getString(R.string.found_an_error)
        binding.warningButton.text = getString(R.string.try_again_2)
        binding.warningErrorCode.text = errorMsg
        binding.warningButton.setOnClickListener {
            onClick()
        }
    }

    /**
     * Opens the history screen in the activity's container under a fixed tag.
     */
    override fun onHistoryClicked(item: MySilverCoinData) {
        requireActivity().addFragment(
            R.id.container,
            ReferralHistoryFragment(),
            "ReferralHistoryFragment",
            true
        )
    }

    /**
     * Passes the product id together with the balance the adapter holds at the moment of the tap.
     */
    override fun onItemClicked(productId: String) {
        requireActivity().addFragment(
            R.id.container,
            ReferralRewardDetailFragment.newInstance(productId, referralAdapter.coinBalance),
            "ReferralRewardDetailFragment",
            true
        )
    }

    fun updateRewardDataAfterPurchaseSuccess() {
        // Refreshing reloads page 0, which fetches the balance again, so the balance row shows the
        // coins left after the purchase.
        lifecycleScope.launch {
            referralAdapter.refresh()
            bindView()
        }
    }

    /**
     * Left empty because all observing is set up in bindView.
     */
    override fun attachObserver() {}
}
