/*
 * Adds horizontal offsets to widget items in a grid: marginLeft before the first column,
 * marginRight after the last, and half of itemSpacing on each side of every inner gap. Columns are
 * counted from the first adapter position seen, kept until reset().
 */
package com.melnevex.garvato.flow.live.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.extension.getDp
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LivesWidgetItemHolder
import com.melnevex.garvato.utils.AdLog

class LiveWidgetItemDecoration(
    private val marginLeft: Int = getDp(10),
    private val marginRight: Int = getDp(10),
    private val itemSpacing: Int = getDp(10)
) : RecyclerView.ItemDecoration() {

    companion object {
        private const val TAG = "LiveWidgetItemDecoration"
    }

    private var firstItemPosition = -1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        if (layoutManager == null) {
            AdLog.d(TAG, "Layout manager is not a GridLayoutManager")
            return
        }
        // Other view holders keep the offsets they came in with and never set firstItemPosition.
        if (parent.getChildViewHolder(view) !is LivesWidgetItemHolder) return
        val itemPosition = parent.getChildAdapterPosition(view)
        if (firstItemPosition == -1) firstItemPosition = itemPosition
        // With spanCount 3 and firstItemPosition 2, positions 2, 3, 4 and 5 give 1, 2, 0 and 1, so
        // they are first, middle, last and first. With spanCount 1 the result is always 0, so
        // every item counts as last.
        val column = (itemPosition - firstItemPosition + 1) % layoutManager.spanCount
        val isFirst = column == 1
        val isLast = column == 0
        val margin = when {
            isFirst -> listOf(marginLeft, 0, itemSpacing / 2, 0)
            isLast -> listOf(itemSpacing / 2, getDp(0), marginRight, 0)
            else -> listOf(itemSpacing / 2, 0, itemSpacing / 2, 0)
        }
        outRect.set(margin[0], margin[1], margin[2], margin[3])
    }

    fun reset() {
        firstItemPosition = -1
    }
}
