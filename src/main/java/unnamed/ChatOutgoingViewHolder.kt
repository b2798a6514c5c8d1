/*
 * Holds an outgoing chat item's view binding, with its root as the item view, plus the owning
 * adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.ItemChatOutgoingBinding
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter

class ChatOutgoingViewHolder(private val mAdapter: ChatAdapter, val binding: ItemChatOutgoingBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
