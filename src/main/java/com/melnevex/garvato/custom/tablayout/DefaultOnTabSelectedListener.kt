/*
 * Marks the selected tab with bold labels. On select, TextViews that are direct children of the
 * tab view, and of the custom view when that is a ViewGroup, turn bold; on unselect they go back
 * to the default typeface.
 */
package com.melnevex.garvato.custom.tablayout

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

class DefaultOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }

        tab.view.children.filterIsInstance<TextView>().forEach {
            it.typeface = Typeface.DEFAULT_BOLD
        }

        ((tab.customView as? ViewGroup) ?: return).children.filterIsInstance<TextView>().forEach {
            it.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nth
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }

        tab.view.children.filterIsInstance<TextView>().forEach {
            it.typeface = Typeface.DEFAULT
        }

        ((tab.customView as? ViewGroup) ?: return).children.filterIsInstance<TextView>().forEach {
            it.typeface = Typeface.DEFAULT
        }
    }
}
