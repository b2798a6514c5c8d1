/*
 * Supplies ViewPager2 with one fragment per entry in the tab list, in list order, so the page
 * count and order follow that list. Every profile fragment is built for the same optional user.
 * The timeline tab picks its page mode by comparing that user's id with the active user's id.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.horoscope.fragment.DailyHoroFragment
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileImageTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileVideoTabFragment
import com.melnevex.garvato.services.model.enums.TabMenuProfileType

class ProfileDetailPagerAdapter(
    private val tabMenuList: ArrayList<TabMenuProfileType>,
    private val userModel: UserModel? = null,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return tabMenuList.size
    }

    override fun createFragment(position: Int): Fragment {
        // The tab type at the position picks the fragment, and any type not listed falls through
        // to a DailyHoroFragment.
        return when (tabMenuList[position]) {
            TabMenuProfileType.TIMELINE -> TimelineListFragment.newInstance(
                if (userModel?.userId == GarvaToApplication.activeUser.user?.userId) {
                    TimelinePageMode.PAGE_MODE_MY_PROFILE.mode
                } else {
                    TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE.mode
                },
                userModel
            )
            TabMenuProfileType.SERVICE -> ProfileServiceTabFragment.newInstance(userModel)
            TabMenuProfileType.ARTICLE -> ProfileArticleTabFragment.newInstance(userModel)
            TabMenuProfileType.IMAGE -> ProfileImageTabFragment.newInstance(userModel)
            TabMenuProfileType.VIDEO -> ProfileVideoTabFragment.newInstance(userModel)
            TabMenuProfileType.REVIEW -> ProfileReviewTabFragment.newInstance(userModel)
            // Unlike the other profile tabs, ABOUT_ME is created without the user model.
            TabMenuProfileType.ABOUT_ME -> ProfileAboutMeTabFragment.newInstance()
            else -> DailyHoroFragment()
        }
    }
}
