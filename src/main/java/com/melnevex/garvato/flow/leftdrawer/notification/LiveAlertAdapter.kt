/*
 * Shows live notifications in a RecyclerView, one row per item, each with a title, text, round
 * profile picture and an animated live indicator. Callers replace the whole list through
 * setAlertList, and every row is then redrawn. Tapping a row passes that item's action string to
 * the LiveAlertListener supplied at construction. There is only one view type, so every holder
 * created is an AlertHolder.
 */
package com.melnevex.garvato.flow.leftdrawer.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.leftdrawer.model.LiveNotificationModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class LiveAlertAdapter(private val mContext: Context, val mAlertListener: LiveAlertListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alertList = arrayListOf<LiveNotificationModel>()

    /**
     * Keeps the caller's list instance itself, and notifyDataSetChanged makes the RecyclerView
     * rebind every visible row instead of updating only changed items.
     */
    fun setAlertList(mNotificationModel: ArrayList<LiveNotificationModel>) {
        alertList = mNotificationModel
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = alertList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type check only guards the cast, since onCreateViewHolder creates nothing but
        // AlertHolder.
        if (viewHolder is AlertHolder) {
            val alert = alertList[position]
            // The click listener is set again on every bind, so a recycled row reports the action
            // of the item now bound to it, not the one it showed before.
            viewHolder.itemView.setOnClickListener { mAlertListener.onLiveAlertItemClick(alert.action) }
            viewHolder.txtLiveAlertTitle.text = alert.title
            viewHolder.txtLiveAlertContent.text = alert.text
            ImageLoaderHelper.loadWithCircleCrop(viewHolder.itemView.context, viewHolder.imgProfile, alert.imageUrl, R.drawable.no_user_image)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_live_notification, viewGroup, false)
        return AlertHolder(view)
    }

    inner class AlertHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtLiveAlertContent: TextView = view.findViewById(R.id.txt_live_alert_content)
        val txtLiveAlertTitle: TextView = view.findViewById(R.id.txt_live_alert_title)
        val imgLiveStatus: SimpleDraweeView = view.findViewById(R.id.img_status_live_gif)
        var liveAlertItem: LinearLayout = view.findViewById(R.id.live_alert_item)
        val imgProfile: ImageView = view.findViewById(R.id.img_profile)

        /**
         * Runs once per holder, not once per bind: every row shows the same bundled animation, so
         * it is attached at creation and stays in place through recycling.
         */
        init {
            // Play the animated live status indicator from the bundled resource
            val imagePath = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.live_status).build()
            imgLiveStatus.apply {
                controller = Fresco.newDraweeControllerBuilder()
                        .setUri(imagePath.sourceUri)
                        .setAutoPlayAnimations(true)
                        .build()
            }
        }
    }

    interface LiveAlertListener {
        fun onLiveAlertItemClick(action: String?)
    }
}
