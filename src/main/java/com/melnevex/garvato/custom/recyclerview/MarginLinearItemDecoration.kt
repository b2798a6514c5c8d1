/*
 * Gives every RecyclerView item a spaceSize gap on all sides, with only the first item getting a
 * leading gap so gaps between items are never doubled.
 */
package com.melnevex.garvato.custom.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginLinearItemDecoration(
    private val spaceSize: Int,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
  ) {
    if (orientation == RecyclerView.VERTICAL) {
      // Every later item's top edge is already spaced by the previous item's bottom gap.
      if (parent.getChildAdapterPosition(view) == 0) {
        outRect.top = spaceSize
      }
      outRect.left = spaceSize
      outRect.right = spaceSize
      outRect.bottom = spaceSize
    } else {
      if (parent.getChildAdapterPosition(view) == 0) {
        outRect.left = spaceSize
      }
      outRect.top = spaceSize
      outRect.bottom = spaceSize
      outRect.right = spaceSize
    }
  }
}
