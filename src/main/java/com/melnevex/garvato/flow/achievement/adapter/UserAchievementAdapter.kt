/*
 * Feeds a fixed number of rows, each of which holds its own three-column grid of achievement
 * badges. Every bind creates a new AchievementBadgeAdapter and hands it the listener, if one was
 * set through setListener. setListener must be called before rows are bound for their badge
 * adapters to receive it.
 */
package com.melnevex.garvato.flow.achievement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.AchievementListener

import unnamed.UserAchievementViewHolder

class UserAchievementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<Any>()
    /**
     * lateinit with no default, so it is read only behind the isInitialized check.
     */
    private lateinit var listener: AchievementListener

    fun setListener(achievementListener: AchievementListener) {
        listener = achievementListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserAchievementViewHolder(this, LayoutInflater.from(parent.context)
                .inflate(R.layout.item_achievement_badge_list, parent, false))
    }

    override fun getItemCount(): Int {
        return 100
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Binding UserAchievementViewHolder
        if (holder is UserAchievementViewHolder) {
            // A new badge adapter is created on every bind, so a recycled row never shares badge
            // state with the row it showed before.
            val badgeAdapter = AchievementBadgeAdapter()
            // Reading an unset lateinit would throw, so rows bound before setListener get a badge
            // adapter with no listener.
            if (::listener.isInitialized) badgeAdapter.setListener(listener)
            holder.apply {
                // Badges are laid out three per row.
                val gridLayoutManager = GridLayoutManager(context, 3)
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter = badgeAdapter
            }
        }
    }


}
