/*
 * Shows one campaign's details, a paged ranking of users and the active user's own rank. In
 * onCreate, the campaign_id extra is read and reloadData runs, which asks the view model for the
 * campaign info, the first ranking page and the user's own ranking. The three LiveData observers
 * registered in init then update the views. Scrolling to the bottom requests further ranking pages
 * through endlessScroll. The adapter reports clicks back through the CampaignListener methods, and
 * the share menu item stays hidden until campaign info has loaded.
 */
package com.melnevex.garvato.flow.campaign.ranking.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.CampaignGaAnalytic
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.custom.HeaderItemDecoration
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityRankingCampaignBinding
import com.melnevex.garvato.extension.autoTextSize
import com.melnevex.garvato.flow.campaign.ranking.adapter.RankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.helper.CustomTabUrlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import com.melnevex.garvato.services.model.enums.ShareAction

class CampaignDetailActivity : GarvatoActivity(), CampaignListener {

    /**
     * Null until onCreateOptionsMenu runs; it is made visible only by a successful campaign info
     * response.
     */
    private var shareMenuItem: MenuItem? = null
    /**
     * Set only on a successful info response; before that, share does nothing and the analytics
     * calls receive a null id and title.
     */
    private var campaignInfo: CampaignInfoModel? = null
    /**
     * Stays 0 when the intent has no campaign_id extra, and requests are still made with that id.
     */
    private var campaignId: Int = DEFAULT_ID
    /**
     * Last ranking page requested; reloadData sets it back to 0.
     */
    private var page = 0
    /**
     * Kept so onActivityResult can forward results to its callback manager; each share tap
     * replaces it.
     */
    private var shareHelper: ShareHelper? = null

