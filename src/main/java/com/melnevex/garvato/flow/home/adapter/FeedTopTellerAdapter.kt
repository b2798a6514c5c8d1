/*
 * Shows a list of users as rows with nickname, circle-cropped profile image and a status icon, and
 * sends the whole user object to the listener on a tap. addTopTellerList appends and
 * clearTellerList empties, and both redraw every row. onBindViewHolder reads through getItem,
 * which callers can also use to look up a user by position. The class is open, so it can be
 * subclassed.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.OnlineStatus

open class FeedTopTellerAdapter constructor(
    val mContext: Context,
    val mTopTellerListener: TopTellerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Users in display order; changed only by the add and clear methods.
     */
    private val tellers: ArrayList<ShortUserModel> = arrayListOf()

    interface TopTellerListener {
        fun onTopTellerItemClicked(user: ShortUserModel)
    }

    /**
     * Appends to what is already shown, so callers clear first when they want a fresh list.
     */
    fun addTopTellerList(topTellerList: List<ShortUserModel>) {
        tellers.addAll(topTellerList)

        notifyDataSetChanged()
    }

    fun clearTellerList() {
        tellers.clear()
        notifyDataSetChanged()
    }

    /**
     * Plain index lookup: a position outside 0 until itemCount throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): ShortUserModel {
        return tellers[position]
    }

    override fun getItemCount(): Int {
        return tellers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopTellerHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_live_suggest, parent, false)
        )
    }

    inner class TopTellerHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        internal var mImgProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtActiveLive: TextView = view.findViewById(R.id.txt_active_live)
        internal var mTxtName: TextView = view.findViewById(R.id.txt_user_name)
        internal var mImgStatus: ImageView = view.findViewById(R.id.img_status)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val user = getItem(position)

        holder as TopTellerHolder

        holder.mTxtName.text = user.nickname

        // This adapter always hides the active-live label, even when a recycled layout shows it
        // elsewhere.
        holder.mTxtActiveLive.visibility = View.GONE

        // Passes the no_user_image drawable together with the profile URL to the shared loader.
        ImageLoaderHelper.loadWithCircleCrop(
            holder.itemView.context,
            holder.mImgProfile,
            user.profileImageUrl,
            R.drawable.no_user_image
        )

        holder.itemView.setOnClickListener { mTopTellerListener.onTopTellerItemClicked(user) }

        val liveStatus = user.liveStatus

        // Only Active shows the status icon; Offline, Busy and any unknown value hide it. Every
        // branch sets visibility, so a recycled row never keeps an icon from an earlier user.
        when (liveStatus) {
            OnlineStatus.Offline.value -> {
                holder.mImgStatus.visibility = View.GONE
            }

            OnlineStatus.Busy.value -> {
                holder.mImgStatus.visibility = View.GONE
            }

            OnlineStatus.Active.value -> {
                holder.mImgStatus.visibility = View.VISIBLE
            }

            else -> {
                holder.mImgStatus.visibility = View.GONE
            }
        }
    }
}
