/*
 * Click listener for live playback list items, with behaviour chosen by mode. Mode 0 reports the
 * click using the position from a LivePlaybackHolder, and mode 1 toggles the item's selection. Any
 * other mode reports the click using a ProfileLivePlaybackHolder. The second constructor fixes
 * mode at 1.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.userprofile.adapter.LivePlaybackAdapter

class PlaybackItemClickListener : View.OnClickListener {
    val mode: Int
    val item: LiveReplayModel
    val adapter: LivePlaybackAdapter
    val holder: RecyclerView.ViewHolder

    constructor(
        adapter: LivePlaybackAdapter,
        item: LiveReplayModel,
        holder: RecyclerView.ViewHolder,
        mode: Int,
    ) {
        this.mode = mode
        this.adapter = adapter
        this.item = item
        this.holder = holder
    }

    constructor(
        item: LiveReplayModel,
        adapter: LivePlaybackAdapter,
        holder: RecyclerView.ViewHolder,
    ) {
        this.mode = 1
        this.item = item
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(view: View?) {
        when (mode) {
            // The listener is optional, so with none set the click does nothing. A holder of
            // another type makes the cast throw ClassCastException.
            0 -> adapter.mLivePlaybackListener
                ?.onLiveReplayItemClick(item, (holder as LivePlaybackAdapter.LivePlaybackHolder).getAdapterPosition())
            1 -> {
                // Toggle the selection and redraw only this item
                if (item.isSelected) {
                    item.isSelected = false
                    // Passing a non-null payload makes RecyclerView hand it to onBindViewHolder
                    // with payloads, which allows a partial rebind instead of a full one.
                    adapter.notifyItemChanged(
                        (holder as LivePlaybackAdapter.ProfileLivePlaybackHolder).getAdapterPosition(),
                        Any()
                    )
                } else {
                    item.isSelected = true
                    adapter.notifyItemChanged(
                        (holder as LivePlaybackAdapter.ProfileLivePlaybackHolder).getAdapterPosition(),
                        Any()
                    )
                }
                // Called after every toggle, whether the item was selected or deselected.
                adapter.playbackSelectListener?.onPlaybackSelect()
            }
            else -> adapter.mLivePlaybackListener
                ?.onLiveReplayItemClick(
                    item,
                    (holder as LivePlaybackAdapter.ProfileLivePlaybackHolder).getAdapterPosition()
                )
        }
    }
}
