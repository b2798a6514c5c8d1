/*
 * Adds horizontal gaps between grid cells and leaves the outer edges without one. When the item
 * count is odd, positions are shifted so that the lone first item gets no offsets.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class WidgetGridSpacingItemDecoration(val columnCount: Int, @Px val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val isOdd = (parent.adapter?.itemCount ?: 0) % 2 != 0

        // No offsets for the first item when the item count is odd
        if (isOdd && position == 0) return

        // Example with 2 columns and 5 items: position 1 maps to 2, first in its row, and gets
        // space/2 on the right; position 2 maps to 3, last in its row, and gets space/2 on the
        // left.
        val visualPosition = if (isOdd) position + columnCount - 1 else position

        val isFirstInRow = (visualPosition % columnCount) == 0
        val isLastInRow = (visualPosition % columnCount) == (columnCount - 1)

        when {
            isFirstInRow -> outRect.set(0, 0, space / 2, 0)
            isLastInRow -> outRect.set(space / 2, 0, 0, 0)
            else -> outRect.set(space / 2, 0, space / 2, 0)
        }
    }
}
