/*
 * Lists individual revenue records, each with a description, an amount and a date-time line built
 * from the record's date. Like the summary adapter, it is filled by addInfo and emptied by
 * clearInfo, both of which redraw all rows, and it has no click handling.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.RevenueRecordModel
import java.text.SimpleDateFormat
import java.util.Locale

class RevenueSummaryDetailAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val records = arrayListOf<RevenueRecordModel>()


    /**
     * Appends to the existing records, so call clearInfo first to replace the list.
     */
    fun addInfo(revenueRecordList: List<RevenueRecordModel>) {
        records.addAll(revenueRecordList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        records.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val revenueHolder = holder as RevenueHolder
        val model = records[position]
        // TextUtils.isEmpty counts both null and an empty string as missing, and the not_spec text
        // is shown instead.
        val title = if (TextUtils.isEmpty(model.description)) mContext.resources.getString(R.string.not_spec) else model.description
        revenueHolder.mTxtRevenueTitle.text = title
        revenueHolder.mTxtRevenuePrice.text = model.amount.toString()


        // Unpadded day, month abbreviation named in the Thai locale, and a two-digit year.
        val dateFormat = SimpleDateFormat("d MMM yy", Locale("TH", "th"))

        // Uses a twelve-hour clock with an English AM/PM marker, so 14:05 becomes 02:05 PM.
        val monthFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        val date = dateFormat.format(model.date)
        val time = monthFormat.format(model.date)

        // Date and time are joined with two spaces, and the %s format passes the string through
        // unchanged.
        revenueHolder.mTxtRevenueDateTime.text = String.format("%s", "${date}  ${time}")



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RevenueHolder(LayoutInflater.from(mContext).inflate(R.layout.item_revenue_summary_detail, parent, false))
    }

    inner class RevenueHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtRevenueDateTime : TextView = view.findViewById(R.id.txt_revenue_date_time)
        internal var mTxtRevenueTitle : TextView = view.findViewById(R.id.txt_revenue_title)
        internal var mTxtRevenuePrice : TextView = view.findViewById(R.id.txt_revenue_price)
    }
}
