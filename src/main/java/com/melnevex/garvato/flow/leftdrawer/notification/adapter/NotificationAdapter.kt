/*
 * Backs a RecyclerView of notifications in which index 0 holds a NotificationHeader once data has
 * been loaded, and every later index holds a NotificationItem wrapping one NotificationResponse.
 * getItemViewType maps each element to a view type, and onCreateViewHolder and onBindViewHolder
 * build and fill the matching holder. Only the header holder receives the NotificationListener.
 * The update, read and delete methods change the list and the header's unread count in place, then
 * notify the adapter.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.models.data.BaseNotificationData
import com.melnevex.garvato.models.data.NotificationHeader
import com.melnevex.garvato.models.data.NotificationItem
import com.melnevex.garvato.models.response.NotificationResponse

class NotificationAdapter(private val listener: NotificationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataSource = arrayListOf<BaseNotificationData>()

    companion object {
        const val viewTypeHeader = 1
        const val viewTypeItem = 2
    }

    interface NotificationListener {
        fun onReadAllClicked()
        fun onSetEnableSwipeRefresh(isEnable: Boolean)
    }

    override fun getItemCount(): Int = dataSource.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so any new subtype of BaseNotificationData needs its own
        // branch here.
        return when (getItem(position)) {
            is NotificationHeader -> viewTypeHeader
            is NotificationItem -> viewTypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeHeader -> NotificationHeaderViewHolder.create(parent, listener)
            viewTypeItem -> NotificationViewHolder.create(parent)
            else -> throw IllegalStateException("ViewType $viewType not found.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationHeaderViewHolder -> holder.bind(getItem(position) as NotificationHeader)
            is NotificationViewHolder -> holder.bind((getItem(position) as NotificationItem).notification)
        }
    }

    fun clearList() {
        dataSource.clear()
        notifyDataSetChanged()
    }

    fun updateData(data: List<NotificationResponse>) {
        // The header is added only when the list is empty, so later calls append pages after the
        // existing rows. For example, 3 responses on the first call give size 4 (header plus items
        // 1 to 3), and 2 more give size 6.
        if (dataSource.isEmpty()) dataSource.add(NotificationHeader(0))
        val notificationList = data.map { NotificationItem(it) }
        dataSource.addAll(notificationList)
        notifyDataSetChanged()
    }

    fun updateReadNotificationStatus(position: Int) {
        val notificationItem = getItem(position)
        notificationItem as NotificationItem
        notificationItem.notification.isRead = true
        notifyItemChanged(position)
    }

    fun updateUnreadNotificationCount(unreadCount: Int?) {
        if (dataSource.size < 1) {
            return
        }
        // A null count leaves the header as it is.
        unreadCount?.also {
            (getItem(0) as NotificationHeader).unReadCount = it
            notifyItemChanged(0)
        }
    }

    fun readAllNotification() {
        // Index 0 is skipped because it is the header. Any other non-item element would make the
        // cast throw.
        dataSource.forEachIndexed { index: Int, notification: BaseNotificationData ->
            if (index > 0) {
                (notification as NotificationItem).notification.isRead = true
            }
        }
        notifyDataSetChanged()
    }

    fun deleteNotification(position: Int?) {
        position?.let {
            val item = getItem(position) as NotificationItem
            val isRead = item.notification.isRead

            // The count drops only for an unread item: 5 unread, then deleting an unread item,
            // leaves 4. The position must be at least 1, or the cast to NotificationItem throws.
            var unReadCount = (getItem(0) as NotificationHeader).unReadCount
            if (!isRead) {
                (getItem(0) as NotificationHeader).unReadCount = --unReadCount
            }

            dataSource.removeAt(position)

            // Row 0 is refreshed so the header shows the new count. The removal is then animated.
            notifyItemChanged(0)
            notifyItemRemoved(position)
        }
    }

    /**
     * Returns the backing list itself, so changes made through it skip the notify calls.
     */
    fun getItems(): ArrayList<BaseNotificationData> = dataSource

    fun getItem(position: Int): BaseNotificationData = dataSource[position]
}
