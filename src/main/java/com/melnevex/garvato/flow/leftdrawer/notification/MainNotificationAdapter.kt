/*
 * Backs a RecyclerView whose first row is a header and whose other rows are notifications. The
 * header holds a nested list of live alerts, an empty-state label and a read-all button showing
 * unReadCount. Notification rows bind NotificationResponse items, with adapter position p showing
 * notificationList[p - 1]. Callers feed data through the add methods, clearList, setReadCount and
 * removeNotification, each of which triggers a redraw. Clicks in the header go back out through
 * MainNotificationListener.
 */
package com.melnevex.garvato.flow.leftdrawer.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.NotificationImageView
import com.melnevex.garvato.flow.leftdrawer.model.LiveNotificationModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.response.NotificationResponse

/**
 * The listener receives live-alert clicks and read-all taps from the header row.
 */
class MainNotificationAdapter(
    private val mContext: Context,
    val mMainNotificationListener: MainNotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the view type for notification rows. The header uses type 0, so the two values must
     * differ for onCreateViewHolder to tell them apart.
     */
    private val alertViewType = 1
    /**
     * Shown in the header's read-all label; the private setter means only setReadCount and
     * notifyReadAll change it.
     */
    var unReadCount = 0
        private set
    /**
     * Grows across pages because addNotificationList appends. Only clearList empties it, and
     * removeNotification drops single items.
     */
    val notificationList: ArrayList<NotificationResponse> = ArrayList()
    private val liveNotificationList: ArrayList<LiveNotificationModel> = ArrayList()

    interface MainNotificationListener {
        fun onDeleteNotification(notificationResponse: NotificationResponse)
        fun onLiveAlertItemClick(action: String?)
        fun onSetEnableSwipeRefresh(isEnable: Boolean)
        fun onReadAll(mNotificationResponse: ArrayList<NotificationResponse>)
    }

    /**
     * Replaces the live alerts rather than appending, so each call shows exactly the given list.
     */
    fun addLiveNotificationLiveList(notificationModel: List<LiveNotificationModel>) {
        liveNotificationList.clear()
        liveNotificationList.addAll(notificationModel)
        notifyDataSetChanged()
    }

    /**
     * Appends, so reloading from the start without clearList first would repeat rows.
     */
    fun addNotificationList(notificationResponse: List<NotificationResponse>) {
        notificationList.addAll(notificationResponse)
        notifyDataSetChanged()
    }

    fun clearList() {
        notificationList.clear()
        liveNotificationList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra item is the header, which is counted even when both lists are empty; with 3
        // notifications the count is 4.
        return notificationList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> alertViewType
        }
    }

    /**
     * Indexes notificationList directly with no header offset, so it takes a list index: adapter
     * position 5 corresponds to getNotification(4).
     */
    fun getNotification(position: Int): NotificationResponse {
        return notificationList[position]
    }

    fun isAllNotificationEmpty(): Boolean {
        return liveNotificationList.isEmpty() && notificationList.isEmpty()
    }

    /**
     * Only zeroes the header count; the isRead flags of the items are left as they are.
     */
    fun notifyReadAll() {
        unReadCount = 0
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowerLiveHolder) {
            // The empty label reflects the live alerts only, not the notification rows.
            if (liveNotificationList.isEmpty()) {
                holder.mTxtEmptyList.visibility = View.VISIBLE
            } else {
                holder.mTxtEmptyList.visibility = View.GONE
            }

            // When both lists are empty the header is hidden, yet it still takes position 0 in
            // getItemCount.
            holder.itemView.visibility =
                if (liveNotificationList.isEmpty() && notificationList.isEmpty()) View.GONE else View.VISIBLE

            // A new nested adapter and layout manager are built on each bind, so a header rebind
            // always reflects the current liveNotificationList. Clicks in the nested list are
            // forwarded to the outer listener.
            val liveAlertAdapter = LiveAlertAdapter(
                mContext,
                object : LiveAlertAdapter.LiveAlertListener {
                    override fun onLiveAlertItemClick(action: String?) {
                        mMainNotificationListener.onLiveAlertItemClick(action)
                    }
                })

            liveAlertAdapter.setAlertList(liveNotificationList)
            holder.mRecyclerViewLiveAlert.layoutManager = LinearLayoutManager(mContext)
            holder.mRecyclerViewLiveAlert.isNestedScrollingEnabled = false
            holder.mRecyclerViewLiveAlert.adapter = liveAlertAdapter

            // With unReadCount 3, the label is the read_all string followed by (3).
            holder.mTxtReadAll.text = String.format("%s", mContext.getString(R.string.read_all) + "(" + unReadCount + ")")
            holder.mTxtReadAll.setOnClickListener {
                // Passes the adapter's own list reference to the listener.
                mMainNotificationListener.onReadAll(notificationList)
            }
        } else if (holder is AlertHolder) {
            // Subtract one for the header, so position 1 shows the first notification.
            val notificationData = notificationList[position - 1]
            holder.txtAlertTitle.text = notificationData.title
            holder.txtAlertContent.text = notificationData.text
            // dateTime must be non-null here; a null throws NullPointerException during binding.
            holder.txtAlertDate.text = DateTimeHelper.getDateInFormat(
                notificationData.dateTime!!,
                "dd MMM yyyy HH:mm"
            )
            holder.imgAlert.setImageData(notificationData.imageUrl, notificationData.imageUrl, notificationData.isRead)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates the header layout. Any other type, including unexpected ones, yields a
        // notification row.
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_root_notification_live, parent, false)
            FollowerLiveHolder(view)
        } else if (viewType == alertViewType) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false)
            AlertHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false)
            AlertHolder(view)
        }
    }

    fun removeNotification(notification: NotificationResponse) {
        // The index is taken before removal because the row's adapter position is that index plus
        // one for the header.
        val index = notificationList.indexOf(notification)
        notificationList.remove(notification)
        notifyItemRemoved(index + 1)
    }

    /**
     * Redraws everything so the header at position 0 picks up the new count.
     */
    fun setReadCount(unreadCount: Int) {
        unReadCount = unreadCount
        notifyDataSetChanged()
    }

    internal inner class AlertHolder(view: View) : RecyclerView.ViewHolder(view) {

        var rowFG: LinearLayout = view.findViewById(R.id.rowFG)
        val imgAlert: NotificationImageView = view.findViewById(R.id.img_alert)
        val txtAlertTitle: AppCompatTextView = view.findViewById(R.id.txt_alert_title)
        val txtAlertContent: AppCompatTextView = view.findViewById(R.id.txt_alert_content)
        val txtAlertDate: AppCompatTextView = view.findViewById(R.id.txt_alert_date)

    }


    internal inner class FollowerLiveHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mRecyclerViewLiveAlert: RecyclerView = view.findViewById(R.id.recyclerview_live_alert)
        val mTxtReadAll: TextView = view.findViewById(R.id.txt_read_all)
        val mTxtEmptyList: TextView  = view.findViewById(R.id.txt_empty_list)
    }
}
