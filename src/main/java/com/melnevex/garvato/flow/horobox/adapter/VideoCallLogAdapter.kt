/*
 * Lists video call log entries in a RecyclerView, showing for each call the other participant, the
 * call length, the start time, the price and the rating. addInfo and clearInfo change the backing
 * list and redraw everything. onCreateViewHolder inflates item_video_call_log and keeps its child
 * views in VideoCallLogLogHolder, and onBindViewHolder fills them from getItem. The Context passed
 * to the constructor supplies the inflater, the strings and the duration text, while image loading
 * uses each row's own context. Row taps go to the optional listener, whose callback does nothing
 * unless it is overridden.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.VideoCallLogModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import java.util.Locale

class VideoCallLogAdapter constructor(val context: Context, val listener: VideoCallLogAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val videoCallList: ArrayList<VideoCallLogModel> = ArrayList()

    fun addInfo(list: List<VideoCallLogModel>) {
        videoCallList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        videoCallList.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until itemCount.
     */
    fun getItem(position: Int): VideoCallLogModel = videoCallList[position]

    override fun getItemCount(): Int {
        return videoCallList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this holder type, so the cast matches every row it
        // binds.
        val vcHolder = holder as VideoCallLogLogHolder
        val item = getItem(position)

        // If the active user placed the call, the read-status icon is shown and the row names the
        // target. Otherwise the icon is set to INVISIBLE, which keeps its space, and the row names
        // the caller. Both branches set visibility because rows are recycled.
        if (item.caller.userId == GarvaToApplication.getActiveUser().getUser()?.userId) {
            vcHolder.mImgReadStatus.visibility = View.VISIBLE
            vcHolder.mTxtUsername.text = item.target.nickname
            ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, vcHolder.mImgUserProfile, item.target.profileImageUrl, R.drawable.no_user_image)

        } else {
            vcHolder.mImgReadStatus.visibility = View.INVISIBLE
            vcHolder.mTxtUsername.text = item.caller.nickname
            ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, vcHolder.mImgUserProfile, item.caller.profileImageUrl, R.drawable.no_user_image)
        }

        // Joins the label and the duration text with a space. The four flags are passed to
        // convertDurationSpan unchanged.
        vcHolder.mTxtVideoCallTime.text = String.format("%s", context.resources.getString(R.string.video_call_time) + " " + DateTimeHelper.convertDurationSpan(context, item.durationSpan, true, false, false, false))
        // Formats the date with a Thai locale, so month names appear in Thai whatever the device
        // language is.
        vcHolder.mTxtTime.text = DateTimeHelper.getStrLocalDateInFormat(item.createdDate.toString(), "dd MMM yy HH:mm", Locale("th", "TH"))
        // The price is coinAmount times duration. For example, 5 coins and a duration of 12 show
        // "60".
        vcHolder.mTxtPrice.text = (item.coinAmount * item.duration).toString()
        vcHolder.mRatingBar.rating = item.rating.toFloat()

        vcHolder.itemView.setOnClickListener { listener?.onVideoCallLogClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_video_call_log, parent, false)
        return VideoCallLogLogHolder(view)
    }

    inner class VideoCallLogLogHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgReadStatus: ImageView = view.findViewById(R.id.img_read_status)
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = view.findViewById(R.id.txt_username)
        internal var mTxtPrice: TextView = view.findViewById(R.id.txt_price)
        internal var mTxtTime: TextView = view.findViewById(R.id.txt_time)
        internal var mRatingBar: RatingBar = view.findViewById(R.id.rating_bar)
        internal var mTxtVideoCallTime: TextView = view.findViewById(R.id.txt_video_call_time)
    }
    /**
     * The default empty body lets an implementer skip the callback.
     */
    interface VideoCallLogAdapterListener {
        fun onVideoCallLogClick(videoCallLogModel: VideoCallLogModel) {
            //! Default does nothing
        }
    }
}
