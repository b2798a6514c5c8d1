/*
 * Holds the inflated live-viewer header binding and hands its root view to the base ViewHolder.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.ItemLiveViewerHeaderBinding
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter

class LiveViewerHeaderViewHolder(adapter: LiveViewerAdapter, val binding: ItemLiveViewerHeaderBinding) : RecyclerView.ViewHolder(binding.root)
