/*
 * Lists monthly revenue totals, one row per month, and reports a tapped row to the Callback given
 * at construction. addInfo appends entries and clearInfo empties them, and each is followed by a
 * full rebind. Binding titles the row with the month and year, shows the amount, and picks the
 * crystal or tambon icon from the isCrystal flag, which is fixed at construction.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.RevenueMonthlyModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper

import java.util.Calendar

class RevenueMonthListAdapter(private val mContext: Context,
                              private val isCrystal: Boolean,
                              val mListener: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val revenueMonthList = arrayListOf<RevenueMonthlyModel>()

    /**
     * Appends to the existing rows, so call clearInfo first to replace them.
     */
    fun addInfo(revenueMonthList: List<RevenueMonthlyModel>) {
        this.revenueMonthList.addAll(revenueMonthList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        revenueMonthList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return revenueMonthList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val monthListHolder = holder as MonthListHolder
        val revenueModel = revenueMonthList[position]
        // Starts at the current time, so a row whose date is null gets the current month in its
        // title.
        val calendar = Calendar.getInstance()
        // The title reads the month of the row's revenue, with Thai month names.
        revenueModel.date?.let { calendar.time = it }
        val formatDate = DateTimeHelper.convertCalendarToFormat(calendar, "MMMM yyyy", "th")

        monthListHolder.mTxtMonthlyRevenueTitle.text = String.format("%s",
                mContext.resources.getString(R.string.month) + formatDate)
        // The amount is shown through plain toString, with no grouping and no currency text.
        monthListHolder.mTxtRevenuePrice.text = revenueModel.amount.toString()
        if (isCrystal) {
            ImageLoaderHelper.load(holder.itemView.context, monthListHolder.mImgCurrency, R.drawable.ic_crystal)
        } else if (!isCrystal) {
            ImageLoaderHelper.load(holder.itemView.context, monthListHolder.mImgCurrency, R.drawable.ic_tambon)
        }
        // The listener is reset on each bind and captures this row's model, so a recycled holder
        // reports the entry it now shows rather than an earlier one.
        monthListHolder.mGroupMonthListItem.setOnClickListener {
            mListener.onItemClicked(revenueModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = LayoutInflater.from(mContext).inflate(R.layout.item_revenue_summary, parent, false)
        return MonthListHolder(viewItem)
    }

    inner class MonthListHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mGroupMonthListItem: LinearLayout = view.findViewById(R.id.group_summary_revenue)
        internal var mTxtMonthlyRevenueTitle: TextView = view.findViewById(R.id.txt_summary_revenue_title)
        internal var mTxtRevenuePrice: TextView = view.findViewById(R.id.txt_summary_revenue)
        internal var mImgCurrency: ImageView

        init {
            val imgArrowRight: ImageView = view.findViewById(R.id.img_arrow_right)
            mImgCurrency = view.findViewById(R.id.img_currency)
            // INVISIBLE rather than GONE keeps the space the arrow takes in the row layout.
            imgArrowRight.visibility = View.INVISIBLE
        }
    }

    /**
     * Receives the model of the month row the user tapped.
     */
    interface Callback {

        fun onItemClicked(revenueMonthlyModel: RevenueMonthlyModel)
    }
}
