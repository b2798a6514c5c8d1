/*
 * Shows a list of number strings, one text cell per entry; LotteryResultAdapter fills one of these
 * for each smaller prize row.
 */
package com.melnevex.garvato.flow.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import unnamed.LotteryNumberViewHolder

class LotteryNumberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lotteryNumbers: List<String>? = null

    /**
     * Replaces the whole list, and a null list gives no rows at all.
     */
    fun addData(lotteryList: List<String>?) {
        this.lotteryNumbers = lotteryList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lotteryNumbers?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are left as they are.
        if (holder is LotteryNumberViewHolder) holder.numberTextView.text =
            lotteryNumbers?.get(position) ?: "------"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lottery_number_view, parent, false)
        return LotteryNumberViewHolder(this, inflater)
    }
}
