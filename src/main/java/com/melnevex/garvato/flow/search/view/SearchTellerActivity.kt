/*
 * Shows a searchable, paged list of users and opens a user's profile feed when one is tapped. Each
 * text change clears the list, resets page and schedules requestRunnable 1500 ms later, so only
 * the last change in a burst of typing starts requestTopTeller. Scrolling to the bottom requests
 * the next page the scroll listener reports. Results arrive on the main thread: a first-page
 * result replaces the rows, and later pages are appended.
 */
package com.melnevex.garvato.flow.search.view

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivitySearchTellerBinding
import com.melnevex.garvato.flow.home.adapter.FeedTopTellerAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapterOld
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ShortUserModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchTellerActivity : GarvatoActivity() {

    companion object {
        private const val INITIAL_PAGE = 0
    }

    /**
     * Page for the next request. It is reset to INITIAL_PAGE on every text change and overwritten
     * by the scroll listener's page when more rows are needed.
     */
    var page: Int = INITIAL_PAGE
    /**
     * Inflated on first access, so getLayout, getToolBar and every later view access share this
     * one instance.
     */
    private val bindingLazy = lazy { ActivitySearchTellerBinding.inflate(layoutInflater) }
    private fun getBinding(): ActivitySearchTellerBinding = bindingLazy.value
    private var adapter: SearchTellerAdapterOld? = null
    private val handler = Handler()
    var searchText: String = ""

    override fun getLayout(): View = getBinding().root

    override fun getToolBar(): Toolbar = getBinding().toolbarView.toolbarSearch

    override fun init() {
        // Loads the first page with the current search text, which is empty at this point.
        requestTopTeller(10, page, searchText)
        getBinding().contentLayout.txtEmptyList.text = getString(R.string.search_teller_empty)
        // Pull-to-refresh is disabled, but requestTopTeller still drives its spinner as a loading
        // indicator.
        getBinding().contentLayout.swipeContainer.isEnabled = false

        getBinding().toolbarView.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchText = s.toString()
                // Rows from the previous text are dropped right away, not when the delayed
                // response arrives.
                adapter?.clearTellerList()
                page = INITIAL_PAGE
                // Debounce: only search once typing has paused
                handler.removeCallbacks(requestRunnable)
                // For example, typing three letters 200 ms apart cancels two pending runs and
                // fires a single search 1500 ms after the third letter.
                handler.postDelayed(requestRunnable, 1500)
            }

        })
        getBinding().toolbarView.edtSearch.requestFocus()
        adapter = SearchTellerAdapterOld(this, object : FeedTopTellerAdapter.TopTellerListener {
            override fun onTopTellerItemClicked(user: ShortUserModel) {
                val intent = Intent(this@SearchTellerActivity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", user.id)
                startActivity(intent)
            }

        })
        val linearLayoutManager = LinearLayoutManager(this)
        val endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(
            linearLayoutManager,
            false
        ) {
            override fun onLoadMoreTop(totalItemsCount: Int, recyclerView: RecyclerView) {
            }

            override fun onLoadMoreBottom(
                page: Int,
                totalItemsCount: Int,
                recyclerView: RecyclerView
            ) {
                // Copies the listener's page into the activity.
                this@SearchTellerActivity.page = page
                requestTopTeller(10, this@SearchTellerActivity.page, searchText)
            }

        }
        getBinding().contentLayout.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        getBinding().contentLayout.recyclerView.layoutManager = linearLayoutManager
        getBinding().contentLayout.recyclerView.adapter = adapter
        getBinding().toolbarView.btnCancel.setOnClickListener {
            finish()
        }
    }

    fun requestTopTeller(limit: Int, page: Int, searchKey: String) {
        // Runs the search on the io scheduler and delivers results on the main thread, because
        // every callback below touches views.
        GarvaToApplication.getUserContext().getTellerSearch(null, null, searchKey, limit, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortUserModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription in the inherited disposable container and shows
                    // the spinner until onNext or onError runs.
                    disposable.add(d)
                    getBinding().contentLayout.swipeContainer.isRefreshing = true
                }

                override fun onNext(shortUserModelList: List<ShortUserModel>) {
                    getBinding().contentLayout.swipeContainer.isRefreshing = false
                    // This is this call's page parameter, not the field. A first-page response
                    // therefore clears the rows even if the field has since moved on.
                    if (page == 0) {
                        adapter?.clearTellerList()
                    }
                    adapter?.addTopTellerList(shortUserModelList)
                    // The empty message appears only when the first page has no rows. An empty
                    // later page keeps the earlier rows and hides the message.
                    if (shortUserModelList.isEmpty() && page == 0) {
                        getBinding().contentLayout.txtEmptyList.visibility = View.VISIBLE
                    } else {
                        getBinding().contentLayout.txtEmptyList.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    getBinding().contentLayout.swipeContainer.isRefreshing = false
                    // Stopping the spinner before the dialog keeps a failed request from leaving
                    // it running; rows already shown stay in place.
                    DialogHelper.showErrorDialog(this@SearchTellerActivity, e, null)
                }
            })
    }

    /**
     * Reads page and searchText when it runs, not when it is posted, so the debounced request uses
     * the latest text.
     */
    private val requestRunnable = Runnable { requestTopTeller(10, page, searchText) }

    override fun onDestroy() {
        // Drops any pending debounced search so requestTopTeller cannot run after the activity is
        // destroyed.
        handler.removeCallbacks(requestRunnable)
        super.onDestroy()
    }
}
