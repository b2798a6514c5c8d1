/*
 * Extends LinearSnapHelper so that a list settles with an item's leading or trailing edge on the
 * list's padded edge, not on its centre. findSnapView picks the item to line up,
 * calculateDistanceToFinalSnap turns that item into a scroll offset, and the scroll listener added
 * in attachToRecyclerView calls findSnapView again once scrolling stops, then reports any new
 * position. Gravity START or TOP selects the leading edge; every other gravity value selects the
 * trailing edge.
 */
package com.melnevex.garvato.helper

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the list so that an item lines up with the start (or end) edge instead of the centre;
 * [snapListener] hears the position snapped to.
 */
class GravitySnapHelper @JvmOverloads constructor(
    private val gravity: Int,
    private val snapListener: SnapListener? = null
) : LinearSnapHelper() {

    /**
     * Called from the scroll listener, once for each change of the snapped position.
     */
    interface SnapListener {
        fun onSnap(position: Int)
    }

    private var recyclerView: RecyclerView? = null
    /**
     * The last position reported; settling again on the same position sends nothing.
     */
    private var lastSnappedPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only an idle list is checked, so nothing is reported while a fling or drag is still
            // running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager ?: return
                val view = findSnapView(layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                    lastSnappedPosition = position
                    snapListener?.onSnap(position)
                }
            }
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // The listener comes off the previous list first, so after the helper moves to another
        // list only that list reports.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * Only the scrolling axis gets a value; the other stays 0. Example with start gravity: an item
     * starting at -40 in a list with 16 padding gives -56, a scroll back of 56.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance(targetView, OrientationHelper.createHorizontalHelper(layoutManager))
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distance(targetView, OrientationHelper.createVerticalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers get the parent's centre snapping.
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val helper = if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            OrientationHelper.createVerticalHelper(layoutManager)
        }
        return if (isStart()) findStartView(layoutManager, helper) else findEndView(layoutManager, helper)
    }

    private fun isStart(): Boolean = gravity == Gravity.START || gravity == Gravity.TOP

    private fun distance(targetView: View, helper: OrientationHelper): Int = if (isStart()) {
        helper.getDecoratedStart(targetView) - helper.startAfterPadding
    } else {
        helper.getDecoratedEnd(targetView) - helper.endAfterPadding
    }

    private fun findStartView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // An empty list has no first position, so nothing snaps.
        if (firstPosition == RecyclerView.NO_POSITION) return null
        // At the end of the list the last item is shown whole, so nothing more to snap.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
        val child = layoutManager.findViewByPosition(firstPosition) ?: return null
        val visibleEnd = helper.getDecoratedEnd(child)
        // The first item is kept when at least half of it shows. Example: a 300 wide item whose
        // end is at 120 shows less than half (120 < 150), so the next item is chosen; with its end
        // at 200 it stays.
        return if (visibleEnd >= helper.getDecoratedMeasurement(child) / 2 && visibleEnd > 0) {
            child
        } else {
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }

    private fun findEndView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        if (lastPosition == RecyclerView.NO_POSITION) return null
        // This mirrors the start rule: when the first item is fully shown the list is at its
        // start, so nothing snaps.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) return null
        val child = layoutManager.findViewByPosition(lastPosition) ?: return null
        // This is the part of the last item inside the list. Example: a total space of 1000 and an
        // item start of 880 leave 120 shown, which is under half of a 300 item, so the previous
        // item is chosen.
        val visibleStart = helper.totalSpace - helper.getDecoratedStart(child)
        return if (visibleStart >= helper.getDecoratedMeasurement(child) / 2) {
            child
        } else {
            layoutManager.findViewByPosition(lastPosition - 1)
        }
    }
}
