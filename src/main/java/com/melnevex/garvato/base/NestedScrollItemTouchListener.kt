/*
 * Watches touches on a RecyclerView to decide whether its parent may take over the gesture.
 * ACTION_DOWN records the start coordinate, ACTION_MOVE turns the finger's travel into a scroll
 * direction, and the parent is told not to intercept while the list can still scroll that way.
 * Events are never consumed here, so the RecyclerView keeps its normal handling.
 */
package com.melnevex.garvato.base

import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.sign

class NestedScrollItemTouchListener : RecyclerView.OnItemTouchListener {
    /**
     * Sign of the last move: 1 toward the end of the list, -1 toward the start, 0 for no travel;
     * it keeps its value between gestures.
     */
    private var scrollDirection = 0
    /**
     * Start coordinate on the scroll axis; -1 marks that no gesture is active.
     */
    private var downPosition = -1F

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Axis comes from the layout manager; any other manager is treated as vertical.
        val orientation = when (val layoutManager = rv.layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downPosition = when (orientation) {
                    RecyclerView.HORIZONTAL -> e.x
                    RecyclerView.VERTICAL -> e.y
                    else -> -1F
                }
                // DOWN and UP return early, so only MOVE and other actions reach the parent
                // request below.
                return false
            }
            MotionEvent.ACTION_UP -> {
                downPosition = -1F
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val movingPosition = when (orientation) {
                    RecyclerView.HORIZONTAL -> e.x
                    RecyclerView.VERTICAL -> e.y
                    else -> -1F
                }
                // Example: down at y=300, move to y=250 gives sign(50) = 1, meaning the finger
                // went up and the list would scroll toward its end.
                scrollDirection = sign(downPosition - movingPosition).toInt()
            }
        }

        // we explicitly specify the direction to check for overscroll
        val canScroll = when (orientation) {
            RecyclerView.HORIZONTAL -> rv.canScrollHorizontally(scrollDirection)
            RecyclerView.VERTICAL -> rv.canScrollVertically(scrollDirection)
            else -> false
        }

        // True keeps the gesture in the RecyclerView; false lets the parent intercept once the
        // list cannot scroll further in that direction.
        rv.parent.requestDisallowInterceptTouchEvent(canScroll)

        // allows RecyclerView to handle events as normal
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
