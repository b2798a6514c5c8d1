/*
 * Tracks one touch gesture at a time across onInterceptTouchEvent and onTouchEvent. ACTION_DOWN
 * records the row, its foreground view and its background's width. A mostly horizontal move past
 * the touch slop turns the gesture into a swipe, and from then on onTouchEvent drags the
 * foreground and decides on release whether the row stays open. openFg and openPosition remember
 * the single open row; starting a swipe on another row, a tap elsewhere or closeVisibleBG slides
 * it back. The setters return this so they can be chained, and swiping needs the ids given to
 * setSwipeable(fgId, bgId, listener).
 */
package com.melnevex.garvato.custom.listener

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Row taps and swipe-to-reveal options for a RecyclerView. A row holds a foreground view (fgId)
 * over a background view (bgId) with the option buttons; swiping the foreground to the left shows
 * the options, and the ShowHideOptionListener sets them up for that row first. A tap on a row
 * calls the OnRowClickListener, or closes the open options.
 */
class RecyclerTouchListener(
    private val activity: Activity,
    private val recyclerView: RecyclerView
) : RecyclerView.OnItemTouchListener {

    interface OnRowClickListener {
        fun onRowClicked(position: Int)
        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    interface OnSwipeGestureListener {
        fun onSwipeEnd()
        fun onStillSwipe()
    }

    interface ShowHideOptionListener {
        fun onTouchView(view: View?, position: Int)
    }

    interface OnSwipeListener {
        fun onSwipeOptionsClosed()
        fun onSwipeOptionsOpened()
    }

    /**
     * Distance in pixels a finger may move before the gesture counts as a swipe, or stops counting
     * as a tap.
     */
    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var clickListener: OnRowClickListener? = null
    private var swipeGestureListener: OnSwipeGestureListener? = null
    private var showHideOptionListener: ShowHideOptionListener? = null
    private var optionViewIds: IntArray = IntArray(0)
    private var fgViewId = 0
    private var bgViewId = 0
    private var swipeable = false

    /**
     * Raw coordinates of ACTION_DOWN; every later delta is measured from here, so a swipe's dx is
     * cumulative from the press.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Filled on each ACTION_DOWN and read by the MOVE and UP handling of that same gesture.
     */
    private var touchedView: View? = null
    private var touchedPosition = RecyclerView.NO_POSITION
    private var touchedFg: View? = null
    /**
     * Width of the touched row's background. It is 0 when bgId is unset or the view is missing or
     * not laid out yet, and 0 disables swiping that row.
     */
    private var touchedBgWidth = 0
    private var swiping = false

    /**
     * The one row whose options are showing; null when none is open.
     */
    private var openFg: View? = null
    private var openPosition = RecyclerView.NO_POSITION

    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener {
        clickListener = listener
        return this
    }

    fun setSwipeGestureListener(listener: OnSwipeGestureListener): RecyclerTouchListener {
        swipeGestureListener = listener
        return this
    }

    fun setSwipeOptionViews(vararg viewIds: Int): RecyclerTouchListener {
        optionViewIds = viewIds
        return this
    }

    fun setSwipeable(fgId: Int, bgId: Int, listener: ShowHideOptionListener): RecyclerTouchListener {
        fgViewId = fgId
        bgViewId = bgId
        showHideOptionListener = listener
        swipeable = true
        return this
    }

    fun setSwipeable(value: Boolean): RecyclerTouchListener {
        swipeable = value
        // Turning swiping off also slides back any open row.
        if (!value) closeVisibleBG(null)
        return this
    }

    /**
     * Slides the open row back; [listener] hears when the options are closed.
     */
    fun closeVisibleBG(listener: OnSwipeListener?) {
        val fg = openFg
        if (fg == null) {
            listener?.onSwipeOptionsClosed()
            return
        }
        // State is cleared before the animation starts, so a second call while it runs finds
        // nothing open and reports closed at once.
        openFg = null
        openPosition = RecyclerView.NO_POSITION
        fg.animate().translationX(0f).withEndAction { listener?.onSwipeOptionsClosed() }.start()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
                swiping = false
                // findChildViewUnder takes RecyclerView-local x/y, while the deltas use raw
                // coordinates; each stays consistent within one gesture.
                touchedView = rv.findChildViewUnder(e.x, e.y)
                touchedPosition = touchedView?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                // With an id of 0 (not set) no lookup is made and the row cannot be swiped.
                touchedFg = if (fgViewId != 0) touchedView?.findViewById(fgViewId) else null
                touchedBgWidth = (if (bgViewId != 0) touchedView?.findViewById<View>(bgViewId)?.width else null) ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.rawX - downX
                val dy = e.rawY - downY
                // Example with a slop of 8: dx -20 and dy 5 starts a swipe, while dx -20 and dy 30
                // is left to the RecyclerView's own scrolling.
                if (swipeable && touchedFg != null && touchedBgWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    swiping = true
                    // Only one row stays open: another row's options close before this one moves.
                    if (openFg != null && openFg != touchedFg) closeVisibleBG(null)
                    showHideOptionListener?.onTouchView(touchedView, touchedPosition)
                    swipeGestureListener?.onStillSwipe()
                    // Returning true hands the rest of the gesture to onTouchEvent, so these
                    // listener calls happen once per swipe.
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // After a swipe, the release is handled in onTouchEvent instead.
                if (!swiping) handleTap(e)
            }
        }
        return swiping
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val fg = touchedFg ?: return
        // A row that is already open starts from fully revealed, so dragging right closes it.
        // Example with a 200 px background: an open row with dx +50 gives -150, and a closed row
        // with dx -50 gives -50. Clamping keeps the value in -200..0.
        val base = if (openFg == fg) -touchedBgWidth.toFloat() else 0f
        val dx = e.rawX - downX
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                fg.translationX = (base + dx).coerceIn(-touchedBgWidth.toFloat(), 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                swiping = false
                // Past half the background the row snaps open, otherwise it snaps back to 0. With
                // 200 px, -120 opens and -80 closes.
                if (-fg.translationX > touchedBgWidth / 2f) {
                    fg.animate().translationX(-touchedBgWidth.toFloat()).start()
                    openFg = fg
                    openPosition = touchedPosition
                } else {
                    fg.animate().translationX(0f).start()
                    if (openFg == fg) {
                        openFg = null
                        openPosition = RecyclerView.NO_POSITION
                    }
                }
                swipeGestureListener?.onSwipeEnd()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun handleTap(e: MotionEvent) {
        val view = touchedView ?: return
        // A release farther than the slop from the press is not a tap.
        if (abs(e.rawX - downX) > touchSlop || abs(e.rawY - downY) > touchSlop) return
        if (openFg != null) {
            // A tap on the open row's option buttons is theirs; any other tap closes the options.
            if (touchedPosition == openPosition && isOnOptionView(view, e)) return
            closeVisibleBG(null)
            return
        }
        // No row click is delivered while the activity is finishing.
        if (touchedPosition != RecyclerView.NO_POSITION && !activity.isFinishing) {
            clickListener?.onRowClicked(touchedPosition)
        }
    }

    /**
     * Hit-tests the release point against each option id that is found and visible in the row,
     * reusing one Rect. Ids missing from the row count as a miss.
     */
    private fun isOnOptionView(row: View, e: MotionEvent): Boolean {
        val rect = Rect()
        return optionViewIds.any { id ->
            val option = row.findViewById<View>(id) ?: return@any false
            option.visibility == View.VISIBLE && option.getGlobalVisibleRect(rect) &&
                rect.contains(e.rawX.toInt(), e.rawY.toInt())
        }
    }
}
