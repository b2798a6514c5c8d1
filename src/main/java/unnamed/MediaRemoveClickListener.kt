/*
 * A click listener that removes one media item from the adapter's list and tells the adapter which
 * row went away.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.home.adapter.FeedMediaAdapter
import com.melnevex.garvato.flow.horobox.model.qa.Media

class MediaRemoveClickListener(
    private val adapter: FeedMediaAdapter,
    private val media:Media,
    private val position: Int,
    private val variant: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                val list = adapter.mediaList
                list.remove(media)
                // position is fixed when the listener is built, so it must still be the removed
                // item's index at click time.
                adapter.notifyItemRemoved(position)
                // Rebinding from position onward lets the rows that shifted up after the removal
                // pick up their new positions.
                adapter.notifyItemRangeChanged(position, list.size)
            }
            else -> {
                val list = adapter.mediaList
                list.remove(media)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, list.size)
            }
        }
    }
}
