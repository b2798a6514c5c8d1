/*
 * Shows a horizontal-style list of suggested tellers, each row with a circle-cropped avatar,
 * nickname, verification badge and a live marker shown only when the teller is live. The caller
 * replaces the whole list through addTellerList, and taps are forwarded with the row's model to
 * the LiveItemListener given at construction. Views are inflated from one layout into
 * LiveItemHolder, and bind casts back to that holder type.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RoundedCornerImageView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class FeedTellerLiveAdapter(
    private val mContext: Context,
    val mFeedTellerLiveAdapterListener: LiveItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; it only changes through addTellerList, which copies the caller's items
     * in.
     */
    private val tellerList = ArrayList<WidgetSuggestTellerModel>()

    /**
     * Clears the old list before copying, so each call replaces the list rather than appending,
     * and notifyDataSetChanged redraws every row.
     */
    fun addTellerList(liveModelList: List<WidgetSuggestTellerModel>) {
        tellerList.clear()
        tellerList.addAll(liveModelList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tellerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a LiveItemHolder.
        val liveHolder = (holder as LiveItemHolder)
        val tellerModel = tellerList[position]

        ImageLoaderHelper.loadWithCircleCrop(
            mContext,
            liveHolder.mImgUserProfile,
            tellerModel?.profileUrl,
            R.drawable.no_user_image
        )

        liveHolder.mTxtNickname.text = tellerModel?.nickname

        // The else branch has to reset both views, because a recycled holder may still show the
        // live marker from a teller it showed before.
        if (tellerModel?.isLive == true) {
            liveHolder.mBgCircle.visibility = View.VISIBLE
            liveHolder.mImgLiveStatus.visibility = View.VISIBLE
            ImageLoaderHelper.load(mContext, liveHolder.mImgLiveStatus, R.drawable.live_status)
        } else {
            liveHolder.mBgCircle.visibility = View.GONE
            liveHolder.mImgLiveStatus.visibility = View.GONE
        }

        liveHolder.mVerifiedBadgeView.setView(tellerModel?.verification)

        // The listener is reset on every bind, so a tap always reports the model currently bound
        // at this position.
        holder.itemView.setOnClickListener {
            mFeedTellerLiveAdapterListener.onLiveItemClicked(tellerModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_feed_teller_live, parent, false)
        return LiveItemHolder(view)
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     */
    inner class LiveItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mBgCircle: ImageView = view.findViewById(R.id.bg_circle)
        internal var mTxtNickname: TextView = view.findViewById(R.id.txt_nickname)
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mImgLiveStatus: RoundedCornerImageView = view.findViewById(R.id.img_live_status)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
    }

    interface LiveItemListener {
        fun onLiveItemClicked(widgetSuggestTellerModel: WidgetSuggestTellerModel?)
    }
}
