/*
 * Shows a list of strings in a RecyclerView, one item_dev_url row per string, with the text
 * written into txt_environment_url. Both addData and clearData redraw the whole list through
 * notifyDataSetChanged.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

class EasterEggAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList: MutableList<String> = mutableListOf()

    fun addData(list: List<String>) {
        // Appends rather than replaces and keeps duplicates, so callers clear first to show a
        // fresh list.
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.count()

    inner class EasterEggHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtUrl: TextView = view.findViewById(R.id.txt_environment_url)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only EasterEggHolder, whatever the
        // viewType.
        val url = dataList[position]
        (holder as EasterEggHolder).mTxtUrl.text = url
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false: the parent supplies only the layout params, and RecyclerView
        // attaches the row itself.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_dev_url, parent, false)
        return EasterEggHolder(view)
    }

}
