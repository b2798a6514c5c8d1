/*
 * Bolds the text of a tab when it is selected and restores the default typeface when it is
 * unselected; reselection does nothing.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.view.children

import com.google.android.material.tabs.TabLayout

class VillageTabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Only direct TextView children of the tab view are restyled, and a null tab returns Unit
     * without changes.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) = tab?.let { tabItem ->
        // Set bold when Tab selected
        tabItem.view.children.filterIsInstance<TextView>().forEach { child ->
            child.typeface = Typeface.DEFAULT_BOLD
        }
    } ?: Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = tab?.let { tabItem ->
        // Set normal when Tab unselected
        tabItem.view.children.filterIsInstance<TextView>().forEach { child ->
            child.typeface = Typeface.DEFAULT
        }
    } ?: Unit
}
