/*
 * Shows live-viewer rankings as two swipeable tabs and, when the screen is left, can hand the
 * latest gift ranking back to the caller. onCreate copies the user id, live id and rank type from
 * the launch intent before handing over to the base class, and bindView and setUpActionbar read
 * those fields. Ranking data arrives through the LiveGiftListener callback, which replaces the
 * stored list. Both the toolbar home button and the back button call sendResult before the screen
 * closes.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.R
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.databinding.ActivityGiftRankBinding
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankPeriodType
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.fragment.LiveGiftRankFragment
import com.melnevex.garvato.flow.live.interfaces.LiveGiftListener
import com.melnevex.garvato.flow.live.model.TopFansModel

class LiveGiftRankActivity : GarvatoActivityV2(), LiveGiftListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityGiftRankBinding.inflate(layoutInflater) }
    private lateinit var pagerAdapter: AdFragmentPagerAdapter
    private val pagers: ArrayList<FragmentPager> = arrayListOf()
    private var topFans: ArrayList<TopFansModel> = arrayListOf()
    private var userId: Int = 0
    private var liveId: Int = 0
    private var rankType: LiveViewerRankType = LiveViewerRankType.GIFT

    override fun bindView() {
        binding.tabLayoutStrip.setTabTextColor(R.color.mdtp_white)
        val strTitle = resources.getStringArray(R.array.live_gift_rank_tab_title)
        // The first tab is keyed by liveId for the current live, the second by userId for the
        // monthly period; both use the same rank type.
        val monthUp: LiveGiftRankFragment = LiveGiftRankFragment.newInstance(liveId, rankType, LiveViewerRankPeriodType.THIS_LIVE)
        val all: LiveGiftRankFragment = LiveGiftRankFragment.newInstance(userId, rankType, LiveViewerRankPeriodType.MONTHLY)
        // Emptying the list first means a repeated bindView call doesn't add the two tabs a second
        // time.
        pagers.clear()
        pagers.add(FragmentPager(monthUp, strTitle[0]))
        pagers.add(FragmentPager(all, strTitle[1]))
        pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, pagers)
        binding.pager.adapter = pagerAdapter
        binding.tabLayoutStrip.setupWithViewPager(binding.pager)
        binding.tabLayoutStrip.setTabMode(1)
        binding.pager.setCurrentItem(0, true)
    }

    override fun attachObserver() {

    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Because the when is used as an expression, it must cover every LiveViewerRankType value,
        // so a new enum value has to get a title here.
        binding.toolbarView.txtTitleToolbar.text = when (rankType) {
            LiveViewerRankType.GIFT -> getString(R.string.live_top_gift)
            LiveViewerRankType.POINT -> getString(R.string.highest_point)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves the id at 0.
        userId = intent.getIntExtra("user_id", 0)
        liveId = intent.getIntExtra("live_id", 0)
        // If the rank type extra is absent, the cast of null to a non-null type throws.
        rankType = intent.getSerializableExtra("KEY_RANK_TYPE") as LiveViewerRankType
        super.onCreate(savedInstanceState)
    }

    override fun onUpdateRankGift(topGiftList: ArrayList<TopFansModel>) {
        // This keeps the list passed in, and each call overwrites the previous one.
        topFans = topGiftList
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The result is set before finish, so it is already in place when the screen closes.
            sendResult()
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        sendResult()
        super.onBackPressed()
    }

    // Only gift rankings with at least one fan are handed back to the caller
    private fun sendResult() {
        if (rankType == LiveViewerRankType.GIFT && topFans.isNotEmpty()) {
            val result = Intent().apply { putExtra("topfans", topFans) }
            setResult(Activity.RESULT_OK, result)
        }
    }
}
