package com.melnevex.garvato.custom.swipereveal.adapter.listener

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout

interface OnSwipeRevealItemAttachedListener {
    fun onSwipeRevealItemAttached(
        recyclerView: RecyclerView,
        swipeRevealLayout: SwipeRevealLayout
    ) {
        // Replaces any earlier swipe listener; only a positive offset triggers closing opened
        // rows.
        swipeRevealLayout.setOnSwipeListener { offset ->
            if (offset > 0) {
                recyclerView.closeOpenedItems(swipeRevealLayout)
            }
        }
    }
}
