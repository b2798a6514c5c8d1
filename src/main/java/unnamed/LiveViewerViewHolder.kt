package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemLiveViewerBinding
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter

/**
 * A viewer row of LiveViewerAdapter; the adapter binds it through binding.
 */
class LiveViewerViewHolder(adapter: LiveViewerAdapter, val binding: ItemLiveViewerBinding) : RecyclerView.ViewHolder(binding.root)
