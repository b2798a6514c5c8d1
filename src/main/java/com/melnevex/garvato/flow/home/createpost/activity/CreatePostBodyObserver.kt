/*
 * Keeps the body of the create-post list in view as it changes. After an insert it scrolls to the
 * new items when the last fully visible row is before them. After a removal it moves the view
 * model's focus to the item before the removed range and clears forced focus on each removed
 * position. In article mode, when the range reached the end of the list, it also scrolls to that
 * item and focuses it.
 */
package com.melnevex.garvato.flow.home.createpost.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.models.data.CreatePostMode

class CreatePostBodyObserver(
    private val layoutManager: LinearLayoutManager,
    private val activity: CreatePostV2Activity
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)

        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Scroll to the inserted items when they are not fully visible
        if (lastVisiblePosition < (positionStart + itemCount)) {
            activity.binding.recycleView.apply {
                // The target is one past the last inserted position: inserting 2 items at 3
                // scrolls to 5.
                scrollToPosition(positionStart + itemCount)
            }
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        activity.viewModel.currentFocusPosition = positionStart - 1
        (positionStart until positionStart + itemCount).forEach { index ->
            activity.createPostAdapter.removeForceFocus(index)
        }

        if (positionStart + itemCount >= activity.createPostAdapter.itemCount
                && activity.viewModel.createPostMode == CreatePostMode.ARTICLE) {
            activity.binding.recycleView.apply {
                scrollToPosition(activity.viewModel.currentFocusPosition!!)
                activity.createPostAdapter.forceFocusByPosition(activity.viewModel.currentFocusPosition!!)
            }
        }

        super.onItemRangeRemoved(positionStart, itemCount)
    }
}
