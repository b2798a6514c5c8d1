/*
 * Shows selectable store rows, each with a flag image and title, drawing selected rows in blue
 * with white text and the rest in white with normal text. addInfo replaces the whole list and
 * redraws it. Tapping a row flips that entry's selected flag and clears the others, sparing the
 * one at oldPositionSelect. The listener then gets the tapped position, the changed list and the
 * tapped entry's code.
 */
package com.melnevex.garvato.flow.leftdrawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class ChangeStoreAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addInfo stores the caller's own list, and switchColor changes its items in place, so the
     * caller sees the new selected flags.
     */
    var selectedList: ArrayList<SelectedModel> = arrayListOf()
    var listener: SelectListener? = null
        private set
    /**
     * switchColor never clears this index; -1 matches no row, so every other row is cleared.
     */
    var oldPositionSelect: Int = -1

    inner class SelectedHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mItemBg = view.findViewById<LinearLayout>(R.id.item_bg)
        internal var mImgFlag = view.findViewById<ImageView>(R.id.img_flag)
        internal var mTxtCounty = view.findViewById<TextView>(R.id.txt_county)
    }

    fun addInfo(selectedList: ArrayList<SelectedModel>) {
            this.selectedList = selectedList
            notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return selectedList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = selectedList[position]
        ImageLoaderHelper.load(holder.itemView.context, (holder as SelectedHolder).mImgFlag, model.image)
        holder.mTxtCounty.text = model.title
        if (model.selected) {
            holder.mItemBg.background = mContext.getDrawable(R.drawable.bg_blue_rounded_corners_5dp)
            holder.mTxtCounty.setTextColor(ContextCompat.getColor(mContext, R.color.default_white_color))
        } else {
            holder.mItemBg.background = mContext.getDrawable(R.drawable.bg_white_rounded_5dp)
            holder.mTxtCounty.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
        }
        // The lambda keeps this bind's position and model, so a row that moves reports its old
        // index until it is bound again.
        holder.mItemBg.setOnClickListener { switchColor(position, model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext).inflate(R.layout.item_select_store, parent, false)
        return SelectedHolder(inflater)
    }

    interface SelectListener {
        fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>)

        fun onSelectedStore(changeToStore: String)
    }

    fun setListener(listener: SelectListener) {
        this.listener = listener
    }

    private fun switchColor(value: Int, selectedModel: SelectedModel) {
        selectedList[value].selected = !selectedList[value].selected
        // Example with oldPositionSelect at -1: rows 0 and 2 are selected and row 1 is tapped, so
        // row 1 turns on and rows 0 and 2 turn off; tapping a selected row only turns it off.
        selectedList.forEachIndexed { index, item ->
            if (index != value && selectedList[value].selected){
                if (index != oldPositionSelect)
                    item.selected = false
            }
        }
        listener?.onItemClick(value, selectedList)
        listener?.onSelectedStore(selectedModel.code)
    }
}
