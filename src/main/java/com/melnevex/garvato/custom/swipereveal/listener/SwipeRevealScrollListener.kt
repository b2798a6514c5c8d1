/*
 * Closes swiped rows when the list scrolls. On every scroll-state change, each SwipeRevealLayout
 * child gets requestDisallowInterceptTouchEvent with true while dragging and false otherwise, and
 * any row opened or opening is closed, including on settling or idle.
 */
package com.melnevex.garvato.custom.swipereveal.listener

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout

open class SwipeRevealScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val isDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING

        recyclerView.children.forEach {
            if (it is SwipeRevealLayout) {
                it.requestDisallowInterceptTouchEvent(isDragging)

                if (it.isOpened || it.isOpening) {
                    it.close()
                }
            }
        }
    }
}
