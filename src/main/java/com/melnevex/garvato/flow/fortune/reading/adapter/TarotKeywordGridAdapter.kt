/*
 * Displays keyword strings, one TextView row per keyword, inflated from item_tarot_keyword.
 * Keywords only accumulate: addKeywordsList appends to the existing list and redraws every row,
 * and nothing in the adapter removes entries, so calling it twice with the same list shows each
 * keyword twice.
 */
package com.melnevex.garvato.flow.fortune.reading.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R

class TarotKeywordGridAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val keywords: MutableList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(context)
            .inflate(R.layout.item_tarot_keyword, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        // The cast holds because onCreateViewHolder creates only this holder type; any other
        // holder would throw here.
        viewHolder.keywordNameView.setText(keywords.get(position))
    }

    override fun getItemCount(): Int {
        return keywords.size
    }

    fun addKeywordsList(keywordList: List<String>) {
        keywords.addAll(keywordList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //View
        internal val keywordNameView: TextView

        init {
            keywordNameView = view.findViewById(R.id.txt_keyword_name)
        }
    }
}
