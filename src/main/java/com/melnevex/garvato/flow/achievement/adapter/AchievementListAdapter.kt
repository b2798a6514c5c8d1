/*
 * Shows five achievement rows. Each row's point text comes from its position, and each row's
 * receive button gets a ClickHandler built with this adapter and 15. The listener is lateinit, so
 * setListener has to run before anything reads it.
 */
package com.melnevex.garvato.flow.achievement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.AchievementListener
import unnamed.AchievementListViewHolder
import unnamed.ClickHandler

class AchievementListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Internal, so code elsewhere in the module can reach it through the adapter reference given
     * to each holder.
     */
    internal lateinit var listener: AchievementListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_achievement, parent, false)
        return AchievementListViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AchievementListViewHolder
        val context = holder.itemView.context
        // The point value is position times ten, so position 3 shows "30".
        holder.pointCount.text = (position * 10).toString()
        // A new handler is attached on every bind, replacing the one left on a recycled holder.
        holder.receiveButton.setOnClickListener(ClickHandler(this, 15))
    }

    fun setListener(achievementListener: AchievementListener) {
        this.listener = achievementListener
    }

    override fun getItemCount(): Int {
        return 5
    }


}
