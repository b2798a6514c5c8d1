/*
 * Holds one suggested chat row and shows the item's text in txtSuggestChat; the adapter creates it
 * and calls bindView for each position.
 */
package com.melnevex.garvato.flow.live.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemLiveSuggestChatViewBinding
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData

class LiveSuggestChatHolder(
    val binding: ItemLiveSuggestChatViewBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(suggestChatModel: LiveSuggestChatData) {
        binding.txtSuggestChat.text = suggestChatModel.text
    }
}
