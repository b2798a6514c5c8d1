/*
 * Sets up a fixed list of five achievement badge rows, each inflated from the badge layout. Each
 * view holder receives a reference to this adapter. Binding fills in no data, so every row shows
 * its layout as inflated.
 */
package com.melnevex.garvato.flow.achievement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.AchievementListener
import unnamed.AchievementBadgeViewHolder

class AchievementBadgeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through setListener; because it is lateinit, any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: AchievementListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_achievement_badge, parent, false)
        return AchievementBadgeViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AchievementBadgeViewHolder
        val context = holder.itemView.context
    }

    fun setListener(achievementListener: AchievementListener) {
        this.listener = achievementListener
    }

    override fun getItemCount(): Int {
        // The count is constant and does not depend on any data.
        return 5
    }


}
