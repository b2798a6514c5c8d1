/*
 * snapPosition holds the last page seen. Both scroll callbacks compute the current page through
 * getSnapPosition and pass it to notifyListenerIfNeeded, which reports only a change. Every scroll
 * state change is forwarded to the listener as it comes.
 */
package com.melnevex.garvato.custom.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the page that a SnapHelper settles on. With [type] ON_SCROLL the page is reported while
 * scrolling, with ON_SETTLED once the list stops; [notifyOnInit] reports the first page too.
 */
class SnapPagerScrollListener(
    private val snapHelper: SnapHelper,
    private val type: Int,
    private val notifyOnInit: Boolean,
    private val listener: OnChangeListener
) : RecyclerView.OnScrollListener() {

    interface OnChangeListener {
        fun onSnapped(position: Int)
        fun onScrollStateChanged(state: Int)
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With ON_SETTLED this still runs until a first page is known, so the starting page is set
        // before the list settles.
        if (type == ON_SCROLL || !hasItemPosition()) {
            notifyListenerIfNeeded(getSnapPosition(recyclerView))
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        listener.onScrollStateChanged(newState)
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyListenerIfNeeded(getSnapPosition(recyclerView))
        }
    }

    /**
     * Returns NO_POSITION when there is no layout manager or the SnapHelper finds no snap view.
     */
    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    private fun notifyListenerIfNeeded(newSnapPosition: Int) {
        if (snapPosition != newSnapPosition) {
            // The first page found is reported only with notifyOnInit. It is stored either way, so
            // later changes are reported.
            if (notifyOnInit && !hasItemPosition()) {
                listener.onSnapped(newSnapPosition)
            } else if (hasItemPosition()) {
                listener.onSnapped(newSnapPosition)
            }
            snapPosition = newSnapPosition
        }
    }

    private fun hasItemPosition(): Boolean = snapPosition != RecyclerView.NO_POSITION

    companion object {
        const val ON_SCROLL = 0
        const val ON_SETTLED = 1
    }
}
