/*
 * Placeholder row built around an empty FrameLayout sized 0 by 0, so it takes no space; with no
 * separator and neither marker interface, bind only stores the model.
 */
package com.melnevex.garvato.flow.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding

class EmptyChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding? = null

    companion object {
        fun create(parent: ViewGroup) : EmptyChatItemViewHolder {
            return EmptyChatItemViewHolder(FrameLayout(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(0, 0)
            })
        }
    }
}
