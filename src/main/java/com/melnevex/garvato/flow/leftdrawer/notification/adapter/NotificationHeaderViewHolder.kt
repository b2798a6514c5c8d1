/*
 * Binds the header row, which shows a read-all label with the unread count and sends taps on that
 * label to NotificationListener.onReadAllClicked. The adapter creates it through create, which
 * inflates the layout without attaching it to the parent.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemRootNotificationLiveBinding
import com.melnevex.garvato.flow.leftdrawer.notification.adapter.NotificationAdapter.NotificationListener
import com.melnevex.garvato.models.data.NotificationHeader

class NotificationHeaderViewHolder(
    private val binding: ItemRootNotificationLiveBinding,
    private val listener: NotificationListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: NotificationListener): NotificationHeaderViewHolder {
            val binding = ItemRootNotificationLiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NotificationHeaderViewHolder(binding, listener)
        }
    }

    fun bind(item: NotificationHeader) {
        binding.txtReadAll.run {
            // The text is the read_all string followed by the count in parentheses. With a count
            // of 3 it reads "<read_all>(3)". The "%s" format passes the joined string through
            // unchanged.
            text = String.format(
                "%s",
                binding.root.context.getString(R.string.read_all) + "(${item.unReadCount})"
            )
        }
        // The click listener is set again on every bind and replaces the previous one.
        binding.txtReadAll.setOnClickListener {
            listener.onReadAllClicked()
        }
    }
}
