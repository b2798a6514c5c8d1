/*
 * Shows a vertical list of campaigns fetched through CampaignViewModel and opens a campaign's
 * detail screen when one is tapped. The widget is requested in onCreate, and again on
 * swipe-to-refresh or on the placeholder's retry action. Each result arrives through
 * campaignWidgetLiveData, whose observer switches the loading dialog, the refresh spinner and the
 * error placeholder by status and hands successful data to the adapter. Taps come back from the
 * adapter through the CampaignListener callback, which logs an analytics event and starts
 * CampaignDetailActivity with the campaign id.
 */
package com.melnevex.garvato.flow.campaign.ranking.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.CampaignGaAnalytic
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityCampaignListBinding
import com.melnevex.garvato.extension.errorCode
import com.melnevex.garvato.extension.errorMessageOrNull
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.adapter.CampaignListAdapter
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.services.model.enums.RepositoryStatus

class CampaignListActivity : GarvatoActivity(), CampaignListener {

    companion object {
        /**
         * Index passed to the placeholder's error content; this is the only value the activity
         * ever passes there.
         */
        const val INITIAL_INDEX = 0
    }


    /**
     * Inflated on first access; getLayout, getToolBar and every view reference share this single
     * instance.
     */
    private val binding by lazy { ActivityCampaignListBinding.inflate(layoutInflater) }
    private val adapter: CampaignListAdapter by lazy {
        CampaignListAdapter().apply {
            // The Glide request manager is attached only if the activity is not destroyed when the
            // adapter is first touched; otherwise the adapter is built without one.
            if (!isDestroyed) run {
                setGlideRequestManager(
                        Glide.with(this@CampaignListActivity)
                )
            }
        }
    }
    /**
     * ViewModelProvider scoped to this activity returns the same CampaignViewModel across
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CampaignViewModel::class.java) }

    override fun getLayout() = binding.root

    override fun getToolBar(): Toolbar {
        return binding.toolbarLayout.toolbar
    }

    override fun init() {

        binding.placeholderView.setPlaceholderBackgroundColor(R.color.divider)
        binding.placeholderView.setParentLifecycle(lifecycle)
        // The loading dialog is visible until the first SUCCESS or ERROR status dismisses it.
        showLottieLoadingDialog()

        // Swipe to retry
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Re-requests the whole widget; the spinner is cleared by whichever status the
            // observer receives next.
            viewModel.getCampaignWidget()
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both load-more callbacks are no-ops, so scrolling to either end triggers no further
        // requests.
        val endlessScroll = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) = Unit
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) = Unit
        }

        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.addOnScrollListener(endlessScroll)
        binding.recyclerview.adapter = adapter
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        binding.recyclerview.setHasFixedSize(true)
        adapter.parentLifecycle = lifecycle
        adapter.setListener(this@CampaignListActivity)

        viewModel.campaignWidgetLiveData.observe(this, { resource ->

            when (resource.status) {
                RepositoryStatus.SUCCESS -> {
                    dismissLottieLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Null data is passed to the adapter as an empty list.
                    adapter.addData(resource.data ?: listOf())
                }

                RepositoryStatus.LOADING -> {
                    showLottieLoadingDialog()
                    // Only the dialog signals loading; the swipe spinner is turned off so the two
                    // indicators never show together.
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                RepositoryStatus.ERROR -> {
                    dismissLottieLoadingDialog()
                    // Code and message are both null when the resource carries no exception; the
                    // trailing lambda retries the same request.
                    binding.placeholderView.setErrorContent(
                            resource.exception?.errorCode,
                            resource.exception?.errorMessageOrNull,
                            INITIAL_INDEX
                    ) {
                        viewModel.getCampaignWidget()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getCampaignWidget()
        CampaignGaAnalytic.tagEventCampaignListView()
    }

    /**
     * The analytics event is sent before navigation, so it is recorded even if the detail screen
     * fails to open.
     */
    override fun onWidgetCampaignClick(campaignInfoModel: CampaignInfoModel) {
        CampaignGaAnalytic.tagEventCampaignClick(
                campaignInfoModel.id,
                campaignInfoModel.title
        )
        val intent = Intent(this, CampaignDetailActivity::class.java).apply {
            // Only the id is passed; the detail screen receives nothing else about the campaign
            // from here.
            putExtra("campaign_id", campaignInfoModel.id)
        }
        startActivity(intent)
    }



    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarLayout.txtTitleToolbar.text = getString(R.string.campaign_en)
    }


}
