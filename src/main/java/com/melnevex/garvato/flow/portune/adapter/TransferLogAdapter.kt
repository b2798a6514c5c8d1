/*
 * Lists coin transfer records, each row showing a status badge, the creation date, the coin
 * amount, the settled baht price and a shortened reference number. Rows come from addInfo, which
 * appends and redraws, and are removed by clearInfo, which empties the list. Taps go to the
 * TransferLogListener given at construction. The badge is chosen from the model's state, and state
 * 0 is also checked against the current time, so a waiting transfer past its expiry date shows as
 * expired.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.model.TransferLogModel
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Calendar

class TransferLogAdapter(mContext: Context, mTransferLogListener: TransferLogListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<TransferLogModel> = ArrayList()
    private val context: Context = mContext
    private val listener: TransferLogListener = mTransferLogListener

    /**
     * Appends without removing existing rows, so a refreshed list needs clearInfo first or entries
     * will repeat.
     */
    fun addInfo(mTransferLogModelList: List<TransferLogModel>) {
        items.addAll(mTransferLogModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transferLogHolder = holder as TransferLogHolder

        val model = items[position]

        // State 1 gets the complete badge and state 2 the same grey expired badge as a lapsed
        // waiting transfer; any other value sets no status text or background here.
        when (model.state) {
            0 -> {
                // A waiting transfer counts as expired once its expiry date has passed
                val endLocalDate = DateTimeHelper.getLocalTime(model.expiredDate)
                val timeNow = Calendar.getInstance().time.time

                // Both sides are epoch milliseconds. An expiry one minute ahead leaves 60000,
                // which is greater than 0, so the row shows waiting. An expiry equal to now gives
                // 0 and falls to expired.
                if (endLocalDate.toDate().time - timeNow > 0L) {
                    transferLogHolder.mTxtTransferStatus.text = context.getString(R.string.waiting_list)
                    transferLogHolder.mTxtTransferStatus.background = context.getDrawable(R.drawable.bg_maincolor_rounded_corners_5dp)
                } else {
                    transferLogHolder.mTxtTransferStatus.text = context.getString(R.string.expire)
                    transferLogHolder.mTxtTransferStatus.background = context.getDrawable(R.drawable.bg_darker_gray_rounded_corners_5dp)
                }
            }

            1 -> {
                transferLogHolder.mTxtTransferStatus.text = context.getString(R.string.complete)
                transferLogHolder.mTxtTransferStatus.background = context.getDrawable(R.drawable.bg_green_line_rounded_corners_5dp)
            }

            2 -> {
                transferLogHolder.mTxtTransferStatus.text = context.getString(R.string.expire)
                transferLogHolder.mTxtTransferStatus.background = context.getDrawable(R.drawable.bg_darker_gray_rounded_corners_5dp)
            }
        }

        // Formats the creation date as two-digit day, short month name, four-digit year and
        // 24-hour time.
        transferLogHolder.mTxtDate.text = DateTimeHelper.getDateInFormat(model.createdDate, "dd MMM yyyy HH:mm")
        transferLogHolder.mTxtTransferCoin.text = context.getString(R.string.purchased_coin) + " " + model.coin + " " + context.getString(R.string.coin)
        transferLogHolder.mTxtTransferCount.text = "฿ " + model.settlePrice
        // Shows only the first eight characters of the reference ID plus an ellipsis; the full
        // value stays in the model passed to the click listener.
        transferLogHolder.mTxtReference.text = context.getString(R.string.reference_number) + " : " + model.referenceId.subSequence(0, 8) + "..."

        // The lambda captures the model bound here, so a recycled row reports the item it
        // currently shows rather than an earlier one.
        transferLogHolder.itemView.setOnClickListener { listener.onItemClick(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_transfer_log, parent, false)
        return TransferLogHolder(view)
    }

    /**
     * Receives the model of a tapped row; this adapter calls it only from row clicks.
     */
    interface TransferLogListener {
        fun onItemClick(transferLogModel: TransferLogModel)
    }

    inner class TransferLogHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTransferStatus: TextView = view.findViewById(R.id.txt_transfer_status)
        internal var mTxtDate: TextView = view.findViewById(R.id.txt_date)
        internal var mTxtTransferCoin: TextView = view.findViewById(R.id.txt_transfer_coin)
        internal var mTxtTransferCount: TextView = view.findViewById(R.id.txt_transfer_count)
        internal var mTxtSeeDetail: TextView = view.findViewById(R.id.txt_see_detail)
        internal var mTxtReference: TextView = view.findViewById(R.id.txt_reference)
    }
}
