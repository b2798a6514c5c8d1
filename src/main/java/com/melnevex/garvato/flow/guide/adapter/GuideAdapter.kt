/*
 * Supplies a fragment pager with one GuideFragment per GuideModel; addGuideInfo swaps in a whole
 * new list and refreshes the pager, and getCount follows that list's size.
 */
package com.melnevex.garvato.flow.guide.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melnevex.garvato.flow.guide.fragment.GuideFragment
import com.melnevex.garvato.flow.guide.model.GuideModel

class GuideAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var guideList: ArrayList<GuideModel> =
        arrayListOf()

    override fun getItem(position: Int): GuideFragment {
        // Only index 0 gets the first-page flag, so only that page plays its entry animation from
        // init.
        return if (position == 0) {
            GuideFragment.newInstance(true, guideList[position])
        } else {
            GuideFragment.newInstance(false,
                guideList[position]
            )
        }
    }

    fun addGuideInfo(guideList: ArrayList<GuideModel>) {
        this.guideList = guideList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return guideList.size
    }
}
