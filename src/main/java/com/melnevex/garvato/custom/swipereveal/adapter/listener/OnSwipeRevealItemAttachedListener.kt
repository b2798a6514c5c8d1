package com.melnevex.garvato.custom.swipereveal.adapter.listener

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout

interface OnSwipeRevealItemAttachedListener {
    fun onSwipeRevealItemAttached(
        recyclerView: RecyclerView,
        swipeRevealLayout: SwipeRevealLayout
    ) {
        // Replaces any earlier swipe listener; a swipe on this row closes the other opened rows.
        swipeRevealLayout.setOnSwipeListener(object : SwipeRevealLayout.OnSwipeListener {
            override fun onSwipe() {
                recyclerView.closeOpenedItems(swipeRevealLayout)
            }
        })
    }
}

/** Closes every opened row of the list except the one being swiped. */
private fun RecyclerView.closeOpenedItems(except: SwipeRevealLayout) {
    for (index in 0 until childCount) {
        val item = getChildAt(index)
        if (item is SwipeRevealLayout && item !== except && item.isOpened) item.close()
    }
}
