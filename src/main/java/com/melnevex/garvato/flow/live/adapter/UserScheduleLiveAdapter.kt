/*
 * Shows scheduled live sessions as RecyclerView rows and sends row, edit, go-live and subscribe
 * taps to an optional UserScheduleLiveListener. addScheduleLiveInfo appends rows and
 * clearLiveScheduleInfo removes them. Through setItemCount, getItemCount can cap how many rows are
 * shown. Each bind picks the row's mode by comparing the item's author id with the active user's
 * id. The author gets edit or go-live controls depending on the start time, and anyone else gets a
 * subscribe toggle whose icon follows isSubscribed and whose progress state follows
 * isLoadingSubscribe.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemScheduleLiveBinding
import com.melnevex.garvato.extension.calculateDayLeft
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.utils.AdLog
import java.util.Date

class UserScheduleLiveAdapter(
    mContext: Context,
    isShowTimeOnly: Boolean,
    val mUserScheduleLiveListener: UserScheduleLiveAdapter.UserScheduleLiveListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLiveScheduleModelList = ArrayList<LiveScheduleModel>()
    private val now = Date()

    // Upper limit for the number of shown items; 0 means no limit
    private var maxItemCount = 0

    /**
     * Appends without removing earlier rows, then redraws the whole list.
     */
    fun addScheduleLiveInfo(liveScheduleModelList: List<LiveScheduleModel>) {
        mLiveScheduleModelList.addAll(liveScheduleModelList)
        notifyDataSetChanged()
    }

    fun clearLiveScheduleInfo() {
        mLiveScheduleModelList.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LiveScheduleModel {
        return mLiveScheduleModelList[position]
    }

    /**
     * With a cap of 3 and 5 items, 3 rows show. With 2 items, or with a cap of 0, all items show.
     */
    override fun getItemCount(): Int {
        val size = mLiveScheduleModelList.size
        return if (maxItemCount != 0 && maxItemCount <= size) maxItemCount else size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ScheduleLiveHolder -> {
                holder.bindView(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemScheduleLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleLiveHolder(binding)
    }

    /**
     * Only stores the cap. It takes effect when the list is next redrawn, for example by
     * addScheduleLiveInfo.
     */
    fun setItemCount(itemCount: Int) {
        maxItemCount = itemCount
    }

    fun enableSection() {
    }

    inner class ScheduleLiveHolder(private val itemBinding: ItemScheduleLiveBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindView(item: LiveScheduleModel) {
            val context = itemView.context

            itemBinding.run {
                // Reset first because holders are reused, and each branch below turns on only the
                // icons it needs.
                imgSubscribe.visibility = View.GONE
                imgGoLive.visibility = View.GONE
                imgEdit.visibility = View.GONE
                // Kotlin == on the two nullable ids, so two null ids also count as a match.
                val isAuthor = item.user?.userId == GarvaToApplication.activeUser.user?.userId
                if (isAuthor) {
                    imgEdit.setOnClickListener { mUserScheduleLiveListener?.onEditSchedule(item) }
                    itemView.setOnClickListener { mUserScheduleLiveListener?.onItemClick(item) }

                    val nowMillis = System.currentTimeMillis()
                    // With no start date, neither icon is shown and the row click stays
                    // onItemClick.
                    val startDateMillis = item.startDate?.time
                    startDateMillis?.let {
                        // Going live is allowed from 30 minutes before until 15 minutes after the start
                        val preStreaming = it - 1800000
                        val postStreaming = it + 900000

                        // With a start of 20:00 the window runs from 19:30 to 20:15, with both
                        // ends excluded. Inside the window the row click is replaced by
                        // onStartScheduleLive and the edit icon stays hidden.
                        if (nowMillis < postStreaming && nowMillis > preStreaming) {
                            //can live
                            imgGoLive.visibility = View.VISIBLE
                            itemView.setOnClickListener { mUserScheduleLiveListener?.onStartScheduleLive(item) }
                        } else {
                            imgEdit.visibility = View.VISIBLE
                        }
                    }

                    // The go-live icon always gets this listener, but it can only be tapped while
                    // visible inside the window.
                    imgGoLive.setOnClickListener { mUserScheduleLiveListener?.onStartScheduleLive(item) }
                } else {
                    imgSubscribe.visibility = View.VISIBLE
                    // Cleared so that a reused row last bound for the author does not keep an
                    // author click action.
                    itemView.setOnClickListener(null)
                    AdLog.d("is", "isSubscribed = ${item.isSubscribed}")
                    if (item.isSubscribed) {
                        imgSubscribe.setImageResource(R.drawable.ic_subscribed_schedule_live)
                    } else {
                        imgSubscribe.setImageResource(R.drawable.ic_unsubscribed_schedule_live)
                    }
                    imgSubscribe.setOnClickListener {
                        // adapterPosition is the holder's current position, so the listener can
                        // refresh that row after the subscribe call.
                        mUserScheduleLiveListener?.onSubscribeSchedule(item, this@ScheduleLiveHolder.adapterPosition)
                    }
                }

                txtType.text = item.liveCategoryData?.title
                val stringColor = item.liveCategoryData?.color
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // such as a non-hex value.
                if (!stringColor.isNullOrBlank()) {
                    imgCategoryType.setColorFilter(Color.parseColor(stringColor), PorterDuff.Mode.SRC_ATOP)
                    imgCategoryType.visibility = View.VISIBLE
                    txtType.setTextColor(Color.parseColor(stringColor))
                } else {
                    imgCategoryType.setColorFilter(null)
                    imgCategoryType.visibility = View.GONE
                    txtType.setTextColor(ContextCompat.getColor(context, R.color.dusty_gray))
                }
                txtLiveName.text = item.title
                txtUsername.text = item.user?.nickname
                txtLiveTime.text = item.startDate?.calculateDayLeft(context)

                // Runs after both branches, so a non-null flag also sets the subscribe icon's
                // visibility on author rows. A null flag leaves the visibility chosen above.
                when (item.isLoadingSubscribe) {
                    true -> {
                        progressBar.visibility = View.VISIBLE
                        imgSubscribe.visibility = View.GONE
                    }
                    false -> {
                        progressBar.visibility = View.GONE
                        imgSubscribe.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }

        }
    }


    /**
     * Callbacks are raised from bindView. The listener itself may be null, and then taps do
     * nothing.
     */
    interface UserScheduleLiveListener {
        fun onItemClick(liveScheduleModel: LiveScheduleModel)
        fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel, position: Int)
        fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel)
        fun onEditSchedule(liveScheduleModel: LiveScheduleModel)
        fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel)
    }

    companion object {
        private const val defaultViewType = 0
    }
}
