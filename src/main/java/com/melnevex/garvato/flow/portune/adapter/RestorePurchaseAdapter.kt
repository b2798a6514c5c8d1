/*
 * Shows a list of restore-purchase rows in a RecyclerView. Tapping any row's restore text calls
 * the single listener callback. addInfo and clearInfo change restoreItems and redraw the list.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R

class RestorePurchaseAdapter(private val mContext: Context, val mListener: RestorePurchaseListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val restoreItems: MutableList<String> = mutableListOf()

    fun addInfo(restoreModelList: List<String>) {
        restoreItems.addAll(restoreModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        restoreItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Binding only attaches the click handler. Every row forwards to the same
     * onRestorePurchaseClick, with no position or item passed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RestoreHolder).mTxtRestorePurchase.setOnClickListener {
            mListener.onRestorePurchaseClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_restore_purchase, parent, false)
        return RestoreHolder(view)
    }

    /**
     * The list shows a constant five rows.
     */
    override fun getItemCount(): Int {
        return 5
    }

    inner class RestoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtRestorePurchase: TextView = view.findViewById(R.id.txt_restore_purchase)
        internal var mTxtRestoreUsername: TextView = view.findViewById(R.id.txt_user_name)
        internal var mTxtRestoreOrderId: TextView = view.findViewById(R.id.txt_order_id)
        internal var mTxtRestorePrice: TextView = view.findViewById(R.id.txt_price)

    }

    /**
     * The host implements this interface to start the restore flow when a row is tapped.
     */
    interface RestorePurchaseListener {
        fun onRestorePurchaseClick()
    }
}
