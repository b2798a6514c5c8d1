/*
 * Marks a holder as outgoing and supplies its status binding.
 */
package com.melnevex.garvato.flow.chat.viewholder

import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding

interface OutgoingChatItemViewHolder {
    val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding?
}
