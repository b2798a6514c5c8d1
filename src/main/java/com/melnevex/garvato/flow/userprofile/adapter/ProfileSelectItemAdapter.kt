/*
 * Shows a single-choice list of ProfileSelected names with a check mark on each entry whose
 * isCheck is true. Tapping a row moves the check to it, clears every other checked entry and
 * refreshes only the rows that changed. Binding a checked row fills in selectedItem and
 * currentSelected as a side effect, while a tap updates only selectedItem.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.ProfileSelected

class ProfileSelectItemAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val stringList = ArrayList<ProfileSelected>()
    /**
     * This is set only in onBindViewHolder, so it holds the name of the last checked row that was
     * bound, which may not be the last one tapped.
     */
    var currentSelected: String? = null
    var selectedItem: ProfileSelected? = null

    fun getItem(position: Int): ProfileSelected {
        return stringList[position]
    }

    fun addInfo(stringList: List<ProfileSelected>) {
        this.stringList.addAll(stringList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        stringList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row is created as this ViewHolder, so the cast holds for all positions.
        val viewHolder = holder as ViewHolder
        val data = stringList[position]
        viewHolder.mTxtName.text = data.name

        if (data.isCheck) {
            selectedItem = data
            currentSelected = data.name
            viewHolder.mImgCheck.visibility = View.VISIBLE
        } else {
            viewHolder.mImgCheck.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_profile_selected, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal val mTxtName: TextView = view.findViewById(R.id.txt_name)
        internal val mImgCheck: ImageView = view.findViewById(R.id.img_check_text)

        init {
            val layout = view.findViewById<RelativeLayout>(R.id.group_select)

            // Moves the check mark from the previous selection to the tapped item
            layout.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                // index is -1 when nothing has been selected yet or the old selection is no longer
                // in the list, for example after clearInfo, and then no refresh is sent for it.
                val index = stringList.indexOf(selectedItem)
                val indexX = stringList.indexOf(item)

                selectedItem?.isCheck = false
                // This catches checked entries other than selectedItem, such as several that
                // arrived already checked through addInfo.
                stringList.forEachIndexed { i, other ->
                    if (other.isCheck && i != indexX) {
                        other.isCheck = false
                        notifyItemChanged(i)
                    }
                }
                // Tapping the row that is already checked unchecks and rechecks it, so a choice
                // can be moved but never cleared. Example: with [A, B*, C], tapping C gives index
                // 1 and indexX 2, and rows 1 and 2 are redrawn.
                item.isCheck = true

                selectedItem = item
                if (index >= 0) notifyItemChanged(index)
                notifyItemChanged(indexX)
            }
        }
    }
}
