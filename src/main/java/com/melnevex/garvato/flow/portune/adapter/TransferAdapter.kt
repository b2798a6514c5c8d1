/*
 * Shows coin transfer products as selectable rows, each with a coin amount, a baht price and a
 * radio button. Callers fill the list with addInfo and empty it with clearInfo. Each bind sets the
 * radio from the model's isCurrentSelected flag and attaches a TransferItemClickListener built
 * from this adapter, the row's holder and its model.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.model.TransferProductsModel
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.TransferItemClickListener

class TransferAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = mContext
    private val items: ArrayList<TransferProductsModel> = ArrayList()
    var selectedItem: TransferProductsModel? = null

    /**
     * Appends to the current rows rather than replacing them, so call clearInfo first to show a
     * fresh list; every row is then redrawn.
     */
    fun addInfo(transferModelList: List<TransferProductsModel>) {
        items.addAll(transferModelList)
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
        val transferHolder = holder as TransferHolder

        val model = items[position]
        // The format call returns its argument unchanged, so a coinAmount of 100 shows as 100, a
        // space, then the coin string.
        transferHolder.mTxtAisDescription.text = String.format("%s", "${model.coinAmount} ${context.resources.getString(R.string.coin)}")
        transferHolder.mTxtAisPrice.text = String.format("%s", "฿" + NumberFormatHelper.getNumberWithFormatTwoDigits(model.price.toFloat()))
        // Set on every bind, because a recycled holder keeps the check state of the row it showed
        // before.
        transferHolder.mRadioSelected.isChecked = model.isCurrentSelected

        transferHolder.itemView.setOnClickListener(TransferItemClickListener(this, transferHolder, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_ais_tortune, parent, false)
        return TransferHolder(view)

    }

    inner class TransferHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtAisDescription: TextView = view.findViewById(R.id.txt_ais_description)
        internal var mTxtAisPrice: TextView = view.findViewById(R.id.txt_ais_price)
        internal var mRadioSelected: RadioButton = view.findViewById(R.id.radio_selected)
    }
}
