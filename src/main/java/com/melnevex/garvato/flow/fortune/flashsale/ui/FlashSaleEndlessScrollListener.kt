/*
 * Turns scrolling near the bottom of the list into a request for the next page. It stores the page
 * number on the activity before requesting.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener

class FlashSaleEndlessScrollListener(private val activity: FlashSaleServiceListActivity, manager: LinearLayoutManager?) :
    EndlessRecyclerOnScrollListener(manager, false) {
    override fun onLoadMoreBottom(pageCount: Int, totalItemsCount: Int, mView: RecyclerView?) {
        // This must be set before the request, because requestFlashSaleList reads page when it
        // builds the call.
        activity.page = pageCount
        activity.requestFlashSaleList(false)
    }

    override fun onLoadMoreTop(lastVisibleItemPosition: Int, mView: RecyclerView?) {

    }
}
