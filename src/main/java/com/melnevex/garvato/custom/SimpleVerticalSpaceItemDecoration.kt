/*
 * Gives each list item left and right spacing only: half of space on each inner side, so
 * neighbours end up a full space apart.
 */
package com.melnevex.garvato.custom

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class SimpleVerticalSpaceItemDecoration(@Px val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        val totalCount: Int = parent.adapter?.itemCount ?: 0

        // A single item gets no offsets.
        if (totalCount == 1) return

        val isFirst = position == 0
        val isLast = position == totalCount - 1

        if (isFirst) {
            // With space 16, the first item gets 8 on its right only.
            outRect.set(0, 0, space / 2, 0)
            return
        }

        if (isLast) {
            outRect.set(space / 2, 0, 0, 0)
            return
        }

        // Middle items get space/2 on both sides. A position of NO_POSITION (-1) also ends up
        // here.
        outRect.set(space / 2, 0, space / 2, 0)
    }
}
