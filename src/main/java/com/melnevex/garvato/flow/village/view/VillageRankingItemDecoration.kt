/*
 * Sets the spacing for the ranking list: the first item gets none and the second gets 16 dp on top
 * and on both sides. Every later item gets 8 dp on top and 16 dp on the sides. Whichever item is
 * last also gets 16 dp below it.
 */
package com.melnevex.garvato.flow.village.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.extension.dpToPx

class VillageRankingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        // With an empty or missing adapter, outRect is left untouched.
        if (itemCount == 0)
            return

        // A view with no adapter position yields -1, which falls through to the else branch.
        val index = parent.getChildAdapterPosition(view)

        when {
            index == 0 -> {
                // no offset for the first item
            }
            index == 1 -> {
                val offset = 16.dpToPx(view.context)
                outRect.apply {
                    top = offset
                    left = offset
                    right = offset
                    // With two items, index 1 is also the last, so it gets 16 dp below as well.
                    bottom = if (index == itemCount - 1) offset else 0
                }
            }
            else -> {
                // the last item also gets a bottom offset
                val horizontal = 16.dpToPx(view.context)
                val vertical = 8.dpToPx(view.context)
                outRect.apply {
                    top = vertical
                    left = horizontal
                    right = horizontal
                    // With three items, index 2 gets 8 dp on top and 16 dp below, while index 1
                    // gets 0 below.
                    bottom = if (index == itemCount - 1) horizontal else 0
                }
            }
        }
    }
}
