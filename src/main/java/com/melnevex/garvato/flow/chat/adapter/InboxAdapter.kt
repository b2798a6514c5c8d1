/*
 * Keeps its own mutable list of InboxModel rows, which callers fill or extend with setItems and
 * trim with removeAt. Each of those calls then tells RecyclerView what changed. Binding turns one
 * model into one row: the avatar and frame, the verified badge, the last message text or a label
 * for its type, a relative time, and a capped unread badge. Missing content leaves the text fields
 * blank.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemChatInboxBinding
import com.melnevex.garvato.flow.chat.model.InboxModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.ChatType

/**
 * The rows of the chat inbox (MainChatTabFragment): who, the last message, when, and how many are
 * unread. A tap goes to [onItemClick].
 */
class InboxAdapter(
    private val onItemClick: (InboxModel) -> Unit
) : RecyclerView.Adapter<InboxAdapter.InboxViewHolder>() {

    /**
     * Public and mutable, but only setItems and removeAt notify RecyclerView, so direct edits here
     * won't redraw the list.
     */
    val items = arrayListOf<InboxModel>()

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): InboxModel? = items.getOrNull(position)

    /**
     * With clear false the rows are appended, for example a next page, and the whole list is then
     * redrawn.
     */
    fun setItems(list: List<InboxModel>, clear: Boolean) {
        if (clear) items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Positions outside the list are ignored, so a stale index does nothing.
     */
    fun removeAt(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InboxViewHolder(ItemChatInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class InboxViewHolder(private val binding: ItemChatInboxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InboxModel) {
            val context = itemView.context
            binding.txtName.text = item.name
            binding.profileWithFrameView.setProfileImage(item.imageUrl)
            binding.profileWithFrameView.setFrameImage(item.frame?.imageUrl)
            binding.verifiedBadgeView.setView(item.verification)
            val content = item.contentInboxModel
            // Plain messages show their text; other known types show the matching ChatType's
            // toString(); an unknown type or no content shows nothing.
            binding.txtLastMsg.text = when (content?.messageType) {
                null -> ""
                ChatType.MESSAGE.value -> content.text
                else -> ChatType.values().firstOrNull { it.value == content.messageType }?.toString() ?: ""
            }
            // Blank when there is no content or no message time.
            binding.txtLastTime.text = content?.messageTime?.let { DateTimeHelper.calculateTimeAgo(context, it) } ?: ""
            // A count of zero or less hides the badge.
            binding.txtNewMessage.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            // For example, 150 unread shows "99+" and 5 shows "5".
            binding.txtNewMessage.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()
            binding.rowFG.setOnClickListener { onItemClick(item) }
        }
    }
}
