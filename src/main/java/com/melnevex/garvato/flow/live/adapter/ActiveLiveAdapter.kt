/*
 * Shows live broadcasts as square cards in a RecyclerView. The caller's ArrayList is used
 * directly: addLiveInfo and clearLiveInfo change it in place and then redraw every row.
 * onCreateViewHolder inflates one card layout into an ActiveLiveHolder, and onBindViewHolder fills
 * it from the LiveModel at that position. Taps on a card are passed to the optional listener.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RoundedCornerImageView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.LiveCampaignType

/**
 * mItemSize is used as both width and height, in pixels, of each card's root view. mLiveModel is
 * the caller's own list, so the caller sees every add and clear.
 */
class ActiveLiveAdapter(
    private val mContext: Context,
    private val mItemSize: Int,
    private val mLiveModel: ArrayList<LiveModel>,
    val mLiveAdapterListener: ActiveLiveAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up each child view once when the holder is created, so binding a recycled holder does
     * no view searches.
     */
    class ActiveLiveHolder(view: View): RecyclerView.ViewHolder(view) {
        internal var mGroupLiveCounter: LinearLayout = view.findViewById(R.id.group_live_counter)
        internal var mImgCover: RoundedCornerImageView = view.findViewById(R.id.img_cover_live)
        internal var mImgCampaign: ImageView = view.findViewById(R.id.img_campign)
        internal var mImgProfileCircle: ImageView = view.findViewById(R.id.img_profile_circle)
        internal var mTxtActiveView: TextView = view.findViewById(R.id.txt_current_viewed)
        internal var mTxtLiveTitle: TextView = view.findViewById(R.id.txt_title_live)
        internal var mImgLockLive: ImageView = view.findViewById(R.id.img_lock_live)
        internal var mRootView: RelativeLayout = view.findViewById(R.id.root_view)
        internal var mTxtTags: TextView = view.findViewById(R.id.txt_tags)
        internal var mTxtName: TextView = view.findViewById(R.id.txt_name)
        internal var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
    }

    /**
     * Appends without removing duplicates, and the full refresh rebinds every visible row, not
     * only the new ones.
     */
    fun addLiveInfo(liveModelList: List<LiveModel>){
        mLiveModel.addAll(liveModelList)
        notifyDataSetChanged()
    }

    fun clearLiveInfo() {
        mLiveModel.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mLiveModel.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActiveLiveHolder) {
            val liveModel: LiveModel? = mLiveModel[position]

            if (liveModel != null) {
                // Sets a square size on every bind, replacing whatever size the item layout
                // declares.
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(mItemSize, mItemSize)
                holder.mRootView.layoutParams = params

                var profileUrl: String? = liveModel.liveUserModel?.profileImageUrl
                // Hidden first because holders are recycled; without this, a campaign icon from an
                // earlier item could stay on a card with no campaigns.
                holder.mImgCampaign.visibility = View.GONE
                if (liveModel.campaigns != null) {
                    // Each campaign overwrites the icon's visibility, so the last campaign in the
                    // list decides it. For example, [POINT, another type] ends hidden.
                    for (item in liveModel.campaigns!!.iterator()) {
                        if (item.campaignType == LiveCampaignType.POINT.toString()) {
                            // A null or blank icon URL falls back to the bundled point drawable.
                            if (item.iconImageUrl != null && !item.iconImageUrl!!.isBlank()) {
                                ImageLoaderHelper.load(mContext, holder.mImgCampaign, item.iconImageUrl!!, R.drawable.ic_point_give)
                            } else {
                                ImageLoaderHelper.load(mContext, holder.mImgCampaign, R.drawable.ic_point_give)
                            }
                            holder.mImgCampaign.visibility = View.VISIBLE
                        } else {
                            holder.mImgCampaign.visibility = View.GONE
                        }
                    }
                }
                holder.mTxtLiveTitle.text = liveModel.title
                // The view counter shows upvoteCount.
                holder.mTxtActiveView.text = liveModel.upvoteCount.toString()
                holder.mTxtName.text = liveModel.liveUserModel?.nickname

                if (liveModel.isPrivate) {
                    holder.mImgLockLive.visibility = View.VISIBLE
                } else {
                    holder.mImgLockLive.visibility = View.GONE
                }

                if (liveModel.tagsModelList != null && liveModel.tagsModelList!!.isNotEmpty()) {
                    val tagsName: StringBuilder = StringBuilder("")
                    var index = 0
                    // Show at most the first three tags
                    for (tagModel in liveModel.tagsModelList!!) {
                        // The post-increment lets indexes 0, 1 and 2 through and breaks at 3. Tags
                        // with empty names still use up one of the three slots, so names ["a", "",
                        // "b", "c"] give "#a #b ".
                        if (index++ >= 3) break
                        if (tagModel.name != "") tagsName.append("#").append(tagModel.name).append(" ")
                    }

                    // Empty when every tag checked had an empty name; the tags line is then hidden
                    // rather than shown blank.
                    if (!TextUtils.isEmpty(tagsName.toString())) {
                        holder.mTxtTags.visibility = View.VISIBLE
                        holder.mTxtTags.text = tagsName.toString()
                    } else {
                        holder.mTxtTags.visibility = View.GONE
                    }

                } else {
                    holder.mTxtTags.visibility = View.GONE
                }

                ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, holder.mImgProfileCircle, profileUrl, R.drawable.no_user_image)
                holder.mVerifiedBadgeView.setView(liveModel.liveUserModel?.verification)


                // A null or empty cover URL falls back to the profile image URL. If both are
                // missing, the no-cover drawable is passed as the fallback.
                val coverUrl: String? = if (!TextUtils.isEmpty(liveModel.coverImageUrl)) liveModel.coverImageUrl else profileUrl
                ImageLoaderHelper.loadWithCenterCrop(holder.itemView.context, holder.mImgCover, coverUrl, R.drawable.img_live_no_cover)


                // Set again on each bind so the lambda holds this position's model, replacing the
                // listener from the holder's earlier item.
                holder.mRootView.setOnClickListener {
                    mLiveAdapterListener?.onLiveItemClicked(liveModel)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params are built against it.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_active_live, parent, false)
        return ActiveLiveHolder(view)
    }

    /**
     * Receives the tapped card's model. When mLiveAdapterListener is null, taps do nothing.
     */
    interface ActiveLiveAdapterListener {
        fun onLiveItemClicked(liveModel: LiveModel?)
    }
}
