/*
 * Shows a list of price strings in a RecyclerView, one item_qa_set_price row each, and reports a
 * tapped price back through QaSetPriceListener. Callers fill the list with addInfo, which appends,
 * or empty it with clearInfo, and each of these redraws the whole list.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

class QaPriceAdapter(private val context: Context, private val listener: QaSetPriceListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val priceList: MutableList<String> = mutableListOf()

    /**
     * Appends rather than replaces, so a caller that wants a fresh list calls clearInfo first.
     * Duplicate strings are kept as separate rows.
     */
    fun addInfo(priceList: List<String>) {
        this.priceList.addAll(priceList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        priceList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val priceHolder = holder as PriceHolder
        priceHolder.mTxtPrice.text = priceList[position]
        holder.itemView.setOnClickListener {
            // The listener receives the displayed text itself, not its index.
            listener.onPriceSelected(priceList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_qa_set_price, parent, false)
        return PriceHolder(view)
    }

    inner class PriceHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtPrice: TextView = view.findViewById(R.id.txt_price)
    }

    interface QaSetPriceListener {
        fun onPriceSelected(price: String)
    }
}
