/*
 * Lists skill names as rounded keyword chips and replaces the whole list on each addSkillList
 * call. One overload takes full SkillModel items, and the other takes ShortSkillModel items and
 * rebuilds them as SkillModel from their id and name, so one list and one row type serve both.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.ShortSkillModel
import com.melnevex.garvato.flow.userprofile.model.SkillModel

class ProfileSkillAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val skillList = ArrayList<SkillModel>()
    private val shortSkillList = ArrayList<ShortSkillModel>()

    /**
     * A null argument leaves the adapter empty instead of keeping the old skills.
     */
    fun addSkillList(skillList: List<SkillModel>?) {
        this.skillList.clear()
        skillList?.let { this.skillList.addAll(it) }
        notifyDataSetChanged()
    }

    fun addSkillList(skillList: ArrayList<ShortSkillModel>?) {
        this.skillList.clear()
        // Short skills are shown by their names, as the full ones are.
        skillList?.let { this.skillList.addAll(it.map { skill -> SkillModel(skill.id, skill.name) }) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return skillList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val data = skillList[position]
        viewHolder.mTxtServiceName?.text = data.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tarot_keyword, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * findViewById returns null when the layout lacks this id, and the safe calls then leave
         * the row blank instead of failing.
         */
        var mTxtServiceName: TextView? = view.findViewById(R.id.txt_keyword_name)

        init {
            // The background is set once when the holder is created, so recycled rows keep it
            // without onBindViewHolder setting it again.
            mTxtServiceName?.setBackgroundResource(R.drawable.bg_blue_rounded_corners)
        }
    }

}
