/*
 * Lists the reviews for one service, loading them from the user context in pages of 20 as the list
 * reaches its bottom. onCreate reads the service model from the intent before the base creation
 * runs. bindView wires the refresh listener, adapter, layout manager and endless-scroll listener,
 * then requests page 0. Every request goes through loadReviews, which fetches on the io scheduler,
 * delivers on the main thread and drives the swipe refresh indicator.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityReviewServiceBinding
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceCommentAdapter
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.AdLog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CaseDispatcher

import kotlin.LazyThreadSafetyMode

class ReviewServiceActivity : GarvatoActivityV2() {
    private val binding: ActivityReviewServiceBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReviewServiceBinding.inflate(layoutInflater)
    }
    /**
     * Read from the "user_service_model" extra. bindView and each load-more call dereference it
     * with !!, so the activity must be started with that extra.
     */
    var servicesModel: ServicesModel? = null
    var adapter: QaServiceCommentAdapter? = null
    /**
     * Index of the last page requested. It is 0 for the first load, then whatever page number the
     * scroll listener reports.
     */
    var page = 0
    private var scrollListener: EndlessRecyclerOnScrollListener? = null

    override fun bindView() {
        binding.contentLayout.swipeContainer.setOnRefreshListener(CaseDispatcher(this, 7))

        this.adapter = QaServiceCommentAdapter(this)

        // Vertical scrolling is turned off on the list's own layout manager, so the RecyclerView
        // does not scroll its items itself.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }

        // Only the bottom callback fetches data. It stores the reported page in the activity field
        // and requests 20 reviews for it, while the top callback only logs.
        scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                AdLog.d("loadCircleCropByBitmap", "Load more bottom!!! page = $page")
                this@ReviewServiceActivity.page = page
                loadReviews(this@ReviewServiceActivity.servicesModel!!.id, 20, this@ReviewServiceActivity.page)
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                AdLog.d("loadCircleCropByBitmap", "Load more toppp!!!")
            }
        }

        binding.contentLayout.recyclerView.addOnScrollListener(scrollListener!!)
        binding.contentLayout.recyclerView.layoutManager = layoutManager
        binding.contentLayout.recyclerView.adapter = adapter
        // The first request uses page 0 with the same page size of 20 as later bottom loads.
        loadReviews(servicesModel!!.id, 20, page)
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    fun loadReviews(serviceId: Int, pageSize: Int, pageIndex: Int) {
        GarvaToApplication.getInstance()
            .appContext
            .userContext.getReview(serviceId, pageSize, pageIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ReviewModel>> {
                // A failed request turns off the indicator and reports the throwable through
                // DialogHelper, with no extra callback.
                override fun onError(e: Throwable) {
                    binding.contentLayout.swipeContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this@ReviewServiceActivity, e, null)
                }

                // The subscription goes into the inherited disposable container, and the refresh
                // indicator turns on before any result arrives.
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    binding.contentLayout.swipeContainer.isRefreshing = true
                }

                // Each batch hides the indicator and passes the list to the adapter's addInfo.
                // onComplete does nothing further.
                override fun onNext(reviewModels: List<ReviewModel>) {
                    binding.contentLayout.swipeContainer.isRefreshing = false
                    adapter!!.addInfo(reviewModels)
                }

                override fun onComplete() {

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null)
            servicesModel = intent.getParcelableExtra("user_service_model")
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.review_title)
    }

    override fun attachObserver() {

    }

    companion object {
        const val defaultCode = 0
    }
}
