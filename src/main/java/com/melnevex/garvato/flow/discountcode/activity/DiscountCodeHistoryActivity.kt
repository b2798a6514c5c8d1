/*
 * Shows the user's discount code history as a list loaded page by page, 20 items at a time, from
 * the user context. bindView sets up pull-to-refresh, the adapter and an endless scroll listener,
 * then loads the first page. Every load goes through requestDiscountCodeHistory, which reads the
 * shared page field at call time. Results are appended to the adapter on the main thread, and the
 * refresh spinner runs from subscription until a result or an error arrives.
 */
package com.melnevex.garvato.flow.discountcode.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityDiscountCodeHistoryBinding
import com.melnevex.garvato.flow.discountcode.adapter.DiscountCodeAdapter
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DiscountCodeHistoryActivity : GarvatoActivityV2() {

    /**
     * Shared state across loads: refresh resets it to INITIAL_PAGE, the scroll listener overwrites
     * it, and requestDiscountCodeHistory reads it, so each request fetches whichever page was set
     * last.
     */
    var page = INITIAL_PAGE
    private val pageSize = 20
    var adapter: DiscountCodeAdapter? = null
    private val binding: ActivityDiscountCodeHistoryBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDiscountCodeHistoryBinding.inflate(layoutInflater) }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbar
    }

    override fun bindView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = INITIAL_PAGE
            // setData appends, so the old rows are cleared before the first page is loaded again.
            adapter?.clearData()
            requestDiscountCodeHistory()
        }
        val discountCodeAdapter = DiscountCodeAdapter(object : DiscountCodeAdapter.DiscountCodeListener {
            override fun onUseCodeClick(discountCodeModel: DiscountCodeModel) {
            }

            override fun onConditionClick(campaignId: Int?, code: String?, status: Int?) {
                startActivity(Intent(this@DiscountCodeHistoryActivity, DiscountCodeDetailActivity::class.java).apply {
                    putExtra("DISCOUNT_CAMPAIGN_ID", campaignId)
                    putExtra("DISCOUNT_CODE", code)
                })
            }

        })
        discountCodeAdapter.calculateCodeTimeOut(false)
        adapter = discountCodeAdapter

        val layoutManager = LinearLayoutManager(this@DiscountCodeHistoryActivity, RecyclerView.VERTICAL, false)
        // Loads the next page when the list is scrolled to the bottom
        val recyclerViewEventsListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(currentPage: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The listener's page number is stored before requesting, so both the request and
                // the placeholder check in onNext see this page.
                page = currentPage
                requestDiscountCodeHistory()
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
            }
        }
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            this.addOnScrollListener(recyclerViewEventsListener)
            this.adapter = discountCodeAdapter
        }

        requestDiscountCodeHistory()
    }

    fun requestDiscountCodeHistory() {
        GarvaToApplication.getUserContext().getDiscountCodeHistory(page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<DiscountCodeModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // The spinner is shown for scroll-triggered loads too, not only for
                    // pull-to-refresh.
                    binding.swipeRefreshLayout.isRefreshing = true
                    // Registers the subscription with the activity's disposable container.
                    disposable.add(d)
                }

                // An empty list only appends nothing, so rows from earlier pages stay on screen.
                override fun onNext(discountServiceModel: List<DiscountCodeModel>) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter?.setData(discountServiceModel)
                    // The placeholder depends on the page number, not on the adapter's contents.
                    // For example, page 0 returning [] shows it, but a later page returning []
                    // hides it because earlier rows are still listed.
                    if (page == INITIAL_PAGE && discountServiceModel.isEmpty()) {
                        binding.txtEmptyPlaceholder.visibility = View.VISIBLE
                    } else {
                        binding.txtEmptyPlaceholder.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    // The page field keeps the value set before the failed request, so a later
                    // scroll or refresh starts from that value.
                    binding.swipeRefreshLayout.isRefreshing = false
                    DialogHelper.showErrorDialog(this@DiscountCodeHistoryActivity, e, null)
                }
            })
    }

    override fun attachObserver() {
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Dark status bar icons are requested so they stay visible on the white status bar colour
        // set on the next line.
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        binding.txtTitleToolbar.text = getString(R.string.discount_code_history)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

}
