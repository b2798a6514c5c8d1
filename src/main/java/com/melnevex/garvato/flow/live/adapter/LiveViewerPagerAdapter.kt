/*
 * Supplies the two pages of the viewer screen, each a LiveViewerFragment for the same session and
 * owner that differs only in the LiveViewerType it is given.
 */
package com.melnevex.garvato.flow.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnevex.garvato.flow.live.fragment.LiveViewerFragment
import com.melnevex.garvato.services.model.enums.LiveViewerType

class LiveViewerPagerAdapter(private val liveSessionId: Int, private val liveOwnerId: Int, fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Page 0 gets CURRENT and page 1 gets UNIQUE; with a count of two, ViewPager2 asks for no
        // other position.
        return when (position) {
            1 -> {
                LiveViewerFragment.newInstance(liveSessionId, liveOwnerId, LiveViewerType.UNIQUE)
            }
            0 -> {
                LiveViewerFragment.newInstance(liveSessionId, liveOwnerId, LiveViewerType.CURRENT)
            }
            else -> LiveViewerFragment.newInstance(liveSessionId, liveOwnerId, LiveViewerType.CURRENT)
        }
    }
}
