/*
 * Draws a pinned copy of the nearest header item at the top of a RecyclerView, over the list. On
 * each draw it walks back from the first visible adapter position to the closest position that
 * isHeader accepts. It then creates, binds, measures and lays out a view holder for that position
 * and caches it. The cache is dropped when the adapter reports onChanged or the list's layout
 * changes. When the next header reaches the pinned one, the pinned copy is pushed up and, if
 * asked, faded. A touch-down over the pinned area is intercepted so it does not reach the items
 * beneath.
 */
package com.melnevex.garvato.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Pairs the adapter position with the holder built for it. It is reused only while both the
     * position and the view type still match.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // The observer is attached only if an adapter is already set when this decoration is
        // built. Only onChanged clears the cache; range notifications leave it in place.
        parent.adapter?.let { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    cachedHeader = null
                }
            })
        }

        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                cachedHeader = null
            }
        })

        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Takes the whole gesture when the touch starts at or above the cached header's
                // bottom, which equals its measured height because it is laid out at 0. With no
                // cache the limit is 0.
                return if (e.action == MotionEvent.ACTION_DOWN) e.y <= (cachedHeader?.second?.itemView?.bottom ?: 0)
                else false
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Probes the top-left corner inside the padding. If no child is there, nothing is drawn.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
            ?: return
        var topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerView = parent.adapter?.let { adapter ->
            while (!isHeader(topChildPosition)) {
                if (--topChildPosition < 0) {
                    topChildPosition = RecyclerView.NO_POSITION
                    break
                }
            }
            if (topChildPosition == RecyclerView.NO_POSITION) return@let null
            val headerType = parent.adapter?.getItemViewType(topChildPosition) ?: return@let null

            if (cachedHeader?.first == topChildPosition && cachedHeader?.second?.itemViewType == headerType) {
                return@let cachedHeader?.second?.itemView
            } else {
                // The holder is made directly by the adapter, outside the recycled pool, and is
                // bound like a normal row.
                val viewHolder = parent.adapter?.createViewHolder(parent, headerType)

                if (viewHolder != null) {
                    (parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.onBindViewHolder(viewHolder, topChildPosition)

                    val headerView = viewHolder.itemView
                    // Width is exactly the list's width and height is unconstrained.
                    // getChildMeasureSpec then removes the padding and applies the header's own
                    // layout params.
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
                    val heightSpec =
                        View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

                    val childWidthSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        parent.paddingLeft + parent.paddingRight,
                        headerView.layoutParams.width
                    )
                    val childHeightSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        parent.paddingTop + parent.paddingBottom,
                        headerView.layoutParams.height
                    )
                    headerView.measure(childWidthSpec, childHeightSpec)
                    headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
                    cachedHeader = topChildPosition to viewHolder
                }
                return@let viewHolder?.itemView
            }
        } ?: return

        // The y position, in list coordinates, where the pinned header ends.
        val contactPoint = headerView.bottom + parent.paddingTop
        var childInContact: View? = null
        // Finds the first child whose decorated bounds span contactPoint (top <= contactPoint <
        // bottom). If no child does, nothing is drawn.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        childInContact ?: return

        // An incoming header pushes the pinned one up so its bottom meets the incoming top. For
        // example, header height 50 and incoming top 80 draw it at y 30.
        if (isHeader(parent.getChildAdapterPosition(childInContact))) {
            val translationY = parent.paddingTop
            c.apply {
                save()
                if (shouldFadeOutHeader.not()) {
                    // Clips to the band from paddingTop down by one header height, hiding the part
                    // pushed into the top padding.
                    clipRect(0, translationY, width, headerView.height + translationY)
                } else {
                    // Alpha follows how far the incoming header sits below the padding. For
                    // example, top 60, paddingTop 10 and height 100 give 127. This adds a second
                    // saved state, hence the extra restore.
                    saveLayerAlpha(
                        RectF(
                            0f,
                            0f,
                            width.toFloat(),
                            height.toFloat()
                        ), (255 * ((childInContact.top - translationY).toFloat() / childInContact.height)).toInt()
                    )
                }
                translate(0f, (childInContact.top - headerView.height).toFloat())
                headerView.draw(this)
                if (shouldFadeOutHeader) restore()
                restore()
            }
        } else {
            // With no header in contact, the copy is drawn fixed just below the top padding.
            val translationY = parent.paddingTop
            c.apply {
                save()
                translate(0f, translationY.toFloat())
                headerView.draw(this)
                restore()
            }
        }
    }
}

/**
 * Runs the action after every layout change of the view. The listener is never removed here.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
