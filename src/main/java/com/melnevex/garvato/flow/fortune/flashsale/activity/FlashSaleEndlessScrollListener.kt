/*
 * Turns reaching the list's bottom into a paged fetch, while reaching the top does nothing. The
 * page is stored on the view model before fetching, because handleNewFlashSaleServices reads it to
 * tell first-page results apart.
 */
package com.melnevex.garvato.flow.fortune.flashsale.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener

class FlashSaleEndlessScrollListener(private val activity: FlashSaleServiceListActivity, layoutManager: LinearLayoutManager) :
        EndlessRecyclerOnScrollListener(layoutManager, false) {
    override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        activity.viewModel.page = page
        activity.viewModel.fetchFlashSaleServices()
    }

    override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {

    }
}
