/*
 * Shows the referral history as a paged list with a load-state footer and one warning layout
 * shared by the empty and error cases. bindView does all the setup. It pads the root for system
 * insets, asks the view model to fetch, and attaches the adapter. It then starts three collectors
 * on the view lifecycle: one feeds PagingData into the adapter, one switches the warning layout
 * from the refresh state and item count, and one scrolls to the top after a refresh.
 */
package com.melnevex.garvato.flow.referral.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentReferralHistoryBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.history.adapter.ReferralHistoryAdapter
import com.melnevex.garvato.flow.referral.history.viewmodel.ReferralHistoryViewModel
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.helper.ImageLoaderHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.koin.android.viewmodel.ext.android.viewModel

class ReferralHistoryFragment : GarvatoFragmentV2() {

    private val binding by viewBinding { FragmentReferralHistoryBinding.bind(it) }

    private val viewModel: ReferralHistoryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_referral_history, container, false)

    override fun getToolBar(view: View?): Toolbar = binding.toolbar

    /**
     * Requires the host to be MainReferralActivity. The back icon finishes that activity rather
     * than popping a fragment.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        (requireActivity() as MainReferralActivity).setLightStatusBarAppearance(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    override fun bindView() {
        // Root padding follows the status and navigation bar insets, and returning the insets
        // unchanged leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(
                top = insets.systemWindowInsetTop,
                bottom = insets.systemWindowInsetBottom
            )
            insets
        }
        val adapter = ReferralHistoryAdapter()
        viewModel.fetchReferralHistory()
        // Shadows the delegated property so every lambda below uses this one binding object.
        val binding = binding
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The footer shows append loading and errors, and its retry re-runs the failed load
            // through the adapter.
            this.adapter = adapter.withLoadStateFooter(
                footer = BaseLoadStateAdapter { adapter.retry() }
            )
        }

        val referralHistoryViewModel = viewModel
        launchInViewLifecycle {
            // collectLatest cancels an unfinished submission when the view model emits newer
            // PagingData.
            referralHistoryViewModel.referralHistoryFlow.collectLatest { adapter.submitData(it) }
        }
        launchInViewLifecycle {
            adapter.loadStateFlow.collectLatest { loadStates ->
                val refreshState = loadStates.refresh
                // An error is checked first. A finished refresh with 0 items shows the empty view,
                // and anything else, such as loading or 5 loaded rows, hides the warning.
                when {
                    refreshState is LoadState.Error -> showErrorView { adapter.retry() }
                    refreshState is LoadState.NotLoading && adapter.itemCount == 0 -> showEmptyView()
                    else -> binding.warningLayout.isVisible = false
                }
            }
        }
        // distinctUntilChangedBy lets append loads, which change only the append state, pass
        // without another scroll.
        launchInViewLifecycle {
            // Scroll back to the top once a refresh has finished loading.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest { binding.recyclerView.scrollToPosition(0) }
        }
        // Fires each time bindView runs, and nothing is tracked while referralTracker is null.
        Trackers.referralTracker?.trackReferralHistoryViewEvent()
    }

    private fun launchInViewLifecycle(block: suspend () -> Unit) {
        // launchWhenCreated suspends the block while the view lifecycle is below CREATED, and the
        // scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { block() }
    }

    private fun showEmptyView() {
        val binding = binding
        ImageLoaderHelper.load(requireContext(), binding.warningImageView, R.drawable.ic_avatar_sad)
        binding.warningLayout.isVisible = true
        binding.warningDescription.text = getString(R.string.referral_no_history)
        binding.warningButton.text = getString(R.string.invite_friend_now)
        // Here the button backs out of the screen instead of retrying.
        binding.warningButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun showErrorView(retry: () -> Unit) {
        val binding = binding
        ImageLoaderHelper.load(requireContext(), binding.warningImageView, R.drawable.ic_avatar_sad)
        binding.warningLayout.isVisible = true
        binding.warningDescription.text = getString(R.string.found_an_error)
        binding.warningButton.text = getString(R.string.try_again_2)
        // The retry lambda from the load-state collector re-runs the failed refresh.
        binding.warningButton.setOnClickListener { retry() }
    }

    /**
     * Left empty because all observation starts in bindView.
     */
    override fun attachObserver() {}

    companion object {
        const val TAG = "ReferralHistoryFragment"
    }
}
