/*
 * Reads the first visible position from the fragment's fortune list layout manager rather than
 * from the recyclerView argument, and acts on the first idle state it sees.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// Expands the app bar once the scroll settles at the first item, then detaches itself.
class ScrollToTopListener(
    private val fragment: WidgetHomeTabFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging and settling states are ignored, so the check waits until the scroll has fully
        // stopped.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = fragment.binding.recyclerViewFortune.layoutManager
            // A missing or unrecognised layout manager gives NO_POSITION, which never equals 0, so
            // the app bar is left as it is.
            val pos = when (layoutManager) {
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is StaggeredGridLayoutManager -> {
                    // A staggered grid reports one completely visible first position per span, and
                    // only span 0 is checked; for example, spans [0, 1] give 0 and expand the bar.
                    val firstVisibleItems = IntArray(layoutManager.spanCount)
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems)
                    firstVisibleItems[0]
                }
                else -> RecyclerView.NO_POSITION
            }

            if (pos == 0) {
                fragment.binding.appBar.setExpanded(true)
            }

            // Removal happens on the first idle state whatever the position, so each registration
            // acts at most once.
            recyclerView.removeOnScrollListener(this)
        }
    }

}
