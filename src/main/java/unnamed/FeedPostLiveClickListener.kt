/*
 * Click listener that passes a tap on a feed post's live item to the FeedPostListener, with the
 * live model and the holder's current adapter position.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.live.model.LiveModel

class FeedPostLiveClickListener(
    private val feedPostListener: FeedPostListener,
    private val liveModel: LiveModel,
    private val viewHolder: FeedPostAdapter.FeedPostViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches make the same call, so kind has no effect on what happens.
        when (kind) {
            // adapterPosition is read at click time, so it gives the holder's position when
            // tapped, not when it was bound.
            0 -> feedPostListener.onLiveClick(liveModel, viewHolder.adapterPosition)
            else -> feedPostListener.onLiveClick(liveModel, viewHolder.adapterPosition)
        }
    }

}
