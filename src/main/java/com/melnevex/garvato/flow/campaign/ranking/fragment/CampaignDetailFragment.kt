/*
 * Shows one campaign's details and a paged leaderboard in a list, plus a pinned row for the active
 * user's own rank. Each reload resets the page counter, the adapter and the scroll listener, then
 * fires three view model requests: campaign info, the first ranking page and the user's rank.
 * LiveData observers push each result into the adapter, the options menu or the pinned row. Later
 * pages are requested when the scroll listener calls onLoadMoreItems and are appended to the
 * adapter. List clicks and the share action go out through a Callback found on the parent fragment
 * or the activity, and the menu and home button act differently when the parent is a
 * DialogFragment.
 */
package com.melnevex.garvato.flow.campaign.ranking.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.HeaderItemDecoration
import com.melnevex.garvato.databinding.FragmentCampaignDetailBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.extension.autoTextSize
import com.melnevex.garvato.flow.campaign.ranking.adapter.RankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.RepositoryStatus

import org.koin.android.viewmodel.ext.android.viewModel

import unnamed.CampaignScrollListener

class CampaignDetailFragment : GarvatoFragmentV2(), CampaignListener {

    /**
     * Every method has an empty default body, so a host overrides only the events it handles.
     */
    interface Callback {
        fun onOpenUserInformation(campaign: CampaignInfoModel?, userId: Int) {}
        fun onOpenCampaignRules(campaign: CampaignInfoModel?, url: String?) {}
        fun onShareCampaign(campaign: CampaignInfoModel?) {}
    }

