/*
 * A RecyclerView holder whose item view is the binding's root, keeping the adapter and binding for
 * later binding.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.ItemCircleProfileBinding
import com.melnevex.garvato.flow.live.adapter.LiveViewerSmallAdapter

class LiveViewerSmallViewHolder(val adapter: LiveViewerSmallAdapter, val binding: ItemCircleProfileBinding): RecyclerView.ViewHolder(binding.root)
