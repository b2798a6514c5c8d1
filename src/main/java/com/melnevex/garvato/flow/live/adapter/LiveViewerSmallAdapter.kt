/*
 * Draws a short row of circular viewer avatars that ends in a "+N" counter once there are more
 * viewers than fit. addViewer appends to viewerList while setViewerSize stores a total viewer
 * count separately, so the counter's number comes from viewerSize but whether a counter slot
 * exists comes from the list's length. setTopFansList turns fan gift totals into a rank map by
 * user id, which setImageCrown reads to pick each avatar's frame. Each setter redraws all rows
 * once it changes state.
 */
package com.melnevex.garvato.flow.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemCircleProfileBinding
import com.melnevex.garvato.flow.live.model.LiveUserModel
import com.melnevex.garvato.flow.live.model.TopFansModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper

import unnamed.LiveViewerSmallViewHolder

class LiveViewerSmallAdapter(private val mListener: LiveViewerAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Grows only through addViewer, which keeps duplicates; clearList is the only way to empty it.
     */
    private val viewerList = arrayListOf<LiveUserModel>()
    /**
     * Total viewer count used only for the overflow label; it can differ from viewerList.size.
     */
    private var viewerSize: Int = 0
    private var topFansList: List<TopFansModel> = arrayListOf()
    /**
     * Maps user id to rank, starting at 1 for the largest gift summary.
     */
    private val topFanRanks = hashMapOf<Int, Int>()
    private val maxVisibleCount = 10

    override fun getItemCount(): Int {
        // Example: 8 viewers give 8 slots; 15 viewers give 11, ten avatars plus the counter slot
        // at position 10.
        return if (viewerList.size <= maxVisibleCount) {
            viewerList.size
        } else {
            maxVisibleCount + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LiveViewerSmallViewHolder -> {
                holder.binding.apply {
                    when {
                        // Every branch sets the visibility of all three views because holders are
                        // recycled, and a holder that last showed the counter would otherwise keep
                        // showing it.
                        holder.adapter.viewerList.size <= holder.adapter.maxVisibleCount -> {
                            setImageCrown(holder.adapter.viewerList[holder.adapterPosition], this)
                            profileImageView.visibility = View.VISIBLE
                            txtViewCount.visibility = View.GONE
                            imgCircleProfile.visibility = View.GONE
                        }

                        // last slot shows the count of remaining viewers
                        holder.adapterPosition > (holder.adapter.maxVisibleCount - 1) -> {
                            profileImageView.visibility = View.INVISIBLE
                            imgCircleProfile.visibility = View.VISIBLE
                            txtViewCount.visibility = View.VISIBLE
                            // Example: with viewerSize 250 the label reads "+" followed by the
                            // helper's formatting of 240.
                            val concatCount = String.format("%s", "+" + NumberFormatHelper.getNumberWithSuffix(holder.adapter.viewerSize - holder.adapter.maxVisibleCount, 9999))
                            txtViewCount.text = concatCount
                            ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, imgCircleProfile, R.drawable.bg_white_oval, R.drawable.no_user_image)
                        }

                        else -> {
                            setImageCrown(holder.adapter.viewerList[holder.adapterPosition], this)
                            profileImageView.visibility = View.VISIBLE
                            txtViewCount.visibility = View.GONE
                            imgCircleProfile.visibility = View.GONE
                        }
                    }

                    holder.itemView.setOnClickListener {
                        mListener?.onUserClicked()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCircleProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveViewerSmallViewHolder(this, binding)
    }

    interface LiveViewerAdapterListener {
        fun onUserClicked()
    }

    fun addViewer(viewerList: List<LiveUserModel>) {
        this.viewerList.addAll(viewerList)
        notifyDataSetChanged()
    }

    fun clearList() {
        // Leaves viewerSize and the rank map as they are.
        viewerList.clear()
        notifyDataSetChanged()
    }

    fun setTopFansList(topFansList: List<TopFansModel>?) {
        // A null list is ignored and keeps the previous ranks without a redraw.
        topFansList?.let {
            this.topFansList = it
            topFanRanks.clear()
            // rank fans by gift summary, highest first
            this.topFansList = this.topFansList.sortedWith { rhs, lhs -> compareValues(lhs.giftSummary, rhs.giftSummary) }
            var rank = 0
            // Ranks run 1, 2, 3 by sorted position; if a user id repeats, its later, lower rank
            // overwrites the earlier one in the map.
            for (topFanModel in this.topFansList) {
                rank++
                topFanRanks[topFanModel.userId] = rank
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A ranked viewer beyond rank 3 gets the image set and its event frame. Only ranks 1 to 3 hide
     * txtViewCount.
     */
    private fun setImageCrown(model: LiveUserModel, binding: ItemCircleProfileBinding) {
        // Users missing from the rank map are drawn the same way as ranks above 3.
        if (topFanRanks[model.userId] != null) {
            binding.profileImageView.setImage(model.profileImageUrl)
            when (topFanRanks[model.userId]) {
                1 -> {
                    binding.profileImageView.setTopFanFrame(1)
                    binding.txtViewCount.visibility = View.GONE
                }
                2 -> {
                    binding.profileImageView.setTopFanFrame(2)
                    binding.txtViewCount.visibility = View.GONE

                }
                3 -> {
                    binding.profileImageView.setTopFanFrame(3)
                    binding.txtViewCount.visibility = View.GONE
                }
                else -> {
                    binding.profileImageView.setEventFrame(model.frame?.imageUrl)
                }
            }
        } else {
            binding.profileImageView.setImage(model.profileImageUrl)
            binding.profileImageView.setEventFrame(model.frame?.imageUrl)
        }
    }

    /**
     * Only changes the overflow label; whether the counter slot appears still depends on
     * viewerList.
     */
    fun setViewerSize(currentViewerSize: Int) {
        this.viewerSize = currentViewerSize
        notifyDataSetChanged()
    }
}
