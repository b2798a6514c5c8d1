/*
 * Shows a three-tab pager of weekly, monthly and yearly horoscope fragments. onCreate copies the
 * horoscope_type and article_id extras into fields before the superclass's creation code runs, and
 * bindView later uses them to choose the opening tab. The home arrow goes back, and each start
 * reports the screen to Firebase Analytics.
 */
package com.melnevex.garvato.flow.horoscope.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.databinding.ActivityHoroScopeBinding
import com.melnevex.garvato.flow.horoscope.fragment.MonthlyHoroscopeFragment
import com.melnevex.garvato.flow.horoscope.fragment.WeeklyHoroscopeFragment
import com.melnevex.garvato.flow.horoscope.fragment.YearlyHoroscopeFragment
import com.melnevex.garvato.services.model.enums.HoroscopeType

class HoroscopeActivity : GarvatoActivityV2() {

    private var pagerAdapter: AdFragmentPagerAdapter? = null
    /**
     * Raw HoroscopeType value from the intent, 0 when the extra is absent.
     */
    private var horoscopeType: Int = 0
    private var articleId: Int = 0
    /**
     * Inflated on first access with no locking, and that one view backs both getLayout and the
     * toolbar and pager code.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHoroScopeBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {
        val pagerArray = ArrayList<FragmentPager>()
        // The titles are read by index 0 to 2, so the array needs at least three entries, and the
        // page order must match the tab indices chosen below.
        val pagerTitle = resources.getStringArray(R.array.array_horoscope_tab_title)
        val weeklyHoroscopeFragment = WeeklyHoroscopeFragment.newInstance()
        val monthlyHoroscopeFragment = MonthlyHoroscopeFragment.newInstance()
        val yearlyHoroscopeFragment = YearlyHoroscopeFragment.newInstance()


        pagerArray.add(FragmentPager(weeklyHoroscopeFragment, pagerTitle[0]))
        pagerArray.add(FragmentPager(monthlyHoroscopeFragment, pagerTitle[1]))
        pagerArray.add(FragmentPager(yearlyHoroscopeFragment, pagerTitle[2]))

        pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, pagerArray)
        binding.pager.adapter = pagerAdapter
        // This builds the tabs from the pager's adapter, so it must come after the adapter is set.
        binding.tabLayoutStrip.setupWithViewPager(binding.pager)
        binding.tabLayoutStrip.tabMode = TabLayout.MODE_FIXED
        // A non-zero article id skips the tab choice and leaves the pager on its default page.
        // With id 0, WEEKLY opens tab 0, MONTHLY tab 1 and YEARLY tab 2, and any other type also
        // stays on the default page.
        if (articleId == 0) {
            if (horoscopeType == HoroscopeType.WEEKLY.value) {
                binding.pager.setCurrentItem(0, true)
            } else if (horoscopeType == HoroscopeType.MONTHLY.value) {
                binding.pager.setCurrentItem(1, true)
            } else if (horoscopeType == HoroscopeType.YEARLY.value) {
                binding.pager.setCurrentItem(2, true)
            }
        }
    }

    override fun setUpActionbar(actionbar: ActionBar?) {
        super.setUpActionbar(actionbar)
        actionbar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.horoscope_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras read as 0.
        horoscopeType = intent.getIntExtra("horoscope_type", 0)
        articleId = intent.getIntExtra("article_id", 0)
        super.onCreate(savedInstanceState)
    }

    /*--------------------------------Handle listening----------------------------------*/

    override fun attachObserver() {

    }

    /*--------------------------------Handle menu----------------------------------*/

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the up arrow as handled here instead of passing it to the
                // superclass.
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to this screen reports it again.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "horoscope_content", null)
    }

}
