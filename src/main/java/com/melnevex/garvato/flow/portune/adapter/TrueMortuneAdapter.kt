/*
 * Shows rows that pair a price with a description, where the description is the model's name with
 * its description appended in parentheses when present. Rows are appended with addInfo and removed
 * with clearInfo, each followed by a full redraw. The rows have no click handling.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.model.TrueMortuneModel

class TrueMortuneAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = mContext
    private val items: ArrayList<TrueMortuneModel> = ArrayList()

    /**
     * Adds to the existing rows instead of replacing them, so call clearInfo before loading a new
     * list.
     */
    fun addInfo(trueMortuneModelList: List<TrueMortuneModel>) {
        items.addAll(trueMortuneModelList)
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
        val trueMortuneHolder = holder as TrueMortuneHolder

        val model = items[position]

        // The price string is shown as given, with no number formatting or currency sign added
        // here.
        trueMortuneHolder.mTxtTrueMortunePrice.text = model.price
        // A name of Gold with a description of Bonus gives Gold(Bonus), with no space before the
        // bracket; a null or empty description leaves just Gold.
        var description = model.name
        if (!TextUtils.isEmpty(model.description)) {
            description = model.name + "(" + model.description + ")"
        }
        trueMortuneHolder.mTxtTrueMortuneDescription.text = description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_true_mortune, parent, false)
        return TrueMortuneHolder(view)
    }

    inner class TrueMortuneHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTrueMortuneDescription: TextView = view.findViewById(R.id.txt_true_mortune_description)
        internal var mTxtTrueMortunePrice: TextView = view.findViewById(R.id.txt_true_mortune_price)
    }
}
