/*
 * Renders the chat row that invites the user to unblock the other party. bind puts the unblock
 * prompt, parsed for HTML, into a text view. Taps on that text go to one click handler that the
 * holder owns.
 */
package com.melnevex.garvato.flow.chat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatUnblockUserBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import unnamed.ClickHandler

class UnblockUserChatItemViewHolder(private val binding: ItemChatUnblockUserBinding) :
    ChatItemViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every bind, so rebinding only re-attaches the same
     * listener object.
     */
    private val clickListener = ClickHandler(this, 24)

    /**
     * Null means this row type exposes no date separator binding.
     */
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding?
        get() {
            return null
        }

    override fun bind(chatModel: ChatModel) {
        DetectHtmlHelper.setTextSupportHtml(
            binding.unblockUserTextView,
            context.getString(R.string.unblock_to_chat_with_this_user)
        )
        // Set on each bind, but it is always the same handler instance, so repeated binds do not
        // pile up listeners.
        binding.unblockUserTextView.setOnClickListener(clickListener)
    }

    companion object {
        fun create(parent: ViewGroup): UnblockUserChatItemViewHolder {
            // attachToRoot is false because parent only supplies layout params and the
            // RecyclerView adds the view itself.
            val binding = ItemChatUnblockUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UnblockUserChatItemViewHolder(binding)
        }
    }
}
