/*
 * Marks a holder as incoming and supplies the profile and status bindings that bind uses.
 */
package com.melnevex.garvato.flow.chat.viewholder

import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding

interface IncomingChatItemViewHolder {
    val userProfileLayoutBinding: LayoutChatUserProfileBinding?
    val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding?
}
