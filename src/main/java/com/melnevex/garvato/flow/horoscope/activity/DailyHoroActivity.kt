/*
 * Shows the daily horoscope screen. onCreate copies the horoscope model and day of birth from the
 * launching intent into fields before delegating to super.onCreate. bindView passes those fields
 * into a today fragment and places it in a tabbed pager, logging an analytics event when a page is
 * selected. setUpActionbar turns the toolbar's home button into an up arrow, which
 * onOptionsItemSelected treats as back.
 */
package com.melnevex.garvato.flow.horoscope.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.databinding.ActivityDailyHoroBinding
import com.melnevex.garvato.flow.horoscope.fragment.DailyHoroFragment
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel

class DailyHoroActivity : GarvatoActivityV2() {
    /**
     * NONE skips synchronization; the binding is built once on first use and shared by getToolBar
     * and getLayout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDailyHoroBinding.inflate(layoutInflater) }

    /**
     * Sentinel for a missing day of birth, matching the getIntExtra default below.
     */
    private val defaultDayOfBirth = -1
    private var horoscope: DailyHoroscopeWidgetModel? = null
    private var dayOfBirth: Int? = null

    private var pagerAdapter: AdFragmentPagerAdapter? = null

    override fun getToolBar(): Toolbar = binding.toolbar.toolbar
    override fun getLayout(): View = binding.root

    override fun bindView() {
        val fragments = arrayListOf<FragmentPager>()
        // Index 0 is read below, so this array needs at least one entry.
        val listTabTitle = resources.getStringArray(R.array.array_horoscope_tab_menu)
        binding.run {
            fragments.add(
                FragmentPager(DailyHoroFragment.newInstance(true, horoscope, dayOfBirth ?: defaultDayOfBirth), listTabTitle[0])
            )
            // The tomorrow fragment is created but not added as a tab
            DailyHoroFragment.newInstance(false, null, dayOfBirth ?: defaultDayOfBirth)
            pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, fragments)
            pager.adapter = pagerAdapter

            // Tabs are built from the pager's adapter, so the adapter must be set first.
            tabLayoutStrip.setupWithViewPager(pager)
            tabLayoutStrip.tabMode = TabLayout.MODE_FIXED
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions follow the order of pages in the adapter; a null tracker skips
                    // logging.
                    when (position) {
                        // today
                        0 -> Trackers.getGaTracker()?.trackDailyHoroTabTodayClickEvent()
                        // tomorrow
                        1 -> Trackers.getGaTracker()?.trackDailyHoroTabTomorrowClickEvent()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the fields hold intent values before base-class
        // setup runs.
        intent?.let {
            horoscope = it.getParcelableExtra("DAILY_HOROSCOPE")
            // An absent extra yields -1, so with an intent present dayOfBirth is never null.
            dayOfBirth = it.getIntExtra("DAY_OF_BIRTH", defaultDayOfBirth)
        }
        super.onCreate(savedInstanceState)
        Trackers.getGaTracker()?.trackDailyHoroViewEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun attachObserver() {
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.txtTitleToolbar.text = resources.getString(R.string.daily_horoscope)
    }
}
