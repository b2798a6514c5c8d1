/*
 * Shows checked lottery numbers, one row per LotteryCheckResultModel, with each row's number,
 * name, a shared draw date and a prize line. setData adds rows, and onBindViewHolder draws them
 * into LotteryCheckResultViewHolder views. onCreateViewHolder inflates those views and hands each
 * holder a reference back to this adapter, which the binder uses to reach the date. A zero prize
 * switches a row to the losing look: no prize line and a red-pink cross.
 */
package com.melnevex.garvato.flow.lottery.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.model.LotteryCheckResultModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.LotteryCheckResultViewHolder

/**
 * mLotteryDate is shown unchanged on every row, and the binder reads it through holder.adapter
 * rather than from the item.
 */
class LotteryCheckResultAdapter(val mLotteryDate: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val lotteryResults = ArrayList<LotteryCheckResultModel>()

    /**
     * Appends to the rows already held instead of replacing them, so calling it twice shows both
     * batches; the ArrayList overload below behaves the same way.
     */
    fun setData(lotteryList: List<LotteryCheckResultModel>) {
        this.lotteryResults.addAll(lotteryList)
        notifyDataSetChanged()
    }

    fun setData(lotteryList: ArrayList<LotteryCheckResultModel>) {
        this.lotteryResults.addAll(lotteryList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lotteryResults.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is LotteryCheckResultViewHolder) {
            val item = lotteryResults[position]
            val context = holder.itemView.context
            val prizeWithComma = NumberFormatHelper.getNumberWithComma(item.prize)
            holder.lottoTextView.text = item.lotto
            holder.dateTextView.text = holder.adapter.mLotteryDate
            holder.nameTextView.text = item.name
            val prizeTextView = holder.prizeTextView
            // The prize text is written on every bind, whatever the prize, and only its visibility
            // changes below.
            prizeTextView.text =
                "${context.getString(R.string.money_prize)} $prizeWithComma ${context.getString(R.string.baht)}"
            val statusImageView = holder.statusImageView
            // a non-zero prize marks a winning number
            if (item.prize != 0) {
                // Both branches set visibility, icon and tint each time, since a recycled holder
                // may still carry the other state.
                prizeTextView.visibility = View.VISIBLE
                ImageLoaderHelper.load(context, statusImageView, R.drawable.ic_check_in_circle)
                ImageViewCompat.setImageTintList(
                    statusImageView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_light_color))
                )
            } else {
                prizeTextView.visibility = View.GONE
                ImageLoaderHelper.load(context, statusImageView, R.drawable.ic_cross_in_circle)
                ImageViewCompat.setImageTintList(
                    statusImageView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_pink))
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_lottery_check_result_view,
                parent,
                false)
        return LotteryCheckResultViewHolder(this, inflater)
    }
}
