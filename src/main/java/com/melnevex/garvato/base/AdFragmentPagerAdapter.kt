package com.melnevex.garvato.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages built from FragmentPager entries, each titled for the tab strip. The adapter keeps its own
 * copy of the list; addFragment appends pages.
 */
class AdFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    fragmentPagers: List<FragmentPager>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentPagers = ArrayList(fragmentPagers)

    fun addFragment(fragmentPagers: List<FragmentPager>) {
        this.fragmentPagers.addAll(fragmentPagers)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragmentPagers[position].fragment

    override fun getCount(): Int = fragmentPagers.size

    override fun getPageTitle(position: Int): CharSequence? = fragmentPagers[position].title
}
