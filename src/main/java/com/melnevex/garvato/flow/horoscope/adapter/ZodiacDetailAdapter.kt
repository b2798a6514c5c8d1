/*
 * Displays a mutable list of HoroContentDetailModel entries, one title and text pair per row.
 * Callers fill it through addInfo and empty it through clearInfo, and both redraw the whole list
 * with notifyDataSetChanged.
 */
package com.melnevex.garvato.flow.horoscope.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.HoroContentDetailModel

class ZodiacDetailAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val horoList = ArrayList<HoroContentDetailModel>()

    inner class ZodiacDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtZodiacTitle: TextView = itemView.findViewById(R.id.txt_zodiac_title)
        internal var mTxtZodiacDetail: TextView = itemView.findViewById(R.id.txt_zodiac_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_zodiac_detail, parent, false)
        return ZodiacDetailHolder(view)
    }

    /**
     * The position indexes horoList directly, so rows follow the order in which entries were
     * added.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailHolder = holder as ZodiacDetailHolder
        val model: HoroContentDetailModel = horoList[position]

        detailHolder.mTxtZodiacTitle.text = model.title
        detailHolder.mTxtZodiacDetail.text = model.text
    }

    override fun getItemCount(): Int {
        return horoList.size
    }

    /**
     * Appends rather than replaces: calling it twice with the same three entries leaves six rows,
     * so clearInfo comes first when reloading.
     */
    fun addInfo(horoList: List<HoroContentDetailModel>) {
        this.horoList.addAll(horoList)
        notifyDataSetChanged()
    }

    fun clearInfo(){
        horoList.clear()
        notifyDataSetChanged()
    }
}
