/*
 * Hosts two tabbed pages for a live, built by LiveViewerPagerAdapter from the live id and the
 * owner id. onCreate reads both ids from the intent before the base onCreate runs. init then hands
 * them to the adapter along with the fragment manager and lifecycle, and links the ViewPager2 to
 * the tab layout through TabLayoutMediator.
 */
package com.melnevex.garvato.flow.live.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityLiveViewerBinding
import com.melnevex.garvato.flow.live.adapter.LiveViewerPagerAdapter

class LiveViewerActivity : GarvatoActivity() {

    private val bindingLazy = lazy { ActivityLiveViewerBinding.inflate(layoutInflater) }

    private var liveId: Int = 0
    private var liveOwnerId: Int = 0

    companion object {
        const val LIVE_ID = "live_id"
        const val LIVE_OWNER_ID = "live_owner_id"
        const val defaultValue = 0
    }

    private fun getBinding() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0, which is passed to the adapter unchanged.
        liveId = intent.getIntExtra(LIVE_ID, defaultValue)
        liveOwnerId = intent.getIntExtra(LIVE_OWNER_ID, defaultValue)
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        getBinding().apply {
            btnBack.setOnClickListener { finish() }

            val adapter = LiveViewerPagerAdapter(
                liveId,
                liveOwnerId,
                supportFragmentManager,
                this@LiveViewerActivity.lifecycle
            )
            // Swiping is disabled, so pages change only when a tab is selected through the
            // mediator.
            liveViewerViewPager.isUserInputEnabled = false
            liveViewerViewPager.adapter = adapter

            TabLayoutMediator(liveViewerTabLayout, liveViewerViewPager,
                { tab, position ->
                    when (position) {
                        1 -> {
                            tab.text = getString(R.string.app_common_message)
                        }
                        0 -> {
                            tab.text = getString(R.string.app_common_all)
                        }
                    }
                }
            ).attach()
        }
    }

    override fun getLayout(): View {
        return getBinding().root
    }

    override fun getToolBar(): Toolbar? {
        return null
    }
}
