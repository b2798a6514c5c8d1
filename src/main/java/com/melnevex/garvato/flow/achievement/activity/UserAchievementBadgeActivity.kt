/*
 * Shows the user's achievement badges in a vertical RecyclerView under a toolbar with a fixed
 * title; the adapter is built with no arguments and attachObserver does nothing.
 */
package com.melnevex.garvato.flow.achievement.activity

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityUserAchievementBadgeBinding
import com.melnevex.garvato.flow.achievement.adapter.UserAchievementAdapter

class UserAchievementBadgeActivity : GarvatoActivityV2() {


    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserAchievementBadgeBinding.inflate(layoutInflater)
    }

    override fun bindView() {
        // The adapter is held only by the RecyclerView, not by a field of the activity.
        val achievementAdapter = UserAchievementAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = achievementAdapter
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun attachObserver() {

    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The title comes from a hard-coded literal rather than a string resource, so it stays the
        // same in every locale.
        binding.toolbarView.txtTitleToolbar.text = "ภารกิจ"
    }
}
