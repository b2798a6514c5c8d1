/*
 * Shows a list of SelectedModel entries as two-digit numbers, drawing selected entries white on
 * black and the rest black on white. Callers append entries through addData, which refreshes the
 * whole list. Each bind attaches a fresh SwitchClickListener to the row, built from this adapter,
 * the row's model, its position and the constant 7. The listener given to the constructor is kept
 * in a public field for other code to reach.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import unnamed.SwitchClickListener

class SingleTextAdapter(val listener: SingleTextListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val textList = ArrayList<SelectedModel>()

    /**
     * Appends to the existing entries rather than replacing them, so calling this twice with the
     * same list shows every entry twice.
     */
    fun addData(list: List<SelectedModel>) {
        textList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SingleTextHolder.
        val textHolder = holder as SingleTextHolder
        val context = holder.itemView.context

        val model = textList[position]

        // Zero-pads to at least two digits, so a value of 5 shows as "05" and 12 as "12".
        textHolder.mTextView.text = java.lang.String.format("%02d", model.value)

        if (model.selected) {
            textHolder.mRootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            textHolder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            textHolder.mRootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            textHolder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        // A new listener is set on each bind so that it carries the current model and position of
        // a recycled row.
        textHolder.mRootLayout.setOnClickListener(
                SwitchClickListener(
                        this@SingleTextAdapter,
                        model,
                        position,
                        7
                )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SingleTextHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_single_text, parent, false)
        )
    }

    inner class SingleTextHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mRootLayout: LinearLayout = view.findViewById(R.id.root_layout)
        internal var mTextView: TextView = view.findViewById(R.id.textView)
    }

    interface SingleTextListener {

        fun onSelect(value: Int)
    }
}
