/*
 * RecyclerView adapter that inflates keyword rows with a blue rounded background. addTagList
 * appends tags and clearList empties them, each followed by a full refresh.
 */
package com.melnevex.garvato.flow.quiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.TagsModel

class QuizTagAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tagList = arrayListOf<TagsModel>()

    fun addTagList(tagsList: List<TagsModel>) {
        tagList.addAll(tagsList)
        notifyDataSetChanged()
    }

    fun clearList() {
        tagList.clear()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.mTxtServiceName?.text = "wow"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tarot_keyword, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return 23
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookup is nullable, so a layout without this id leaves the field null, and the safe
         * calls below skip it rather than throw.
         */
        var mTxtServiceName: TextView? = view.findViewById(R.id.txt_keyword_name)

        /**
         * The background is set once when the holder is created, so recycled rows keep it without
         * resetting it on each bind.
         */
        init {
            mTxtServiceName?.setBackgroundResource(R.drawable.bg_blue_rounded_corners)
        }
    }
}
