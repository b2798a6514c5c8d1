/*
 * Adapter base that closes swiped-open rows: attaching to a list registers one scroll listener and
 * keeps the list, and each shown row whose root view is a SwipeRevealLayout gets the swipe hook
 * from OnSwipeRevealItemAttachedListener. Subclasses still supply view holders and binding.
 */
package com.melnevex.garvato.custom.swipereveal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout
import com.melnevex.garvato.custom.swipereveal.adapter.listener.OnSwipeRevealItemAttachedListener
import com.melnevex.garvato.custom.swipereveal.listener.SwipeRevealScrollListener

abstract class SwipeRevealAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(),
    OnSwipeRevealItemAttachedListener {

    /**
     * Set only in onAttachedToRecyclerView; closeOpenedItems and onViewAttachedToWindow throw if
     * they run before that.
     */
    lateinit var recyclerView: RecyclerView

    private val scrollListener = SwipeRevealScrollListener()

    /**
     * Visits only the child views laid out now, so rows scrolled off screen keep their state.
     */
    fun closeOpenedItems() {
        for (index in 0 until recyclerView.childCount) {
            val item = recyclerView.getChildAt(index)
            if (item is SwipeRevealLayout && item.isOpened) {
                item.close()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The scroll listener is added on attach and removed on detach.
        recyclerView.addOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)

        if (holder.itemView is SwipeRevealLayout) {
            onSwipeRevealItemAttached(recyclerView, holder.itemView as SwipeRevealLayout)
        }
    }
}
