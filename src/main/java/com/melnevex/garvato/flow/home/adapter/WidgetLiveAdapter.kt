/*
 * Shows paged live entries as cards: a cover image, a profile image, a nickname, a live indicator
 * and a private icon. Each holder sets its click listener once, when it is created. The listener
 * looks up the item at click time through bindingAdapterPosition, so a recycled holder always
 * reports the item it currently shows. WidgetLiveDiffCallback matches items by id and compares
 * their contents with ==. Paging uses these checks to animate moves and to rebind only the rows
 * that changed.
 */
package com.melnevex.garvato.flow.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemWidgetLiveBinding
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.LiveStatus

class WidgetLiveAdapter(
    val widgetLiveListener: OnWidgetLiveSelectedListener
) : PagingDataAdapter<WidgetLiveData, WidgetLiveAdapter.ViewHolder>(WidgetLiveDiffCallback) {

    inner class ViewHolder(private val binding: ItemWidgetLiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // NO_POSITION occurs while the holder is being removed or the layout is still
                // pending. getItem may return null for a placeholder. In both cases no callback
                // fires.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { liveData ->
                    widgetLiveListener.onWidgetLiveSelected(liveData)
                }
            }
        }

        fun bindItem(item: WidgetLiveData?) {
            // A null placeholder returns early, so a recycled holder keeps showing whatever it
            // displayed before.
            item ?: return

            val context = itemView.context
            binding.run {
                // The live indicator is shown only for the Live status. Every other status hides
                // it.
                itemLiveIndicatorContainer.isVisible = item.status == LiveStatus.Live
                itemPrivateIcon.isVisible = item.isPrivate
                ImageLoaderHelper.loadWithCenterCrop(
                    context,
                    itemBg,
                    item.coverImageUrl,
                    R.drawable.img_live_no_cover
                )
                ImageLoaderHelper.loadWithCircleCrop(
                    context,
                    itemProfileImage,
                    item.liveUserModel?.profileImageUrl,
                    R.drawable.no_user_image
                )
                // A missing user sets the text to null, which clears the nickname left over from a
                // recycled row.
                itemUserName.text = item.liveUserModel?.nickname
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWidgetLiveBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    interface OnWidgetLiveSelectedListener {
        fun onWidgetLiveSelected(widgetLiveData: WidgetLiveData)
    }

    object WidgetLiveDiffCallback : DiffUtil.ItemCallback<WidgetLiveData>() {
        override fun areItemsTheSame(oldItem: WidgetLiveData, newItem: WidgetLiveData): Boolean {
            // Items with the same id are treated as the same entry, even when other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WidgetLiveData, newItem: WidgetLiveData): Boolean {
            // When the contents differ, the row for the same id is rebound.
            return oldItem == newItem
        }
    }
}
