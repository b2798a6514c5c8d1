/*
 * Shows one category's live listings in a two-column grid that loads more pages as the user
 * scrolls, and sends taps to campaign, schedule, playback, ended-live or live-viewer screens.
 * newInstance puts the category id in the arguments, and onCreate reads it back. bindView then
 * fetches the first page only when the view model holds nothing for that category, and sets up the
 * layout manager, scroll listener, adapter and pull-to-refresh. Results come back through the view
 * model's live data and go to MainLiveTabDataHandler. The shared refreshing flag and pageNumber
 * link refresh and paging: a refresh restarts at page 0, and paging is skipped while the flag is
 * set.
 */
package com.melnevex.garvato.flow.live.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentLiveTabDetailBinding
import com.melnevex.garvato.extension.requestLivePlayerPermissions
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.adapter.MainLiveTabAdapter
import com.melnevex.garvato.flow.live.view.adapter.MainLiveTabListener
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.LiveStatus
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.Observer

import kotlin.jvm.JvmStatic

import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.LiveHubActionLambda
import unnamed.MainLiveTabDataHandler

class MainLiveTabDetailFragment : GarvatoFragmentV2() , Observer{
    private val viewModel: MainLiveTabViewModel by lazy { getViewModel<MainLiveTabViewModel>() }
    private val numGrid: Int by lazy { 2 }
    var categoryId: Int? = null
    lateinit var adapter: MainLiveTabAdapter
    private lateinit var layoutManager: GridLayoutManager
    lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener
    var refreshing = false
    var pageNumber: Int = 0
    lateinit var binding: FragmentLiveTabDetailBinding
    lateinit var itemDecoration: LiveWidgetItemDecoration
    /**
     * Set just before the player permission request, so it holds the id of the live whose viewer
     * is being opened.
     */
    var currentSelectLiveId: Int? = null

    override fun getToolBar(view: View?): Toolbar? = null
    override fun attachObserver() {
        // Observing with viewLifecycleOwner ties updates to the view, so they stop when the view
        // is destroyed even if the fragment lives on.
        viewModel.liveTabDataListLiveData.observe(viewLifecycleOwner) { MainLiveTabDataHandler(this, 0)(it) }
    }