    companion object {
        const val ARG_CAMPAIGN_ID = "arg_campaign_id"

        /**
         * The id goes into the arguments bundle so the framework restores it on recreation, and
         * onCreate reads it back from there.
         */
        fun newInstance(campaignId: Int): CampaignDetailFragment {
            return CampaignDetailFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_CAMPAIGN_ID, campaignId)
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in onAttach; stays null when neither host implements Callback, and then clicks and
     * sharing do nothing.
     */
    @JvmField var callback: Callback? = null
    private var campaignId: Int = 0
    /**
     * Null until the campaign info request succeeds, so the callbacks and the share action can
     * receive null if used before then.
     */
    @JvmField var campaignInfo: CampaignInfoModel? = null
    /**
     * Zero-based page index: reloadData sets it to 0, and each onLoadMoreItems increments it
     * before requesting, so with a page size of 15 the second request asks for page 1.
     */
    private var page: Int = 0

    private val binding: FragmentCampaignDetailBinding by FragmentViewBindingDelegate(FragmentCampaignDetailBinding::class)
    private val viewModel: CampaignViewModel by viewModel()
    /**
     * Lazy, so it is built on first use, which in turn creates the lazy layout manager and adapter
     * it wraps.
     */
    private val scrollListener: CampaignScrollListener by lazy {
        object : CampaignScrollListener(layoutManager, rankingAdapter) {
            override fun onLoadMoreItems() {
                page += 1
                viewModel.getCampaignUserRanking(campaignId, page, pageSize)
            }
        }
    }
    /**
     * Needs the fragment to be attached when first read, because it takes context at that moment.
     */
    private val layoutManager: LinearLayoutManager
            by lazy { LinearLayoutManager(context) }
    private val pageSize: Int = 15
    private val rankingAdapter: RankingCampaignAdapter
            by lazy {
                RankingCampaignAdapter(this@CampaignDetailFragment)
            }

    /**
     * The loading dialog shown here is dismissed only by the ranking observer, on success or on
     * error. Observers are tied to viewLifecycleOwner, so they stop with the view.
     */
    override fun bindView() {
        binding.swipeRefreshLayout.setOnRefreshListener { reloadData() }
        showLottieLoadingDialog()

        binding.placeholderView.setPlaceholderBackgroundColor(R.color.divider)
        binding.placeholderView.setParentLifecycle(lifecycle)

        binding.recyclerViewRankingCampaign.layoutManager = layoutManager
        binding.recyclerViewRankingCampaign.addOnScrollListener(scrollListener)
        binding.recyclerViewRankingCampaign.adapter = rankingAdapter
        binding.recyclerViewRankingCampaign.setHasFixedSize(true)
        rankingAdapter.parentLifecycle = lifecycle

        // Positions 0, 1, 2 and the last position count as headers. For example, with 10 items,
        // positions 0, 1, 2 and 9.
        binding.recyclerViewRankingCampaign.addItemDecoration(
            HeaderItemDecoration(
                parent = binding.recyclerViewRankingCampaign,
                isHeader = {
                    it < 3 || it == rankingAdapter.itemCount - 1
                })
        )

        // Fills the pinned row from the active user's profile first; setMyRank overwrites it when
        // the rank request answers.
        val user = GarvaToApplication.getActiveUser().user
        binding.txtMyRank.autoTextSize()
        ImageLoaderHelper.loadWithCircleCrop(requireActivity(), binding.imgMyUserProfile, user?.profileImageUrl)
        binding.txtMyNickname.text = user?.nickname

        viewModel.campaignInfoLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                RepositoryStatus.LOADING -> Unit
                RepositoryStatus.SUCCESS -> {
                    // Stored before invalidateOptionsMenu so the rebuilt menu can read
                    // landingPageUrl for the share item.
                    campaignInfo = it.data
                    // The list's first row shows the campaign and its top three.
                    rankingAdapter.setCampaignInfo(it.data)
                    requireActivity().invalidateOptionsMenu()
                }
                RepositoryStatus.ERROR -> Unit
            }
        })

        viewModel.campaignUserRankingLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                RepositoryStatus.LOADING -> Unit
                RepositoryStatus.SUCCESS -> {
                    // Success and error both stop the refresh spinner and the dialog, so a failed
                    // page does not leave them showing.
                    binding.swipeRefreshLayout.isRefreshing = false
                    dismissLottieLoadingDialog()
                    // Items are appended, not replaced; reloadData clears the adapter first so a
                    // refresh does not duplicate rows. Null data leaves the list as it is.
                    it.data?.let { items -> rankingAdapter.addUserRankingList(items) }
                }
                RepositoryStatus.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    dismissLottieLoadingDialog()
                }
            }
        })

        viewModel.campaignMyRankingLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                RepositoryStatus.LOADING -> Unit
                RepositoryStatus.SUCCESS -> setMyRank(it.data)
                // An error falls back to the "NA" display in setMyRank.
                RepositoryStatus.ERROR -> setMyRank(null)
            }
        })
    }

    override fun getToolBar(view: View?): Toolbar {
        return binding.toolbar
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes priority; the activity is checked only if the parent is
        // missing or does not implement Callback.
        callback = parentFragment as? Callback
            ?: activity as? Callback
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate; a missing argument gives 0.
        campaignId = arguments?.getInt(ARG_CAMPAIGN_ID) ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        parentFragment?.let {
            // Inside a DialogFragment no menu is inflated, so there is no share action there.
            if (it is androidx.fragment.app.DialogFragment) {
                return
            }
        }
        inflater.inflate(R.menu.share_text_menu, menu)

        val shareMenuItem: MenuItem? = menu.findItem(R.id.action_share)
        // Re-evaluated after campaign info arrives, because the info observer calls
        // invalidateOptionsMenu.
        shareMenuItem?.isVisible = campaignInfo?.landingPageUrl != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_campaign_detail, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val fragment = parentFragment as? DialogFragment
                // Inside a dialog this dismisses the dialog; with no DialogFragment parent the
                // elvis falls through to the activity's back press.
                fragment?.dismiss() ?: requireActivity().onBackPressed()
            }
            R.id.action_share -> {
                callback?.onShareCampaign(campaignInfo)
            }
            else -> return false
        }
        // Home and share count as handled; any other item returns false above.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack reloads from page 0.
        reloadData()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)

        // The title is the same in both branches; only the home icon differs, a close icon in a
        // dialog and a back arrow otherwise.
        parentFragment?.let {
            if (it is androidx.fragment.app.DialogFragment) {
                actionBar?.setHomeAsUpIndicator(R.drawable.ic_action_close_gray)
                actionBar?.setDisplayHomeAsUpEnabled(true)
                binding.txtTitleToolbar.text = getString(R.string.campaign_en)
                return
            }
        }

        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.txtTitleToolbar.text = getString(R.string.campaign_en)
    }

    /**
     * Forwards the campaignInfo held at click time, which may still be null.
     */
    override fun onUserClick(userId: Int) {
        callback?.onOpenUserInformation(campaignInfo, userId)
    }

    override fun onRuleAndConditionClick(url: String?) {
        callback?.onOpenCampaignRules(campaignInfo, url)
    }

    /**
     * A null model shows "NA" and an error text in place of the score. Otherwise the change label
     * is hidden when rankChange is 0; for example, -3 shows "-3" and 0 shows nothing.
     */
    private fun setMyRank(model: CampaignUserRankingModel?) {
        model?.let {
            binding.txtMyRank.text = NumberFormatHelper.getNumberWithComma(it.currentRank)
            ImageLoaderHelper.loadWithCircleCrop(
                requireActivity(),
                binding.imgMyUserProfile,
                it.userRankingModel?.profileImageUrl,
                R.drawable.no_user_image
            )
            binding.txtMyNickname.text = it.userRankingModel?.nickname
            binding.txtMyScore.text = NumberFormatHelper.getNumberWithComma(it.score)
            ImageLoaderHelper.load(requireActivity(), binding.imgMyRankChange, it.rankChangeImage)
            binding.txtMyRankChange.text = it.rankChange.toString()
            binding.txtMyRankChange.visibility = if (it.rankChange != 0) View.VISIBLE else View.GONE
        } ?: run {
            // No ranking available for the current user
            binding.txtMyRank.text = "NA"
            binding.txtMyScore.text = getString(R.string.something_went_wrong_title)
            ImageLoaderHelper.load(requireActivity(), binding.imgMyRankChange, R.drawable.ic_same_orange)
            binding.txtMyRankChange.visibility = View.GONE
        }
    }

    /**
     * The page counter, the adapter and the scroll state are reset before the requests, so paging
     * restarts at 0 and the first page lands in an empty list. The three requests are independent
     * and may answer in any order.
     */
    fun reloadData() {
        page = 0
        rankingAdapter.clearData()
        scrollListener.resetState()

        viewModel.getCampaignInfo(campaignId)
        viewModel.getCampaignUserRanking(campaignId, page, pageSize)
        viewModel.getMyRankingCampaign(campaignId)
    }

}
