/*
 * Hosts the reading history screen: the binding is inflated lazily, so getLayout and getToolBar
 * share one instance whatever order the base class calls them in, and setUpActionbar adds a back
 * arrow and sets a fixed toolbar title.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityReadingHistoryBinding

import kotlin.Lazy


class TarotReadingHistoryActivity : GarvatoActivity() {
    private val binding: Lazy<ActivityReadingHistoryBinding> =
        lazy { ActivityReadingHistoryBinding.inflate(layoutInflater) }
    override fun getLayout(): View = binding.value.getRoot()
    override fun getToolBar(): Toolbar = binding.value.incToolbarMain.toolbar

    override fun init() {}
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.value.incToolbarMain.txtTitleToolbar.setText("ประวัติการเปิดไพ่")
    }
}
