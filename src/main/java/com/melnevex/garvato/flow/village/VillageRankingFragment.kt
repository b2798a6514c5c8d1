/*
 * Shows a paged ranking of villages for one period option, plus a bottom sheet for the current
 * user's village. The period travels from newInstance as an enum ordinal, is copied into the view
 * model in onCreate, and is then read by bindView and the bottom sheet observer. bindView builds
 * the list adapters and requests the first page. attachObserver maps each loading, success or
 * failure result onto the shimmer, the swipe indicator, the error layout and the adapter rows. The
 * view model's isFirstLoad and isRefreshing flags are shared by both paths.
 */
package com.melnevex.garvato.flow.village

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.utils.MDUtil
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.adapter.LoadingProgressAdapter
import com.melnevex.garvato.databinding.FragmentVillageRankingBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.village.adapter.VillageRankingAdapter
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.view.VillageRankingItemDecoration
import com.melnevex.garvato.flow.village.viewmodel.VillageRankingViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import org.koin.android.viewmodel.ext.android.viewModel

import unnamed.VillageRankingScrollListener

class VillageRankingFragment : GarvatoFragmentV2() {

    private lateinit var villageRankingAdapter: VillageRankingAdapter
    lateinit var loadingProgressAdapter: LoadingProgressAdapter
    /**
     * Built in bindView with a reference to this fragment and the list's layout manager; a swipe
     * refresh resets its state before reloading.
     */
    internal lateinit var scrollListener: VillageRankingScrollListener
    private val bindingDelegate = FragmentViewBindingDelegate(FragmentVillageRankingBinding::class)
    private val binding by bindingDelegate

    val viewModel by viewModel<VillageRankingViewModel>()

