/*
 * Feeds a spinner-style list of LotteryDateModel entries and shows each entry's title instead of
 * whatever text ArrayAdapter would derive from the item itself.
 */
package com.melnevex.garvato.flow.lottery.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel

class LotteryDateAdapter(mContext: Context, textViewResourceId: Int, lotteryDateModels: List<LotteryDateModel>) :
    ArrayAdapter<LotteryDateModel>(mContext, textViewResourceId, lotteryDateModels) {

    override fun getCount(): Int {
        return dateLotteries.size
    }

    private val dateLotteries: List<LotteryDateModel> = lotteryDateModels

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base class builds or reuses the row from textViewResourceId, which must be a
        // TextView for this cast to hold; only its text is replaced.
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            text = dateLotteries[position].title
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getView(position, convertView, parent) as TextView).apply {
            // Only the closed view is turned white; dropdown rows keep the layout's own color.
            setTextColor(Color.WHITE)
            text = dateLotteries[position].title
        }
    }

    override fun getItem(position: Int): LotteryDateModel? {
        return dateLotteries[position]
    }

    /**
     * Ids are just positions, so they change whenever the list order changes.
     */
    override fun getItemId(position: Int) = position.toLong()

}
