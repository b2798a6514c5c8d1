/*
 * Shows a paged list of the viewers of one live session, with a viewer count and a gift ranking
 * passed to the adapter. On init it chains three requests whose results arrive on the main thread:
 * the viewer count, then the owner's top gifts, then page 0 of viewers. Later pages come from the
 * endless scroll listener, and a swipe refresh restarts at page 0. Every request edits the shared
 * page field and displayModel.userModelList, which the adapter renders, then calls
 * notifyDataSetChanged.
 */
package com.melnevex.garvato.flow.live.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GarvatoFragment
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentLiveViewerBinding
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.model.LiveViewerCountModel
import com.melnevex.garvato.flow.live.model.LiveViewerDisplayModel
import com.melnevex.garvato.flow.live.model.LiveViewerUserModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.LiveViewerType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CommonHelpers

/**
 * Acts as the adapter's listener, so a tapped viewer opens that user's profile feed.
 */
class LiveViewerFragment : GarvatoFragment(), LiveViewerAdapter.LiveViewerAdapterListener {
    companion object {
        @JvmStatic
        fun newInstance(liveSessionId: Int, liveOwnerId: Int, liveViewerType: LiveViewerType): LiveViewerFragment {
            val fragment = LiveViewerFragment()
            val args = Bundle()
            args.putInt("live_session_id", liveSessionId)
            args.putInt("live_owner_id", liveOwnerId)
            args.putSerializable("live_viewer_type", liveViewerType)
            fragment.arguments = args
            return fragment
        }
    }

    var liveSessionId = 0
    var liveOwnerId = 0
    /**
     * Page that requestLiveViewer asks for. The scroll listener sets it and a refresh resets it to
     * 0, and page 0 decides whether the empty placeholder and the leading isLoading item apply.
     */
    var page = 0
    val binding by lazy {
        FragmentLiveViewerBinding.inflate(layoutInflater)
    }
    val displayModel = LiveViewerDisplayModel()
    val adapter by lazy {
        LiveViewerAdapter(displayModel, this)
    }
    var viewerType = LiveViewerType.CURRENT
    /**
     * Sent to the server and given to the scroll listener; a response of exactly this many rows is
     * taken to mean that another page may exist.
     */
    val pageSize = 20

    override fun getToolBar(rootView: View?): Toolbar? {
        return null
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun init(rootView: View?) {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerviewViewer.layoutManager = manager
        // The listener passes in the page number it computed; only bottom loading is used, and the
        // top callback does nothing.
        val endlessListener = object : EndlessRecyclerOnScrollListener(manager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                this@LiveViewerFragment.page = page
                requestLiveViewer(liveSessionId, pageSize)
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {}
        }
        endlessListener.setApiLoadLength(pageSize)
        binding.recyclerviewViewer.addOnScrollListener(endlessListener)
        binding.recyclerviewViewer.adapter = adapter
        // Starts the count, gift rank and viewer chain; the first viewer page is requested only
        // from inside that chain.
        requestLiveViewerCountAndItem(liveSessionId)
        // A refresh reloads only the viewer list. It sets page to 0, empties the list, re-attaches
        // and resets the scroll listener so its page counting starts over, and requests page 0
        // again.
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            adapter.notifyDataSetChanged()
            page = 0
            displayModel.userModelList.clear()
            binding.recyclerviewViewer.clearOnScrollListeners()
            binding.recyclerviewViewer.addOnScrollListener(endlessListener)
            endlessListener.resetState()
            requestLiveViewer(liveSessionId, pageSize)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            liveSessionId = arguments!!.getInt("live_session_id")
            liveOwnerId = arguments!!.getInt("live_owner_id")
            viewerType = arguments!!.getSerializable("live_viewer_type") as LiveViewerType
        }
    }