    companion object {

        const val ARG_PERIOD = "arg_period"

        // The default argument gives the daily ranking when no period is passed.
        fun newInstance(period: VillagePeriodOption = VillagePeriodOption.DAILY): VillageRankingFragment {
            return VillageRankingFragment().apply {
                arguments = Bundle().apply {
                    // Only the ordinal is stored, so onCreate rebuilds the option by indexing
                    // values(). Reordering the enum would change which period a saved argument
                    // restores.
                    putInt(ARG_PERIOD, period.ordinal)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key falls back to DAILY, and with no arguments the view model keeps its
            // own value. This must run before bindView, which passes periodOption to the adapter
            // so its rows show that period's revenue.
            viewModel.periodOption =
                VillagePeriodOption.values()[it.getInt(ARG_PERIOD, VillagePeriodOption.DAILY.ordinal)]
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_village_ranking, container, false)
    }

    override fun getToolBar(view: View?): Toolbar? = null

    override fun attachObserver() {

        /**
         * Village ranking
         */
        observe(viewModel.getVillagesResultLiveData) {
            if (it is ResultLoading) {
                binding.errorLayoutContainer.visibility = View.GONE
                // The shimmer placeholder appears only for the first load; later loads show only
                // the swipe indicator or the trailing loading row.
                if (viewModel.isFirstLoad) {
                    binding.layoutShimmer.root.visibility = View.VISIBLE
                    binding.layoutShimmer.shimmerLayout.startShimmer()
                }
            }

            if (it is ResultSuccess) {
                val villages = it.item

                // Hide adapter loading.
                if (loadingProgressAdapter.isShowing) {
                    loadingProgressAdapter.isShowing = false
                }
                // A null or empty page leaves existing rows untouched.
                if (villages.isNullOrEmpty()) {
                    hideLoading()
                    viewModel.isRefreshing = false
                    return@observe
                }

                hideLoading()

                // Clear currentList if recyclerview need to be refreshed.
                if (viewModel.isRefreshing) {
                    villageRankingAdapter.clearData()
                    viewModel.isRefreshing = false
                }
                villageRankingAdapter.addAll(villages)
            }

            // Existing rows stay in the adapter on failure; only the error layout is shown.
            if (it is ResultFailed) {
                // Show error layout.
                if (viewModel.isRefreshing) {
                    viewModel.isRefreshing = false
                }
                hideLoading()
                binding.errorLayoutContainer.visibility = View.VISIBLE
            }
        }

        /**
         * Current User Village
         */
        observe(viewModel.currentUserVillageLiveData) {
            // The rank is the adapter position plus one, so position 0 shows rank 1. The same
            // index is reused when the sheet is clicked.
            val index = villageRankingAdapter.getIndexOf(it)
            binding.rankingBottomSheet.rank = index + 1
            binding.rankingBottomSheet.title = it.title
            binding.rankingBottomSheet.revenue = (
                when (viewModel.periodOption) {
                    VillagePeriodOption.DAILY -> it.revenueToday
                    VillagePeriodOption.CURRENT_MONTH -> it.revenueCurrentMonth
                    VillagePeriodOption.PREVIOUS_MONTH -> it.revenuePreviousMonth
                }
            )
            binding.rankingBottomSheet.setImage(it.imageUrl)

            binding.rankingBottomSheet.show {
                // Adds the sheet's measured height to the current bottom padding so the last rows
                // can scroll above it. With a 200 px sheet and 16 px padding, the new bottom
                // padding is 216.
                updateRecyclerViewPadding(bottom = binding.rankingBottomSheet.measuredHeight + binding.recyclerView.paddingBottom)
            }
            binding.rankingBottomSheet.setOnClickListener {
                openVillageDetail(index)
            }
        }
    }

    override fun bindView() {
        villageRankingAdapter = VillageRankingAdapter(viewModel.periodOption).also {
            it.setOnRankItemClickListener(object : VillageRankingAdapter.OnRankItemClickListener {
                override fun onRankItemClick(position: Int) {
                    openVillageDetail(position)
                }
            })
        }

        loadingProgressAdapter = LoadingProgressAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Loading rows come after all ranking rows, so the progress row sits at the end of the
        // list.
        binding.recyclerView.adapter =
            ConcatAdapter(villageRankingAdapter, loadingProgressAdapter)
        scrollListener =
            VillageRankingScrollListener(this, binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.addItemDecoration(VillageRankingItemDecoration())

        // Setting isRefreshing before the request lets the next success clear the old rows.
        // Resetting the scroll listener restarts its paging from the first page.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.isRefreshing = true
            scrollListener.resetState()
            viewModel.getVillageRanking()
        }

        // Load the ranking only on the first load.
        if (viewModel.isFirstLoad) {
            viewModel.getVillageRanking()
        }
    }

    /**
     * A visible shimmer means the first load is in progress, so only the shimmer is stopped.
     * Otherwise the load came from a swipe, so the swipe indicator is turned off.
     */
    private fun hideLoading() {
        if (binding.layoutShimmer.root.visibility == View.VISIBLE) {
            binding.layoutShimmer.shimmerLayout.stopShimmer()
            binding.layoutShimmer.root.visibility = View.GONE
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Used by both row clicks and the bottom sheet. When the view model has no current user
     * village, 0 is passed as its id.
     */
    fun openVillageDetail(position: Int) {
        startActivity(
            VillageDetailActivity.newIntent(
                requireActivity(), villageRankingAdapter.getItemAtPosition(
                    position
                ), viewModel.getCurrentUserVillage()?.id ?: 0
            )
        )
    }

    /**
     * Each side defaults to the list's current padding, so callers can change one side and keep
     * the others.
     */
    fun updateRecyclerViewPadding(
        left: Int = binding.recyclerView.paddingLeft,
        top: Int = binding.recyclerView.paddingTop,
        right: Int = binding.recyclerView.paddingRight,
        bottom: Int = binding.recyclerView.paddingBottom
    ) {
        // MDUtil is brought into scope for its updatePadding extension on View.
        with(MDUtil) {
            binding.recyclerView.updatePadding(left, top, right, bottom)
        }
    }
}
