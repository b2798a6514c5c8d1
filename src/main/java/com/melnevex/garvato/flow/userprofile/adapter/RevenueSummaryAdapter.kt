/*
 * Shows one row for each revenue summary entry, labelled as tip or service income, with its amount
 * and a currency icon chosen once for the whole list by the isCrystal flag. Callers fill the list
 * through addInfo and empty it through clearInfo, and each call redraws every row. A tap on a row
 * reports the entry's type and its label to the Callback given at construction.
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
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryMonthlyModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.RevenueType

class RevenueSummaryAdapter(
    private val mContext: Context,
    private val isCrystal: Boolean,
    val mListener: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val summaryItems = arrayListOf<RevenueSummaryMonthlyModel>()


    /**
     * Appends rather than replaces, so calling this again without clearInfo first shows the
     * earlier entries twice.
     */
    fun addInfo(revenueSummaryList: List<RevenueSummaryMonthlyModel>) {
        summaryItems.addAll(revenueSummaryList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        summaryItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return summaryItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a RevenueHolder and ignores
        // viewType.
        val revenueHolder = holder as RevenueHolder
        val model = summaryItems[position]
        val revenueType = model.type
        // Only a type equal to RevenueType.TIPS.value gets the tip label; every other value,
        // including unknown ones, is shown as service revenue.
        val string = if (revenueType == RevenueType.TIPS.value) {
            mContext.resources.getString(R.string.revenue_tip_type)
        } else {
            mContext.resources.getString(R.string.revenue_service_type)
        }
        revenueHolder.mTxtSummaryRevenueTitle.text = string
        revenueHolder.mTxtRevenuePrice.text = model.amount.toString()
        revenueHolder.mGroupSummaryRevenue.setOnClickListener {
            // Arguments go by position: the entry's type, the label just chosen, and a constant 0
            // as the third value.
            mListener.onItemClicked(model.type, string, 0)
        }
        when {
            // The icon depends only on the constructor flag, so it is the same for every row.
            isCrystal -> ImageLoaderHelper.load(holder.itemView.context ,holder.mImgCurrency, R.drawable.ic_crystal)
            !isCrystal -> ImageLoaderHelper.load(holder.itemView.context, holder.mImgCurrency, R.drawable.ic_tambon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RevenueHolder(LayoutInflater.from(mContext).inflate(R.layout.item_revenue_summary, parent, false))
    }

    inner class RevenueHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mGroupSummaryRevenue : LinearLayout = view.findViewById(R.id.group_summary_revenue)
        internal var mTxtSummaryRevenueTitle : TextView = view.findViewById(R.id.txt_summary_revenue_title)
        internal var mTxtRevenuePrice : TextView = view.findViewById(R.id.txt_summary_revenue)
        internal var mImgCurrency : ImageView = view.findViewById(R.id.img_currency)
    }

    interface Callback{
        fun onItemClicked(revenueSummary: Int, title : String, revenueType : Int)
    }
}
