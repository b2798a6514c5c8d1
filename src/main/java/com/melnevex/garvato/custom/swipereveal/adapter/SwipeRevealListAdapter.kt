/*
 * ListAdapter counterpart of SwipeRevealAdapter, with the same closing of opened rows and the same
 * per-row swipe hook, and items diffed through the given callback or config. A new scroll listener
 * is made on each attach and kept in a field, so detach removes exactly that instance and then
 * drops it.
 */
package com.melnevex.garvato.custom.swipereveal.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout
import com.melnevex.garvato.custom.swipereveal.adapter.listener.OnSwipeRevealItemAttachedListener
import com.melnevex.garvato.custom.swipereveal.listener.SwipeRevealScrollListener

abstract class SwipeRevealListAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH>,
    OnSwipeRevealItemAttachedListener {

    lateinit var recyclerView: RecyclerView

    /**
     * Null while detached and non-null from attach until detach.
     */
    private var scrollListener: SwipeRevealScrollListener? = null

    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    constructor(config: AsyncDifferConfig<T>) : super(config)

    /**
     * Only children laid out now are visited; off-screen rows keep their state.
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

        val listener = SwipeRevealScrollListener()
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // The null check makes a detach without a prior attach, or a second detach, do nothing.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)

        // Rows whose root is another view type get no swipe hook.
        if (holder.itemView is SwipeRevealLayout) {
            onSwipeRevealItemAttached(recyclerView, holder.itemView as SwipeRevealLayout)
        }
    }
}
