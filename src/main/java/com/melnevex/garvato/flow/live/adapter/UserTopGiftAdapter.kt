/*
 * Shows a viewer ranking list in which position 0 uses the highlighted first-place layout and
 * every later row uses the regular layout. Rows come from mRankingList: addUserTopGift appends to
 * it, clearList empties it, and each then refreshes the whole list. getItemViewType picks type 0
 * or 1 by position, onCreateViewHolder maps that type to FirstTopGiftViewHolder or TopGiftHolder,
 * and onBindViewHolder fills either holder with the name, avatar, total and a rank-type icon.
 * Click listeners receive the adapter, the row model and an integer, which is 1 or 0.
 */
package com.melnevex.garvato.flow.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemFirstTopGiftBinding
import com.melnevex.garvato.databinding.ItemTopGiftBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankPeriodType
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerRankUiData
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.FirstTopGiftViewHolder
import unnamed.TopGiftUserClickListener

class UserTopGiftAdapter(
    val mTopGiftListener: TopGiftAdapterListener?,
    val mPeriodType: LiveViewerRankPeriodType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs every row and is indexed directly by adapter position; it is public and mutable, so a
     * change made from outside shows only after a notify call.
     */
    val mRankingList = ArrayList<LiveViewerRankUiData>()

    /**
     * Appends without removing duplicates, so passing the same page twice shows those viewers
     * twice; notifyDataSetChanged redraws every row, not only the new ones.
     */
    fun addUserTopGift(viewerList: List<LiveViewerRankUiData>) {
        mRankingList.addAll(viewerList)
        notifyDataSetChanged()
    }

    fun clearList() {
        mRankingList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mRankingList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mRankingList[position]
        if (holder is TopGiftHolder) {
            holder.itemBinding.apply {
                val ctx = root.context
                txtUserName.setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
                // The displayed rank is one-based: position 4 is shown through the number_with_dot
                // format with the value 5.
                txtNumberItem.text = ctx.getString(R.string.number_with_dot, (position + 1))
                txtUserName.text = model.nickname
                imgUserProfile.setImage(model.profileImageUrl)
                when (model.rankType) {
                    LiveViewerRankType.GIFT -> {
                        ImageLoaderHelper.loadWithCenterCrop(ctx, imgRankType, R.drawable.ic_gift_with_color)
                        // Avatar frames are set only for all-time gift rankings, and every branch
                        // gives position + 1: position 1 gets frame 2, position 2 gets frame 3,
                        // and position 5 gets frame 6.
                        if (holder.adapter.mPeriodType == LiveViewerRankPeriodType.ALL_TIME) {
                            when (position) {
                                1 -> imgUserProfile.setTopFanFrame(2)
                                2 -> imgUserProfile.setTopFanFrame(3)
                                else -> imgUserProfile.setTopFanFrame(position + 1)
                            }
                        }
                    }
                    LiveViewerRankType.POINT -> {
                        ImageLoaderHelper.loadWithCenterCrop(ctx, imgRankType, R.drawable.ic_point_twinkle)
                    }
                    else -> { /*no-op*/
                    }
                }
                // Regular rows format the total with NumberFormatHelper, while the first-place row
                // uses the getNumberWithComma extension on summary.
                txtGiftAmount.text = NumberFormatHelper.getNumberWithComma(model.summary)
                // This listener on the inner root passes 1 as its last argument, while the
                // listener set on itemView at the end of binding passes 0.
                rootTopGiftItem.setOnClickListener(TopGiftUserClickListener(holder.adapter, model, 1))
            }
        } else if (holder is FirstTopGiftViewHolder) {
            holder.itemBinding.apply {
                val ctx = root.context
                imgUserProfile.setImage(model.profileImageUrl)
                txtUserName.text = model.nickname
                txtGiftAmount.text = model.summary.getNumberWithComma()
                when (model.rankType) {
                    LiveViewerRankType.GIFT -> {
                        ImageLoaderHelper.loadWithCenterCrop(ctx, imgRankType, R.drawable.ic_gift_with_color)
                        if (holder.adapter.mPeriodType == LiveViewerRankPeriodType.ALL_TIME) {
                            // The first-place row always gets frame 1, and only for all-time gift
                            // rankings.
                            imgUserProfile.setTopFanFrame(1)
                        }
                    }
                    LiveViewerRankType.POINT -> {
                        ImageLoaderHelper.loadWithCenterCrop(ctx, imgRankType, R.drawable.ic_point_twinkle)
                    }
                    else -> { /*no-op*/
                    }
                }
            }
        }
        // Runs for both holder types after the type-specific binding and attaches a listener that
        // receives this adapter, the row model and 0.
        holder.itemView.setOnClickListener(TopGiftUserClickListener(this, model, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 builds the first-place holder, and any other value, including the 1 returned
        // for later rows, builds TopGiftHolder.
        return when (viewType) {
            0 -> {
                FirstTopGiftViewHolder(
                    this,
                    ItemFirstTopGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                TopGiftHolder(this, ItemTopGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Because 0 is returned only for position 0, a non-empty list has exactly one highlighted row.
     */
    override fun getItemViewType(position: Int): Int {
        // The first row uses the highlighted layout
        return when (position) {
            0 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    companion object

    /**
     * Implemented by the host to react to a tapped ranking row; the adapter keeps it in the
     * nullable mTopGiftListener.
     */
    interface TopGiftAdapterListener {
        fun onUserClicked(rankingModel: LiveViewerRankUiData)
    }
}
