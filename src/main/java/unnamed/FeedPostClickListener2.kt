/*
 * Routes a click on a feed post view to one of the listener's callbacks, chosen by the integer
 * given at construction. Each call passes the model and the holder's adapter position as read when
 * the click happens.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.helper.ScreenshotHelper

// clickType: 0 = menu, 1 = post, 2 and 3 = live, anything else = post
class FeedPostClickListener2(
    val clickType: Int,
    val viewHolder: FeedPostAdapter.FeedPostViewHolder,
    val listener: FeedPostListener,
    val feedModel: FeedModelOld
) : View.OnClickListener {

    /**
     * Fixes the click type at 0, so clicks take the menu path.
     */
    constructor(
        viewHolder: FeedPostAdapter.FeedPostViewHolder,
        listener: FeedPostListener,
        feedModel: FeedModelOld
    ) : this(
        0,
        viewHolder,
        listener,
        feedModel
    )

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // Snapshots the whole item view as a bitmap before the menu callback, so the
                // listener gets an image of the row.
                val bitmap = ScreenshotHelper().createBitmapFromView(viewHolder.itemView, 0, 0)
                listener.onMenuClick(feedModel, viewHolder.adapterPosition, bitmap)
            }
            1 -> listener.onPostClick(feedModel, viewHolder.adapterPosition)
            // Types 2 and 3 require liveModel to be set; otherwise the non-null assertion throws
            // on click.
            2 -> listener.onLiveClick(feedModel.liveModel!!, viewHolder.adapterPosition)
            3 -> listener.onLiveClick(feedModel.liveModel!!, viewHolder.adapterPosition)
            else -> listener.onPostClick(feedModel, viewHolder.adapterPosition)
        }
    }
}
