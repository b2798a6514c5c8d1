/*
 * On every scroll event, reads the last visible position from the linear layout manager and calls
 * onLoadMore when it reaches the last two items.
 */
package com.melnevex.garvato.custom.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndLessLinearRecyclerViewOnScrollListener : RecyclerView.OnScrollListener {

    val linearLayoutManager: LinearLayoutManager

    // True if we are still waiting for the last set of data to load.
    var isLoading: Boolean = false

    constructor(linearLayoutManager: LinearLayoutManager) : super() {
        this.linearLayoutManager = linearLayoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val totalItemCount = linearLayoutManager.itemCount

        // An empty list reports -1 as its last visible position, and -1 >= -2 would otherwise
        // trigger a load.
        if (totalItemCount == 0) return // No item for load more

        // With 20 items, positions 18 or 19 qualify; this runs on each scroll callback, so
        // onLoadMore can fire repeatedly while the end stays visible.
        if (lastVisibleItemPosition >= totalItemCount - 2) {
            onLoadMore()
        }

    }

    abstract fun onLoadMore()

    fun reset() {
        isLoading = false
    }
}
