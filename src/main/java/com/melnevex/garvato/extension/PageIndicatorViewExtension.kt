/*
 * Keeps a PageIndicatorView's selected dot in step with a scrolling list. For a RecyclerView the
 * selection changes only when scrolling settles, using the adapter position of the view the
 * SnapHelper snapped to. For a ViewPager2 it changes on every selected page.
 */
package com.melnevex.garvato.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView

fun PageIndicatorView.attachToRecyclerView(snapHelper: SnapHelper, recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // When there is no snap view, the selection stays as it was.
                    val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                    snapView?.also {
                        setSelection(recyclerView.getChildAdapterPosition(it))
                    }
                }
            }
        }
    })
}

fun PageIndicatorView.attachToViewPager2(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setSelection(position)
        }
    })
}