    /**
     * While loading, swipe refresh is disabled so a second first-page request cannot start; hiding
     * also stops the spinner that a pull started.
     */
    private fun showLoading(enable: Boolean) {
        binding.swipeRefreshLayout.isEnabled = !enable
        if (enable) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Both outcomes go on to request viewers, so a failed gift rank shows an error dialog but does
     * not stop the viewer list from loading.
     */
    private fun requestGiftRank(liveOwnerId: Int) {
        GarvaToApplication.getInstance().appContext.userContext
                .getUserTopGift(liveOwnerId, 0, 3, "monthly")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<TopGiftModel>> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(topGiftList: List<TopGiftModel>) {
                        (adapter as LiveViewerAdapter).setTopGift(topGiftList)
                        requestLiveViewer(liveSessionId, pageSize)
                    }

                    override fun onError(e: Throwable) {
                        DialogHelper.showErrorDialog(requireContext(), e, null)
                        requestLiveViewer(liveSessionId, pageSize)
                    }

                    override fun onComplete() {}
                })
    }

     /**
      * Fetches one page for the current page and viewerType and merges it into userModelList.
      * Example with pageSize 20: page 0 returns 20 users, so the list becomes an isLoading item,
      * 20 users and a load-more item. Page 1 then returns 7, so the load-more item is dropped and
      * the 7 users are appended, and because 7 differs from 20 the isLoading item is removed as
      * well.
      */
     fun requestLiveViewer(liveSessionId: Int, pageSize: Int) {
        GarvaToApplication.getUserContext().getLiveViewer(liveSessionId, page, pageSize, viewerType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortUserModel>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(viewerModelList: List<ShortUserModel>) {
                    showLoading(false)
                    // The previous page's load-more row is taken out first, so new users are
                    // appended after the last real user.
                    val loadingItem = displayModel.userModelList.firstOrNull { it.isLoadMore }
                    if (loadingItem != null) {
                        displayModel.userModelList.remove(loadingItem)
                    }
                    // The placeholder appears only when the first page is empty; an empty later
                    // page keeps the rows already loaded.
                    if (viewerModelList.isEmpty() && page == 0) {
                        binding.txtEmptyPlaceholder.visibility = View.VISIBLE
                    } else {
                        binding.txtEmptyPlaceholder.visibility = View.GONE
                    }
                    if (viewerModelList.isNotEmpty() && page == 0) {
                        val userModel = LiveViewerUserModel(isLoading = true)
                        displayModel.userModelList.add(userModel)
                    }
                    for (model in viewerModelList) {
                        val item = LiveViewerUserModel(model.userId, model.nickname, model.profileImageUrl,
                                frameImageUrl = model.frame?.imageUrl)
                        displayModel.userModelList.add(item)
                    }
                    // A full page means more may follow, so a load-more item is appended
                    if (viewerModelList.size != pageSize) {
                        displayModel.userModelList.firstOrNull { it.isLoading }?.let {
                            displayModel.userModelList.remove(it)
                        }
                    } else {
                        val loading = LiveViewerUserModel(isLoadMore = true)
                        displayModel.userModelList.add(loading)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    // Stops the progress bar and the refresh spinner before the error dialog
                    // appears.
                    showLoading(false)
                    val loadingItem = displayModel.userModelList.firstOrNull { it.isLoading }
                    if (loadingItem != null) {
                        displayModel.userModelList.remove(loadingItem)
                    }
                    adapter.notifyDataSetChanged()
                    DialogHelper.showErrorDialog(requireContext(), e, null)
                }

                override fun onComplete() {}
            })
    }

    // Loads the viewer count, then the gift rank, then the first page of viewers
     fun requestLiveViewerCountAndItem(liveSessionId: Int) {
        GarvaToApplication.getInstance().appContext.userContext
                .getLiveViewerCount(liveSessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LiveViewerCountModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        // The progress bar shows as soon as the count request subscribes and stays
                        // up until a viewer page or an error arrives.
                        showLoading(true)
                    }

                    override fun onNext(liveViewerCountModel: LiveViewerCountModel) {
                        // viewerType picks which count is shown; any other type leaves
                        // displayModel.viewerCount unchanged.
                        when (viewerType) {
                            LiveViewerType.CURRENT -> displayModel.viewerCount = liveViewerCountModel.currentViewerCount
                            LiveViewerType.UNIQUE -> displayModel.viewerCount = liveViewerCountModel.uniqueViewerCount
                            else -> {}
                        }
                        requestGiftRank(liveOwnerId)
                    }

                    // A failed count ends the chain here, so neither the gift rank nor the first
                    // viewer page is requested.
                    override fun onError(e: Throwable) {
                        showLoading(false)
                        DialogHelper.showErrorDialog(requireContext(), e, null)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Opens the tapped viewer's profile feed, passing the id as the user_id extra.
     */
    override fun onUserClicked(userId: Int) {
        val intent = Intent(requireContext(), UserProfileFeedActivity::class.java)
        intent.putExtra("user_id", userId)
        startActivity(intent)
    }
}
