/*
 * Shows village rankings in three tabs (today, current month, previous month) on a ViewPager,
 * opening on the tab for the period given in the intent. onCreate turns the stored ordinal back
 * into a VillagePeriodOption before the base onCreate. bindView then builds the tabs and pager and
 * selects the starting page from that period.
 */
package com.melnevex.garvato.flow.village

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityVillageRankingBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.flow.village.adapter.VillageRankingPagerAdapter
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.model.VillageTabMenu

import com.melnevex.garvato.custom.tablayout.DefaultOnTabSelectedListener

class VillageRankingActivity : GarvatoActivityV2() {
  private val binding by ActivityViewBindingDelegate(ActivityVillageRankingBinding::class)
  /**
   * Set in onCreate before super.onCreate; reading it before then throws.
   */
  private lateinit var period: VillagePeriodOption
  private val tabSelectedListener = DefaultOnTabSelectedListener()

  companion object {
    const val EXTRA_PERIOD: String = "extra_period"

    fun newIntent(context: Context, period: VillagePeriodOption? = null): Intent {
      return Intent(context, VillageRankingActivity::class.java).apply {
        // The enum travels as its ordinal; when it is left out, onCreate reads 0 and gets the
        // first constant.
        period?.let { putExtra(EXTRA_PERIOD, period.ordinal) }
      }
    }
  }

  override fun getLayout(): View {
    return binding.root
  }

  override fun getToolBar(): Toolbar {
    return binding.toolbar
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val periodOrdinal = intent.getIntExtra(EXTRA_PERIOD, 0)
    // An ordinal outside the enum's range makes this index throw.
    period = VillagePeriodOption.values()[periodOrdinal]

    super.onCreate(savedInstanceState)
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)

    actionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_back_gray)
    }
    setLightStatusBar(R.color.white)
  }

  override fun bindView() {
    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    // The list order fixes the page indexes: TODAY is 0, CURRENT_MONTH 1, PREVIOUS_MONTH 2.
    binding.viewPager.adapter = VillageRankingPagerAdapter(
        listOf(VillageTabMenu.TODAY, VillageTabMenu.CURRENT_MONTH, VillageTabMenu.PREVIOUS_MONTH),
        this
    )
    // The tabs are rebuilt from the pager adapter, so the tab order follows the list above.
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    // The when has no else, so it covers every VillagePeriodOption. CURRENT_MONTH, for example,
    // opens page 1. The false jumps there without a scroll animation.
    binding.viewPager.setCurrentItem(
        when (period) {
          VillagePeriodOption.DAILY -> 0
          VillagePeriodOption.CURRENT_MONTH -> 1
          VillagePeriodOption.PREVIOUS_MONTH -> 2
        },
        false
    )
    Trackers.gaTracker?.trackRankingVillageView()
  }

  /**
   * Nothing is observed here; the ranking data is handled inside the pager's pages.
   */
  override fun attachObserver() {}
}
