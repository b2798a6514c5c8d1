/*
 * Binds one notification row, filling in its title, text, formatted date and image from a
 * NotificationResponse. The adapter creates it through create and calls bind with the item's
 * notification.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemNotificationBinding
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.response.NotificationResponse

class NotificationViewHolder(
    private val binding: ItemNotificationBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): NotificationViewHolder {
            val binding = ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NotificationViewHolder(binding)
        }
    }

    fun bind(item: NotificationResponse) {
        binding.txtAlertTitle.text = item.title
        binding.txtAlertContent.text = item.text
        // dateTime is turned into a string and handed to DateTimeHelper. The pattern gives
        // two-digit day, short month name, four-digit year and 24-hour time.
        binding.txtAlertDate.text = DateTimeHelper.getDateInFormat(
            item.dateTime.toString(),
            "dd MMM yyyy HH:mm"
        )

        // Both image URLs and the read flag go to the image view, which decides how to display
        // them.
        binding.imgAlert.setImageData(item.imageUrl, item.iconImageUrl, item.isRead)
    }
}
