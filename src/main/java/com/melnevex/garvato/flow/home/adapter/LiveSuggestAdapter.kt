/*
 * Shows live sessions as square tiles with the broadcaster's nickname, a lock icon for private
 * sessions, and a cover image. It shows at most the first ten. addLiveInfo replaces the whole
 * list. Binding sizes each tile to mItemSize, picks the cover URL or falls back to the profile
 * image, and sends the tapped model to the listener.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RoundedCornerImageView
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper

class LiveSuggestAdapter constructor(
    private val mContext: Context,
    private val mItemSize: Int,
    val mLiveSuggestAdapterListener: LiveSuggestAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Can hold more than ten sessions; the extra ones stay stored but are never bound.
     */
    private val liveList: ArrayList<LiveModel> = arrayListOf()

    interface LiveSuggestAdapterListener {
        fun onLiveItemClicked(liveModel: LiveModel?)
    }

    /**
     * Clears before adding, so each call replaces the list instead of appending.
     */
    fun addLiveInfo(liveModelList: List<LiveModel>) {
        liveList.clear()
        liveList.addAll(liveModelList)
        notifyDataSetChanged()
    }

    // Shows at most 10 items
    override fun getItemCount(): Int {
        // With 4 sessions the count is 4; with 15 it is 10, so only positions 0 to 9 are bound.
        return if (liveList.size < 10) {
            liveList.size
        } else {
            10
        }
    }

    inner class LiveItemHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgCover: RoundedCornerImageView = view.findViewById(R.id.img_cover_live)
        internal var mRootView: RelativeLayout = view.findViewById(R.id.root_view)
        internal var mTxtName: TextView = view.findViewById(R.id.txt_name)
        internal var mImgLockLive: ImageView = view.findViewById(R.id.img_lock_live)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val liveItemHolder = holder as LiveItemHolder
        val model = liveList[position]

        // Each tile is mItemSize by mItemSize pixels with a right margin of dpToPx(5), which
        // leaves a gap between neighbouring tiles; this runs on every bind, so the size is applied
        // to every reused holder.
        val layoutParams = RelativeLayout.LayoutParams(mItemSize, mItemSize)
        layoutParams.setMargins(0, 0, UIHelper.dpToPx(5), 0)

        liveItemHolder.mRootView.layoutParams = layoutParams
        liveItemHolder.itemView.layoutParams = layoutParams

        liveItemHolder.mTxtName.text = model?.liveUserModel?.nickname

        // The lock shows only when isPrivate is true; false or a null model hides it.
        if (model?.isPrivate == true) {
            liveItemHolder.mImgLockLive.visibility = View.VISIBLE
        } else {
            liveItemHolder.mImgLockLive.visibility = View.GONE
        }

        var imageUrl = model?.coverImageUrl

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
        // broadcaster's profile image URL; the img_live_no_cover drawable goes to the loader with
        // it.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = model?.liveUserModel?.profileImageUrl
        }

        ImageLoaderHelper.loadWithCenterCrop(
            holder.itemView.context,
            liveItemHolder.mImgCover,
            imageUrl,
            R.drawable.img_live_no_cover
        )

        // The click is set on mRootView, not itemView, and it sends the model bound at this
        // position.
        liveItemHolder.mRootView.setOnClickListener { mLiveSuggestAdapterListener.onLiveItemClicked(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LiveItemHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_active_live_mini, parent, false)
        )
    }
}
