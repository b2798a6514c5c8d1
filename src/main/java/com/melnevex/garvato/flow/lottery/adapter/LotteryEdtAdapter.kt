/*
 * Edits a list of lottery numbers to check, with one editable row per LotteryListToCheckModel.
 * Typing writes straight into the bound model and reports each change through
 * LotteryEdtListener.onListChange, and addData reports new rows the same way. Delete taps go to
 * LotteryEdtDeleteClickListener, which receives this adapter and the row's position. The binder
 * reads the list through holder.adapter, so holders must be created by this adapter.
 */
package com.melnevex.garvato.flow.lottery.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.listener.LotteryEdtListener
import com.melnevex.garvato.flow.lottery.model.LotteryListToCheckModel
import unnamed.LotteryEdtDeleteClickListener
import unnamed.LotteryEdtViewHolder

class LotteryEdtAdapter(val listener: LotteryEdtListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * internal and var so other code in the module can read and change it; setData swaps the whole
     * reference.
     */
    internal var lotteryList = ArrayList<LotteryListToCheckModel>()

    fun addData(lotteryModel: LotteryListToCheckModel) {
        lotteryList.add(lotteryModel)
        notifyItemInserted(lotteryList.size - 1)
        // Row 0 is rebound so its delete icon shows again once a second row exists; the Unit
        // payload marks this as a partial update.
        notifyItemChanged(0, Unit)
        listener.onListChange()
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it show up here.
     * Unlike addData, it does not call onListChange.
     */
    fun setData(lotteryList: ArrayList<LotteryListToCheckModel>) {
        this.lotteryList = lotteryList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lotteryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LotteryEdtViewHolder) {
            val item = lotteryList[position]
            val deleteImageView = holder.deleteImageView
            val adapter = holder.adapter
            // the only remaining row cannot be deleted
            if (position == 0 && adapter.lotteryList.size == 1) {
                deleteImageView.visibility = View.INVISIBLE
            } else {
                deleteImageView.visibility = View.VISIBLE
            }
            val lotteryEditText = holder.lotteryEditText
            // The last row takes focus, so after addData the cursor moves to the row just added.
            if (position == adapter.lotteryList.size - 1) {
                lotteryEditText.requestFocus()
                lotteryEditText.isFocusable = true
                lotteryEditText.isFocusableInTouchMode = true
            }
            // One watcher a row: the one of the row's last bind goes first, or setText and typing
            // would write into the item it was bound to before.
            (lotteryEditText.tag as? TextWatcher)?.let(lotteryEditText::removeTextChangedListener)
            // Runs before the new watcher is attached, so filling in the saved text neither
            // rewrites the item nor fires onListChange.
            lotteryEditText.setText(item.lottery)
            lotteryEditText.tag = object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    item.lottery = text.toString()
                    // an incomplete number gets a red border, an empty one stays gray
                    if (text?.length != 6 && !text.isNullOrEmpty()) {
                        holder.inputBackgroundView.setBackgroundResource(R.drawable.bg_white_with_red_border)
                    } else {
                        holder.inputBackgroundView.setBackgroundResource(R.drawable.bg_white_with_gray_border)
                    }
                    adapter.listener.onListChange()
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            }.also(lotteryEditText::addTextChangedListener)
            // The position is fixed at bind time and passed to the listener along with this
            // adapter and the value 3.
            deleteImageView.setOnClickListener(LotteryEdtDeleteClickListener(adapter, position, 3))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.item_lottery_edt_view,
            parent,
            false
        )
        return LotteryEdtViewHolder(this, inflater)
    }
}
