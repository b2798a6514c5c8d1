/*
 * A TabLayout that adds a VillageTabSelectionListener when created and can bind itself to a
 * ViewPager2. The ViewPager overloads are overridden only to mark them deprecated and pass through
 * to TabLayout. The ViewPager2 overload names the tabs from the adapter's tabMenus through a
 * TabLayoutMediator.
 */
package com.melnevex.garvato.flow.village.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.flow.village.adapter.VillageRankingPagerAdapter
import unnamed.VillageTabSelectionListener

class VillageTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        addOnTabSelectedListener(VillageTabSelectionListener())
    }


    @Deprecated(message = "This method uses old API.", replaceWith = ReplaceWith("setupWithViewPager(viewPager)"))
    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
    }

    @Deprecated(
        "This method uses old API.",
        ReplaceWith("setupWithViewPager(viewPager, autoRefresh)")
    )
    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)
    }


    /**
     * The pager's adapter must already be set before this call. With any other adapter, or none,
     * the method returns without attaching and the tabs stay unbound.
     */
    fun setupWithViewPager(viewPager: ViewPager2, autoRefresh: Boolean = false, smoothScroll: Boolean = false) {
        val adapter = viewPager.adapter
        if (adapter !is VillageRankingPagerAdapter)
            return

        val tabs = adapter.tabMenus
        // Each tab's text is the string for tabs[index].stringRes. The mediator creates one tab
        // per adapter item, so tabMenus needs at least that many entries.
        val mediator = TabLayoutMediator(this, viewPager, autoRefresh, smoothScroll) { tab, index ->
            tab.text = tab.view.context.getString(tabs[index].stringRes)
        }
        // attach() creates the tabs and keeps the selected tab in step with the pager. With
        // autoRefresh, the tabs are rebuilt when the adapter's data changes.
        mediator.attach()
    }
}
