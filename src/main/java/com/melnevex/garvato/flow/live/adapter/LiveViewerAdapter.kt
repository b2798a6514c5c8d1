/*
 * Shows a live session's viewer list in a RecyclerView, reading every row straight from the user
 * list held by the shared display model. getItemViewType turns each entry's flags into a header, a
 * loading row or a viewer row, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. Viewer rows get a top-fan frame when their user id is among the first
 * three entries of topGifts, which setTopGift replaces wholesale before redrawing every row.
 * Because the list is not copied here, whoever changes userModelList must also call a RecyclerView
 * notify method.
 */
package com.melnevex.garvato.flow.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.base.LoadingViewHolder
import com.melnevex.garvato.databinding.ItemLiveViewerBinding
import com.melnevex.garvato.databinding.ItemLiveViewerHeaderBinding
import com.melnevex.garvato.databinding.ItemLoadingBinding
import com.melnevex.garvato.flow.live.model.LiveViewerDisplayModel
import com.melnevex.garvato.flow.live.model.LiveViewerUserModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.helper.NumberFormatHelper

import unnamed.LiveViewerHeaderViewHolder
import unnamed.LiveViewerViewHolder

class LiveViewerAdapter(private val liveViewerDisplayModel: LiveViewerDisplayModel, val mListener: LiveViewerAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held in the order setTopGift received it; a user's rank is their first index here plus one.
     */
    private val topGifts = arrayListOf<TopGiftModel>()

    companion object {
        private const val TYPE_UNIQUE = 0
        private const val TYPE_TOTAL = 1
        private const val TYPE_LOADING = 2
    }

    private fun getUserModel(pos: Int): LiveViewerUserModel {
        return liveViewerDisplayModel.userModelList[pos]
    }

    /**
     * Header and loading entries are counted too, since they live in the same list as the viewers.
     */
    override fun getItemCount(): Int = liveViewerDisplayModel.userModelList.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The loading test runs first, so an entry flagged both isHeader and isLoading is
            // drawn as a loading row.
            getUserModel(position).isLoading || getUserModel(position).isLoadMore -> TYPE_LOADING
            getUserModel(position).isHeader -> TYPE_UNIQUE
            else -> TYPE_TOTAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: LiveViewerUserModel = getUserModel(position)
        when (holder) {
            is LiveViewerViewHolder -> {
                holder.binding.apply {
                    // The shown number is the holder's adapter position, which counts every entry
                    // above it, a header included.
                    txtNumberItem.text = holder.adapterPosition.toString()

                    txtUserName.text = model.name
                    // 1-based rank among top gifters, 0 when not ranked
                    val topIndex = topGifts.indexOfFirst {
                        it.userId == model.userId
                    } +1
                    // Example: a user at index 2 of topGifts gets topIndex 3 and frame 3; a user
                    // missing from the list gets 0 and falls to the event frame.
                    when (topIndex) {
                        1 -> {
                            imgUserProfile.setImage(model.profileImageUrl)
                            imgUserProfile.setTopFanFrame(1)
                        }
                        2 -> {
                            imgUserProfile.setImage(model.profileImageUrl)
                            imgUserProfile.setTopFanFrame(2)
                        }
                        3 -> {
                            imgUserProfile.setImage(model.profileImageUrl)
                            imgUserProfile.setTopFanFrame(3)
                        }
                        else -> {
                            imgUserProfile.setImage(model.profileImageUrl)
                            imgUserProfile.setEventFrame(model.frameImageUrl)
                        }
                    }

                    // The model is captured at bind time; with a null listener the click does
                    // nothing.
                    holder.itemView.setOnClickListener {
                        mListener?.onUserClicked(model.userId)
                    }
                }
            }

            is LiveViewerHeaderViewHolder -> {
                holder.binding.apply {
                    txtViewerCount.text = NumberFormatHelper.getNumberWithComma(liveViewerDisplayModel.viewerCount)
                }
            }

            is LoadingViewHolder -> {
                // Loading rows only receive the white colour resource and take nothing from the
                // model.
                holder.bindView(R.color.white)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_UNIQUE -> {
                val binding = ItemLiveViewerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiveViewerHeaderViewHolder(this, binding)
            }

            TYPE_LOADING -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }

            else -> {
                val binding = ItemLiveViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiveViewerViewHolder(this, binding)
            }
        }

    }

    interface LiveViewerAdapterListener {
        fun onUserClicked(userId: Int)
    }

    /**
     * Clears before adding, so the new list fully replaces the old one; the full redraw lets rows
     * that are already bound pick up their new frames.
     */
    fun setTopGift(topGiftList: List<TopGiftModel>) {
        topGifts.clear()
        topGifts.addAll(topGiftList)
        notifyDataSetChanged()
    }
}
