package com.melnevex.garvato.custom.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore with an increasing page number when the last visible item nears the end. It
 * does not fire again until the item count grows.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {

    // The minimum number of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold: Int
    // The current offset index of data you have loaded
    private var currentPage = 0
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // Store a member reference to the layout manager
    private var layoutManager: RecyclerView.LayoutManager? = null

    constructor(visibleThreshold: Int = 5) {
        this.visibleThreshold = visibleThreshold
    }

    constructor(visibleThreshold: Int, layoutManager: LinearLayoutManager) : this(visibleThreshold) {
        this.layoutManager = layoutManager
    }

    constructor(visibleThreshold: Int, layoutManager: GridLayoutManager) : this(visibleThreshold) {
        this.layoutManager = layoutManager
        // For grids the threshold counts rows, so 5 with 3 spans becomes 15 items.
        this.visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    constructor(visibleThreshold: Int, layoutManager: StaggeredGridLayoutManager) : this(visibleThreshold) {
        this.layoutManager = layoutManager
        this.visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    /**
     * Takes the largest position across the staggered spans. An empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager?.itemCount ?: 0

        // With no layout manager set, the position and count stay 0 and no load fires.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager)
                        .findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> lastVisibleItemPosition = (layoutManager as GridLayoutManager)
                    .findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            // An emptied list waits for items to arrive before it can trigger again.
            if (totalItemCount == 0) loading = true
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Blocks further calls until the item count grows past previousTotalItemCount.
            loading = true
        }
    }

    /**
     * Call this when the list is replaced. Loading stays true until the first items arrive.
     */
    fun resetState() {
        this.currentPage = 0
        this.previousTotalItemCount = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

}
