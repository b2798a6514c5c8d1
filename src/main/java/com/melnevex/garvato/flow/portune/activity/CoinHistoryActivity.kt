/*
 * Shows the signed-in user's coin transactions, fetched from the user context's
 * mCoinTransactionProvider in pages of PAGE_SIZE. The page field holds the page to load.
 * onLoadMoreBottom sets it, and reloadList turns it into an offset and appends the returned rows
 * to the adapter. The swipe spinner runs from subscription until the request completes or fails,
 * and the empty label is checked again after each page.
 */
package com.melnevex.garvato.flow.portune.activity

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityCoinHistoryBinding
import com.melnevex.garvato.flow.portune.adapter.CoinHistoryAdapter
import com.melnevex.garvato.flow.portune.model.CoinUnifiedResult
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CallbackDispatcher

/**
 * The coin history: the balance the caller passed ("coin_balance") over the unified transaction
 * list, page by page, with pull-to-refresh (CallbackDispatcher kind 24 clears and reloads).
 */
class CoinHistoryActivity : GarvatoActivityV2() {

    var adapter: CoinHistoryAdapter? = null
    /**
     * Zero-based. It must stay in step with the rows already in the adapter, since reloadList
     * appends rather than replaces.
     */
    var page: Int = 0

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCoinHistoryBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.customToolbarCenterTitle.toolbar

    override fun bindView() {
        binding.customToolbarCenterTitle.txtTitleToolbar.text = getString(R.string.history)
        // A missing extra leaves the layout's default text. The balance is shown as passed, not
        // fetched here, so the balance spinner is hidden.
        intent.getCharSequenceExtra("coin_balance")?.let { binding.headerPortuneView.txtBalance.text = it }
        binding.headerPortuneView.loadingBalance.visibility = View.GONE

        val layoutManager = LinearLayoutManager(this)
        adapter = CoinHistoryAdapter(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The listener's page is copied into the field before reloadList reads it.
                this@CoinHistoryActivity.page = page
                reloadList()
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
            }
        })
        binding.swipeContainer.setOnRefreshListener(CallbackDispatcher(this, 24))

        // The first load uses page 0.
        reloadList()
    }

    /** Loads page [page] (PAGE_SIZE rows) and appends it. */
    fun reloadList() {
        val userContext = GarvaToApplication.instance.appContext.userContext
        // With no signed-in user nothing loads, and the spinner is left as it was.
        val userId = userContext.user?.melnevexNumericId ?: return
        // The offset is page times PAGE_SIZE, so page 2 asks for rows 40 to 59.
        userContext.mCoinTransactionProvider.getCoinUnifiedTransaction(userId, page * PAGE_SIZE, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CoinUnifiedResult> {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is added to disposable, and the spinner starts as soon
                        // as the request is subscribed.
                        disposable.add(d)
                        binding.swipeContainer.isRefreshing = true
                    }

                    override fun onNext(result: CoinUnifiedResult) {
                        // A page with no list adds nothing, but the empty label is still checked
                        // again.
                        result.data?.coinTransactionModelList?.let { adapter?.addTransaction(it) }
                        binding.txtEmptyList.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }

                    override fun onError(e: Throwable) {
                        binding.swipeContainer.isRefreshing = false
                        // The spinner stops and an error dialog shows; page keeps its value.
                        DialogHelper.showErrorDialog(this@CoinHistoryActivity, e, null)
                    }

                    override fun onComplete() {
                        binding.swipeContainer.isRefreshing = false
                    }
                })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
