/*
 * Shows a vertical list of campaigns fetched through CampaignViewModel, with pull-to-refresh and
 * an optional chat support card. onCreate reads the chat support flag from the intent, starts the
 * first fetch and tracks the view. init wires up the list, shows a loading dialog and observes
 * campaignWidgetLiveData, whose success and error states close the dialog and stop the refresh
 * spinner. Tapping a campaign tracks the click and opens CampaignDetailActivity with that
 * campaign's id.
 */
package com.melnevex.garvato.flow.campaign.ranking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityCampaignListBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.flow.campaign.ranking.adapter.CampaignListAdapter
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CampaignListClickListener

class CampaignListActivity : GarvatoActivity(), CampaignListener {

    companion object {
        const val EXTRA_IS_CHAT_SUPPORT_ENABLED = "is_chat_support_enabled"

        /**
         * isChatSupportEnabled defaults to false, which keeps the chat support card hidden.
         */
        fun createLaunchIntent(context: Context, isChatSupportEnabled: Boolean = false): Intent {
            val intent = Intent(context, CampaignListActivity::class.java)
            intent.putExtra(EXTRA_IS_CHAT_SUPPORT_ENABLED, isChatSupportEnabled)
            return intent
        }
    }

    val binding by ActivityViewBindingDelegate(ActivityCampaignListBinding::class)
    val campaignAdapter by lazy {
        CampaignListAdapter()
    }
    val campaignViewModel by viewModel<CampaignViewModel>()
    /**
     * This is read from the intent in onCreate before super.onCreate runs, and init shows or hides
     * the chat card based on it.
     */
    var isChatSupportEnabled = false

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarLayout.toolbar

    override fun init() {
        binding.placeholderView.setPlaceholderBackgroundColor(R.color.divider)
        binding.placeholderView.setParentLifecycle(lifecycle)
        showLottieLoadingDialog()
        // A pull starts a new fetch, and the spinner stops only when the observer sees SUCCESS or
        // ERROR.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        val layoutManager =
            LinearLayoutManager(this@CampaignListActivity, RecyclerView.VERTICAL, false)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {}
            override fun onLoadMoreBottom(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {

            }
        })
        binding.recyclerview.adapter = campaignAdapter
        binding.recyclerview.setHasFixedSize(true)
        campaignAdapter.parentLifecycle = lifecycle
        campaignAdapter.setListener(this)

        // LOADING changes nothing on screen. SUCCESS passes the received list to the adapter's
        // addData, treating null data as an empty list.
        campaignViewModel.campaignWidgetLiveData.observe(this, { widget ->
            when (widget.status) {
                RepositoryStatus.LOADING -> {
                }
                RepositoryStatus.SUCCESS -> {
                    dismissLottieLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                    campaignAdapter.addData(widget.data ?: mutableListOf())
                }
                RepositoryStatus.ERROR -> {
                    dismissLottieLoadingDialog()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

        })

        if (!isChatSupportEnabled) {
            binding.cardChatSupport.visibility = View.GONE
        } else {
            // The card is shown when chat support is enabled.
            binding.cardChatSupport.visibility = View.VISIBLE

            // Keep the last items clear of the chat support card
            val wSpecSwipeRefresh =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val hSpecSwipeRefresh =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            // Both specs are UNSPECIFIED, so the container is measured at its natural height
            // whatever the screen size. For example, a card measuring 180px gives the list 180px
            // of bottom padding, which lets the last items scroll above the card.
            binding.containerChatSupport.measure(wSpecSwipeRefresh, hSpecSwipeRefresh)

            val bottomHeight = binding.containerChatSupport.measuredHeight
            binding.recyclerview.setPadding(
                binding.recyclerview.paddingLeft,
                binding.recyclerview.paddingTop,
                binding.recyclerview.paddingRight,
                bottomHeight
            )
            binding.containerChatSupport.setOnClickListener(CampaignListClickListener(this, 0))
        }
    }

    fun loadData() {
        campaignViewModel.getCampaignWidget()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            isChatSupportEnabled = it.getBooleanExtra(EXTRA_IS_CHAT_SUPPORT_ENABLED, false)
        }
        super.onCreate(savedInstanceState)
        // The first fetch starts here, and its result is delivered to the observer registered in
        // init.
        campaignViewModel.getCampaignWidget()
        Trackers.campaignTracker?.trackCampaignListViewEvent()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is written to the toolbar layout's own text view rather than set on the action
        // bar.
        binding.toolbarLayout.txtTitleToolbar.text = getString(R.string.campaign_en)
    }

    override fun onWidgetCampaignClick(campaignInfoModel: CampaignInfoModel) {
        Trackers.campaignTracker
            ?.trackCampaignClickEvent(
                campaignInfoModel.id,
                campaignInfoModel.title
            )
        // The detail screen reads this id under the same "campaign_id" key and falls back to 0
        // when it is absent.
        val intent = Intent(this, CampaignDetailActivity::class.java)
        intent.putExtra("campaign_id", campaignInfoModel.id)
        startActivity(intent)

    }
}
