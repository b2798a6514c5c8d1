/*
 * Fills one page of a gift picker grid, where outerPagePosition and innerPagePosition locate the
 * page within a category and its chunk of gifts. The list can mix real gifts with empty or error
 * placeholder entries. getItemViewType maps each entry to a type, and onCreateViewHolder builds a
 * GiftHolder or a GiftErrorOrEmptyViewHolder for it. The listener and the selected-position model
 * are handed to the holders when they are created.
 */
package com.melnevex.garvato.flow.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.ItemGiftBinding
import com.melnevex.garvato.databinding.ItemGiftErrorOrEmptyBinding
import com.melnevex.garvato.flow.live.adapter.viewholder.GiftErrorOrEmptyViewHolder
import com.melnevex.garvato.flow.live.adapter.viewholder.GiftHolder
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftInLiveErrorModel

class GiftGridAdapter(
    private val outerPagePosition: Int,
    private val innerPagePosition: Int,
    private val mGiftModelList: ArrayList<GiftModel>,
    private val mGiftListener: GiftListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        internal const val GIFT = 1
        internal const val EMPTY = 2
        internal const val ERROR = 3
    }

    /**
     * Passed by reference to each GiftHolder as it is created, so reassigning it later does not
     * reach holders that already exist.
     */
    private var selectPositionModel: SelectedGiftPositionModel? = null

    fun getItem(position: Int): GiftModel {
        return mGiftModelList[position]
    }

    override fun getItemCount() = mGiftModelList.size

    /**
     * Placeholder models are checked first; any other entry, including a plain GiftModel, renders
     * as a gift.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GiftInLiveEmptyModel -> EMPTY
            is GiftInLiveErrorModel -> ERROR
            else -> GIFT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Both checks run independently, and each holder type binds the same item through its own
        // method.
        if (holder is GiftHolder) {
            holder.bindView(item)
        }

        if (holder is GiftErrorOrEmptyViewHolder) {
            holder.bindItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // EMPTY and ERROR share one holder class, since any type other than GIFT falls into the
        // else branch.
        return when (viewType) {
            GIFT -> {
                GiftHolder(
                    binding = ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    categoryPosition = this.outerPagePosition,
                    chunkedGiftsPosition = this.innerPagePosition,
                    selectedGiftInChunkPositionModel = selectPositionModel,
                    giftListener = this.mGiftListener
                )
            }
            else -> {
                GiftErrorOrEmptyViewHolder(
                    binding = ItemGiftErrorOrEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    mGiftListener = this.mGiftListener
                )
            }
        }
    }

    /**
     * Calling this before the grid creates its holders lets them all receive the selection.
     */
    fun setSelectPositionModel(selectedGiftPositionModel: SelectedGiftPositionModel?) {
        selectPositionModel = selectedGiftPositionModel
    }
}
