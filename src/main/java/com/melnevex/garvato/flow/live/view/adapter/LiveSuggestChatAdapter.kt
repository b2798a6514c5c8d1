/*
 * Shows suggested chat phrases in a ListAdapter. It diffs each submitted list against the current
 * one using PostDiffCallback and rebinds only the rows that changed. Tapping a row sends its text
 * and position to the listener, which must be set first.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melnevex.garvato.databinding.ItemLiveSuggestChatViewBinding
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData

class LiveSuggestChatAdapter :
    ListAdapter<LiveSuggestChatData, LiveSuggestChatHolder>(LiveSuggestChatAdapter.PostDiffCallback()) {

    /**
     * Set this with setListener before any tap, because reading an unset lateinit property throws.
     */
    internal lateinit var listener: LiveSuggestChatListener

    interface LiveSuggestChatListener {
        fun onSuggestChatClick(suggestText: String, position: Int)
    }

    fun setListener(listener: LiveSuggestChatListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: LiveSuggestChatHolder, position: Int) {
        val suggestChatItem = getItem(position)
        holder.bindView(suggestChatItem)
        // A null text is reported to the listener as an empty string.
        holder.itemView.setOnClickListener {
            // Passes the holder's current adapter position at the time of the tap.
            listener.onSuggestChatClick(suggestChatItem.text.orEmpty(), holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSuggestChatHolder {
        val binding = ItemLiveSuggestChatViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LiveSuggestChatHolder(binding)
    }

    class PostDiffCallback : DiffUtil.ItemCallback<LiveSuggestChatData>() {
        /**
         * Items count as the same only when equals returns true. An item that stops being equal is
         * therefore treated as removed and inserted again, not as updated.
         */
        override fun areItemsTheSame(
            oldItem: LiveSuggestChatData,
            newItem: LiveSuggestChatData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LiveSuggestChatData,
            newItem: LiveSuggestChatData
        ): Boolean {
            return oldItem.text == newItem.text
        }
    }
}