    override fun bindView() {
        // Fetching only when nothing is cached for this category keeps data the view model already
        // holds, for example after the view is recreated.
        if (viewModel.checkLiveTabDetailIsNull(categoryId)) {
            viewModel.getLiveByCategoryList(categoryId = categoryId)
        }
        binding.placeholderView.showLoadingPlaceholder()
        val recycledViewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(recycledViewPool)
        // With two spans, each LiveItem takes one span so two sit side by side, and any other item
        // type takes both spans and fills a whole row.
        layoutManager = GridLayoutManager(requireContext(), numGrid).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // adapter is assigned further down in bindView, and this lookup runs only
                    // during layout, after the adapter is attached.
                    return when (adapter.getItem(position)) {
                        is MainLiveUiData.LiveItem -> 1
                        else -> numGrid
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        /*
         * Endless Scroll Listener
         */
        endlessScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // While a refresh is under way, scrolling to the bottom requests nothing, so a
                // stale page number is not sent alongside the page 0 reload.
                if (refreshing) return
                // The counter is raised before the request, so from 0 the first load-more asks for
                // page 1, then 2, and so on.
                pageNumber++
                viewModel.getLiveByCategoryList(pageNumber, categoryId = categoryId)
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {

            }

        }
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        adapter = MainLiveTabAdapter(recycledViewPool).apply {
            // Glide is given a request manager only while the host activity is not destroyed.
            if (!requireActivity().isDestroyed) {
                setGlideRequestManager(Glide.with(requireContext()))
            }
            setLifecycle(lifecycle)
            setListener(object : MainLiveTabListener {
                override fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData) {
                    Trackers.campaignTracker?.trackLiveWidgetCampaignClickEvent(campaignWidgetUiData.id.toString())
                    startActivity(Intent(requireContext(), CampaignDetailActivity::class.java).apply {
                        putExtra("campaign_id", campaignWidgetUiData.id)
                    })
                }

                override fun onLiveClick(liveModel: LiveUiData) {
                    // Guests get the guest dialog and go no further.
                    if (UserGuestUtils.isUserGuest()) {
                        UserGuestUtils.showDialogUserGuest(requireActivity())
                        return
                    }
                    if (VerifyEmailController(requireContext(), disposable).checkIsEmailVerify(
                            FeatureVerifyEmailType.LiveBroadcast
                        )
                    ) {
                        handleLiveClickFollowStatusLive(liveModel)
                    }
                }

                override fun onScheduleClick() {
                    Trackers.gaTracker?.trackLiveWidgetScheduleClickEvent()
                    // Request code 101 is handled in onActivityResult whatever the result code, so
                    // the schedule is updated even if the user backs out.
                    startActivityForResult(Intent(activity, ScheduleLiveActivity::class.java).apply {
                        putExtra("isRequestAll", true)
                    }, 101)
                }
            })
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshing = true
            pageNumber = 0
            viewModel.getLiveByCategoryList(0, categoryId = categoryId)
        }
    }
    private fun handleLiveClickFollowStatusLive(data: LiveUiData) {
        if (VerifyEmailController(requireActivity(), disposable).checkIsEmailVerify(
            true,
            FeatureVerifyEmailType.LiveBroadcast
        )
        ) {
            // Recorded lives open playback for a result (code 100, which may report a deletion),
            // ended lives open the end screen, and any other status goes through the permission
            // request to the viewer.
            if (data.status == LiveStatus.Recorded.value) {
                startActivityForResult(Intent(requireContext(), LivePlaybackActivity::class.java)
                    .apply { putExtra("key_live_replay_id", data.id) },
                    100)
            } else if(data.status == LiveStatus.End.value) {
                startActivity((Intent(requireContext(), LiveEndActivity::class.java).apply {
                    putExtra("live_model", data.getEndLiveModel())
                }))
            } else {
                currentSelectLiveId = data.id
                // Keeping the subscription in disposable ties it to the fragment's shared
                // container instead of leaving it unmanaged.
                disposable.add(
                    RxPermissions(requireActivity()).requestLivePlayerPermissions(requireActivity(), true)
                        .subscribe { isGranted ->
                            goLiveViewer(isGranted, data.id)
                        }
                )
            }
        }
    }

    // Opens the live viewer only when the player permissions were granted
    fun goLiveViewer(isGranted: Boolean, liveId: Int) {
        if (isGranted) {
            checkHubConnection(MainLiveTabDataHandler(this, 1), { LiveHubActionLambda(this, liveId, 5)(it) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from playback counts. playbackId is null only when data is
        // null, and a missing extra yields 0.
        if (requestCode == 100 && Activity.RESULT_OK == resultCode) {
            val isRemove = data?.getBooleanExtra("IS_PLAYBACK_DELETE", false)
            val playbackId = data?.getIntExtra("live_id", 0)
            if (isRemove == true && playbackId != null) {
                viewModel.removePlayback(playbackId)
            }
        }
        else if(requestCode == 101){
            // Reached for request code 101 with any result code.
            viewModel.updateLiveSchedule()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentLiveTabDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered here and removed in onDestroy, so app-wide messages reach the
        // fragment for its whole lifetime, even when it has no view.
        AppWatcher.getInstance().addObserver(this)
        // getInt gives 0 when the key is absent, so categoryId is null only when there are no
        // arguments at all.
        categoryId = arguments?.getInt("categoryId")
        itemDecoration = LiveWidgetItemDecoration()
    }

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int) =
            MainLiveTabDetailFragment().apply {
                // The id travels in the arguments bundle rather than a constructor, so it survives
                // the fragment being recreated.
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                }
            }
    }

    override fun update(o: java.util.Observable?, arg: Any?) {
        // Anything other than an AppWatchMessage is ignored, and so are codes not listed below.
        if (arg !is AppWatchMessage) return
        when (arg.messageCode) {
            18, 19 -> refreshData()
            15 -> refreshData()
            // Scrolling to the top only when resumed stops the jump from happening in a tab that
            // is not showing.
            14 -> if(isResumed){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Same reset as pull-to-refresh: it marks a refresh, rewinds paging to 0 and reloads the first
     * page of this category.
     */
    fun refreshData() {
        refreshing = true
        pageNumber = 0
        viewModel.getLiveByCategoryList(0, categoryId = categoryId)
    }

    override fun onDestroy() {
        // Unregistering before the superclass call stops the global watcher from holding on to or
        // calling this fragment after it is destroyed.
        AppWatcher.getInstance().deleteObserver(this)
        super.onDestroy()
    }
}
