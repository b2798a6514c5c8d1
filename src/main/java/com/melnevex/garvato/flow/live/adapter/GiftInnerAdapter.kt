/*
 * Shows a list of GiftUiData rows, each drawn as a non-scrolling three-column grid of that row's
 * giftModels through a nested GiftGridAdapter. A shared selection model is stored here and handed
 * to each nested adapter whenever a row binds, so setSelectPositionModel redraws every row to push
 * it down. Diffing treats rows as the same item when their ids match, and as unchanged only when
 * their gift lists match in size, order and key fields. Error and empty placeholder entries are
 * stretched across a full grid row.
 */
package com.melnevex.garvato.flow.live.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.GiftRecyclerViewBinding
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftInLiveErrorModel
import com.melnevex.garvato.models.response.GiftUiData

class GiftInnerAdapter(
    private val outerPagePosition: Int,
    private val giftListener: GiftListener?
) : ListAdapter<GiftUiData, GiftInnerAdapter.ViewHolder>(GiftInnerDiffUtil()) {

    /**
     * Applied only when a row binds, so a change reaches the nested grids only through the full
     * rebind in setSelectPositionModel.
     */
    private var selectedPositionModel: SelectedGiftPositionModel? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectPositionModel(selectedGiftPositionModel: SelectedGiftPositionModel?) {
        this.selectedPositionModel = selectedGiftPositionModel
        // A full refresh is needed because the selection is not part of GiftUiData, so DiffUtil
        // would see no change and no row would rebind.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GiftRecyclerViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class GiftInnerDiffUtil : DiffUtil.ItemCallback<GiftUiData>() {
        override fun areItemsTheSame(oldItem: GiftUiData, newItem: GiftUiData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GiftUiData, newItem: GiftUiData): Boolean {
            // Lists of different length are unequal at once, for example 4 old gifts against 5 new
            // ones, which also keeps newItem.giftModels[index] in range below.
            var isTheSame = oldItem.giftModels.size == newItem.giftModels.size
            if (isTheSame.not()) {
                return false
            }
            // Pair gifts by index and stop at the first pair that differs
            oldItem.giftModels.asSequence()
                .mapIndexed { index: Int, oldGiftModel: GiftModel ->
                    val newGiftModel = newItem.giftModels[index]
                    GiftModelCompareData(oldGiftModel, newGiftModel)
                }
                .firstOrNull {
                    // firstOrNull stops at the first pair that differs, leaving isTheSame false;
                    // if every pair matches, or both lists are empty, isTheSame stays true.
                    isTheSame = it.areTheSameData()
                    !isTheSame
                }
            return isTheSame
        }

    }

    data class GiftModelCompareData(
        val oldGiftModel: GiftModel,
        val newGiftModel: GiftModel
    ) {
        /**
         * The runtime class check makes two different GiftModel subtypes with equal fields count
         * as changed; fields other than id, amount, imageUrl, name and price are not compared, so
         * a change only there does not rebind the row.
         */
        fun areTheSameData(): Boolean {
            return (
                    this.oldGiftModel::class.java == this.newGiftModel::class.java &&
                            this.oldGiftModel.id == this.newGiftModel.id &&
                            this.oldGiftModel.amount == this.newGiftModel.amount &&
                            this.oldGiftModel.imageUrl == this.newGiftModel.imageUrl &&
                            this.oldGiftModel.name == this.newGiftModel.name &&
                            this.oldGiftModel.price == this.newGiftModel.price
                    )
        }
    }

    inner class ViewHolder(private val binding: GiftRecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: GiftUiData) {
            // A new manager is built on each bind; vertical scrolling is turned off so the grid
            // does not scroll by itself.
            val gridLayoutManager = object : GridLayoutManager(itemView.context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Error and empty placeholders take the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Out of 3 columns, a placeholder takes all 3 and fills its row, while each gift
                // takes 1; for example [gift, gift, error] lays out as two gifts on one row and
                // the error on the next.
                override fun getSpanSize(position: Int): Int {
                    return if (
                        item.giftModels[position] is GiftInLiveErrorModel ||
                        item.giftModels[position] == GiftInLiveEmptyModel
                    ) {
                        3
                    } else {
                        1
                    }
                }

            }
            // The outer page index and this row's adapter position are passed together with the
            // gift list and the listener.
            val adapter = GiftGridAdapter(
                outerPagePosition,
                this@ViewHolder.bindingAdapterPosition,
                item.giftModels,
                giftListener
            )
            // Set before the adapter is attached, so the grid's first layout already uses the
            // current selection.
            adapter.setSelectPositionModel(selectedPositionModel)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = adapter
        }

    }


}
