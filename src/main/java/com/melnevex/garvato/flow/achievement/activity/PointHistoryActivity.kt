/*
 * Displays a paged list of point transactions and the user's point balance, both fetched from the
 * application's user context with RxJava on an IO thread and delivered on the main thread.
 * bindView wires the list, its layout manager and an endless-scroll listener, and onStart triggers
 * the history and balance requests. The mutable page field is shared state: the scroll listener
 * advances it before each fetch and the history error handler steps it back, so
 * getTransactionPoint requests whatever page currently holds. Both requests register their
 * subscriptions in the inherited disposable container and drive the swipe or progress indicators.
 */
package com.melnevex.garvato.flow.achievement.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityPointHistoryBinding
import com.melnevex.garvato.flow.achievement.adapter.PointHistoryAdapter
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.key.model.PointTransactionModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.MultiCallbackAdapter

/**
 * Shows paged point transactions and the point balance. The balance is requested every time the
 * activity becomes visible, the history only while no rows are shown.
 */
class PointHistoryActivity : GarvatoActivityV2() {
    companion object {
        // pagination offset is zero-based
        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Index of the next page to request, sent with pageSize by getTransactionPoint; it is public
     * and changed by the scroll listener and the history error handler.
     */
    var page: Int = INITIAL_PAGE_INDEX
    /**
     * Row count sent with every history request, the same 30 whatever the page index is.
     */
    private val pageSize: Int = 30
    private var scrollListener : EndlessRecyclerOnScrollListener? = null

    var adapter: PointHistoryAdapter? = null

    /**
     * Inflated on first access; the NONE mode skips locking, so the binding must only be touched
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPointHistoryBinding.inflate(layoutInflater)
    }

    override fun bindView() {
        // Pull-to-refresh reloads the history from its first page and the balance.
        binding.swipeContainer.setOnRefreshListener(MultiCallbackAdapter(this, 7))
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // When the listener reports the bottom, page is advanced before fetching, so a list that
        // last loaded page 0 asks for page 1 next.
        scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(current_page: Int, totalItemCount: Int, view: RecyclerView) {
                page++
                getTransactionPoint()
            }

            override fun onLoadMoreTop(totalItemCount: Int, view: RecyclerView) {
                // Do nothing
            }
        }
        // Non-null here because it was assigned just above; it shares the layoutManager that is
        // set on the RecyclerView on the next line.
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.recyclerView.layoutManager = layoutManager
        adapter = PointHistoryAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.txtEmptyList.text = resources.getString(R.string.empty_point_history)
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }


    @SuppressLint("CheckResult")
    fun getTransactionPoint() {
        // Because of observeOn, the Observer callbacks run on the main thread, so they can update
        // the binding directly.
        GarvaToApplication.instance.appContext.userContext.getTransactionPoint(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<PointTransactionModel>> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        // Shows the swipe indicator for first and later pages alike; onNext or
                        // onError clears it, while onComplete leaves it as it is.
                        binding.swipeContainer.isRefreshing = true
                    }

                    override fun onComplete() {
                    }

                    // Errors stop the indicator and step the page index back so the page is asked for again.
                    override fun onError(e: Throwable) {
                        binding.swipeContainer.isRefreshing = false
                        // The guard keeps page from going below zero: a failed load at page 0
                        // leaves it at 0, while a failure at page 3 returns it to 2, so the next
                        // bottom scroll asks for page 3 again.
                        if (page > INITIAL_PAGE_INDEX) {
                            page--
                        }
                    }

                    override fun onNext(pointTransactionModel: List<PointTransactionModel>) {
                        binding.swipeContainer.isRefreshing = false
                        // An empty page leaves the empty-list text as it is, but it is still
                        // passed to the adapter.
                        if (pointTransactionModel.isNotEmpty()) {
                            binding.txtEmptyList.visibility = View.GONE
                        }
                        adapter?.addTransaction(pointTransactionModel)
                    }
                })
    }

    @SuppressLint("CheckResult")
    fun requestPointBalance() {
        GarvaToApplication.instance.appContext.userContext.point
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PointModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.addAll(d)
                        // The spinner takes the place of the balance text while the request runs;
                        // onNext and onError swap them back.
                        binding.pointProgressBar.visibility = View.VISIBLE
                        binding.txtPointBalance.visibility = View.GONE
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        // On failure the balance slot shows a generic error string instead of a
                        // number.
                        binding.txtPointBalance.text = getString(R.string.something_went_wrong_title)
                        binding.pointProgressBar.visibility = View.GONE
                        binding.txtPointBalance.visibility = View.VISIBLE
                    }

                    override fun onNext(pointModel: PointModel) {
                        // The balance is shown through toString, with no number formatting.
                        binding.txtPointBalance.text = pointModel.balance.toString()
                        binding.pointProgressBar.visibility = View.GONE
                        binding.txtPointBalance.visibility = View.VISIBLE
                    }
                })
    }

    override fun attachObserver() {
    }

    override fun onStart() {
        super.onStart()
        // Rows already loaded are kept, so a restart only fetches when the list is empty.
        if (adapter?.itemCount == 0) {
            getTransactionPoint()
        }
        requestPointBalance()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Shows the up arrow; the title goes to the toolbar's own text view rather than to the
        // ActionBar title.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.point_history)
    }
}