    private val viewModel: CampaignViewModel by lazy { ViewModelProvider(this).get(CampaignViewModel::class.java) }
    /**
     * Lazy, so getLayout and init work on the same inflated binding.
     */
    private val binding: ActivityRankingCampaignBinding by lazy { ActivityRankingCampaignBinding.inflate(layoutInflater) }
    private val adapter: RankingCampaignAdapter by lazy { RankingCampaignAdapter(this) }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Only bottom loading is used: each time the listener reports a new page, that page index is
     * stored and requested with pageSize. Top loading does nothing.
     */
    private val endlessScroll: EndlessRecyclerOnScrollListener by lazy {
        object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                this@CampaignDetailActivity.page = page
                viewModel.getCampaignUserRanking(campaignId, this@CampaignDetailActivity.page, pageSize)
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
            }
        }
    }
    /**
     * The lazy body of endlessScroll reads this only when first accessed, after construction, so
     * it is already 15 even though it is declared later.
     */
    private var pageSize: Int = 15

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarLayout.toolbar

    override fun init() {
        // Pull-to-refresh restarts paging from page 0 rather than reloading only the visible data.
        binding.swipeRefreshLayout.setOnRefreshListener { reloadData() }
        // Hidden by the first ranking response, whether it succeeds or fails.
        showLottieLoadingDialog()
        binding.placeholderView.setPlaceholderBackgroundColor(R.color.divider)
        binding.placeholderView.setParentLifecycle(lifecycle)
        with(binding.recyclerViewRankingCampaign)
        {
            layoutManager = this@CampaignDetailActivity.layoutManager
            addOnScrollListener(endlessScroll)
            adapter = this@CampaignDetailActivity.adapter
            setHasFixedSize(true)
            this@CampaignDetailActivity.adapter.setParentLifecycle(lifecycle)
            // The item at position 1 is drawn as the sticky header
            addItemDecoration(HeaderItemDecoration(this) { it == 1 && it < this@CampaignDetailActivity.adapter.itemCount })
        }
        // Prefills the "my rank" header from the active user so it is not blank; bindMyRanking
        // overwrites it once the ranking arrives.
        val userModel = GarvaToApplication.getActiveUser().user
        binding.txtMyRank.autoTextSize()
        ImageLoaderHelper.loadWithCircleCrop(this, binding.imgMyUserProfile, userModel?.profileImageUrl, R.drawable.no_user_image)
        binding.txtMyNickname.text = userModel?.nickname
        // LOADING is ignored here, so the refresh spinner and dialog stay as they were until
        // SUCCESS or ERROR.
        viewModel.campaignInfoLiveData.observe(this, {
            when (it.status) {
                RepositoryStatus.LOADING -> {
                }
                RepositoryStatus.SUCCESS -> {
                    val campaignInfoModel = it.data
                    this.campaignInfo = campaignInfoModel
                    CampaignGaAnalytic.tagEventScreenCampaign(campaignInfoModel?.id, campaignInfoModel?.title)
                    shareMenuItem?.isVisible = true
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.placeholderView.onDetachLayout()
                    binding.placeholderView.visibility = View.VISIBLE
                }
                RepositoryStatus.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On error, the share item stays hidden because campaignInfo is not updated.
                    binding.placeholderView.initErrorState()
                }
            }
        })

        viewModel.campaignUserRankingLiveData.observe(this, {
            when (it.status) {
                RepositoryStatus.LOADING -> {
                }
                RepositoryStatus.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.placeholderView.onDetachLayout()
                    binding.placeholderView.visibility = View.VISIBLE
                    // Each page is merged into the existing list; only reloadData clears it.
                    adapter.mergeData(it.data)
                    hideLottieLoadingDialog()
                }
                RepositoryStatus.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A failed page stops further bottom loads until reloadData resets the scroll
                    // state.
                    endlessScroll.setHasMoreData(false)
                    hideLottieLoadingDialog()
                }
            }
        })

        viewModel.campaignMyRankingLiveData.observe(this, {
            when (it.status) {
                RepositoryStatus.LOADING -> {
                }
                RepositoryStatus.SUCCESS -> bindMyRanking(it.data)
                // An error binds null so the header shows its fallback text instead of stale data.
                RepositoryStatus.ERROR -> bindMyRanking(null)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            this.campaignId = it.getIntExtra("campaign_id", DEFAULT_ID)
        }
        // Runs after super.onCreate so the campaign id from the intent is already set for all
        // three requests.
        reloadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Has no effect until a share has been started, because shareHelper is null before that.
        this.shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun reloadData() {
        // Paging is reset before page 0 is requested: the adapter is cleared and the scroll state
        // reset, so the new first page is not merged onto old rows.
        page = 0
        adapter.clearData()
        endlessScroll.resetState()
        viewModel.getCampaignInfo(campaignId)
        viewModel.getCampaignUserRanking(campaignId, page, pageSize)
        viewModel.getMyRankingCampaign(campaignId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_text_menu, menu)
        shareMenuItem = menu.findItem(R.id.action_share)
        // Starts hidden so a share cannot be attempted before a landing page URL is known.
        shareMenuItem?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            // Sharing needs a non-blank landing page URL; if it is blank, the tap does nothing
            // beyond the super call.
            if (!this.campaignInfo?.landingPageUrl.isNullOrBlank()) {
                shareHelper = ShareHelper(this)
                    .addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                        override fun onShareSuccessful(action: ShareAction) {
                            // Logs the chosen share action by its enum name, together with the
                            // campaign id and title.
                            CampaignGaAnalytic.tagEventCampaignShareClick(this@CampaignDetailActivity.campaignInfo?.id, this@CampaignDetailActivity.campaignInfo?.title, action.name)
                        }

                        override fun onSelectedAction(action: ShareAction) {
                        }
                    })
                    .setShareContent(this.campaignInfo?.landingPageUrl ?: "")
                shareHelper?.showMenuPopup()
            }
        }
        // Every item, including the up button, is also passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetTextI18n")
    private fun bindMyRanking(myRanking: CampaignUserRankingModel?) {
        // With data, the header shows the comma-formatted rank and score, the user's image and
        // nickname, and the rank-change icon. The rank-change number is hidden when it is 0. With
        // null, the rank reads NA, the score shows the error title and a fixed icon is used.
        myRanking?.let {
            binding.txtMyRank.text = NumberFormatHelper.getNumberWithComma(it.currentRank)
            ImageLoaderHelper.loadWithCircleCrop(this, binding.imgMyUserProfile, it.userRankingModel?.profileImageUrl, R.drawable.no_user_image)
            binding.txtMyNickname.text = it.userRankingModel?.nickname
            binding.txtMyScore.text = NumberFormatHelper.getNumberWithComma(it.score)
            ImageLoaderHelper.load(this, binding.imgMyRankChange, it.rankChangeImage)
            binding.txtMyRankChange.text = it.rankChange.toString()
            binding.txtMyRankChange.visibility = if (it.rankChange != 0) View.VISIBLE else View.GONE
        } ?: run {
            binding.txtMyRank.text = "NA"
            binding.txtMyScore.text = getString(R.string.something_went_wrong_title)
            ImageLoaderHelper.load(this, binding.imgMyRankChange, R.drawable.ic_same_orange)
            binding.txtMyRankChange.visibility = View.GONE
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayout.txtTitleToolbar.text = getString(R.string.campaign_en)
    }

    /**
     * The browser tab opens only for a non-null url, but the analytics event is logged in both
     * cases.
     */
    override fun onRuleAndConditionClick(url: String?) {
        url?.let {
            CustomTabUrlHelper.openBrowserTab(this, it)
        }
        CampaignGaAnalytic.tagEventCampaignRuleClick(this@CampaignDetailActivity.campaignInfo?.id, this@CampaignDetailActivity.campaignInfo?.title, url)
    }

    override fun onUserClick(userId: Int) {
        // Opens the tapped user's profile, passing the id as the user_id extra.
        startActivity(Intent(this, UserProfileFeedActivity::class.java).apply {
            putExtra("user_id", userId)
        })
        CampaignGaAnalytic.tagEventCampaignUserProfileClick(this@CampaignDetailActivity.campaignInfo?.id, this@CampaignDetailActivity.campaignInfo?.title, userId)
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
