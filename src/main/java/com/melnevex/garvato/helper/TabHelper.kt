/*
 * Switches the five tabs of a FragmentActivity inside one container and keeps one cached fragment
 * per tab. setTabChanged looks the tag up in tabMap, which init fills from string resources, and
 * calls switchTab. switchTab clears the back stack and detaches the current tab's fragment. It
 * then adds the target fragment with replace on first use, or attaches the cached one again, and
 * commits synchronously. Tags not in tabMap, including null, do nothing.
 */
package com.melnevex.garvato.helper

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment

class TabHelper(private val mActivity: FragmentActivity, private val mContainerId: Int) {

    /**
     * Keyed by tag string. The TabInfo bundles here are always null, and switchTab takes its
     * bundle from the caller instead.
     */
    private val tabMap = HashMap<String, TabInfo>()

    /**
     * Each fragment is created the first time its tab is shown and reused on later switches.
     */
    private var homeFragment: WidgetHomeTabFragment? = null
    private var feedFragment: MainTimelineFragment? = null
    private var liveFragment: MainLiveTabFragment? = null
    private var chatFragment: MainChatTabFragment? = null
    private var profileFragment: MyProfileDetailFragment? = null

    /**
     * Starts as the home tag, so the first switch detaches any fragment already tagged home.
     */
    private var currentTab: TabInfo =
        TabInfo(mActivity.getString(R.string.tab_home_tag), null)

    fun getCurrentTabTag(): String? {
        return currentTab.tag
    }

    init {
        addTab(mActivity.getString(R.string.tab_home_tag))
        addTab(mActivity.getString(R.string.tab_feed_tag))
        addTab(mActivity.getString(R.string.tab_live_tag))
        addTab(mActivity.getString(R.string.tab_chatbox_tag))
        addTab(mActivity.getString(R.string.tab_my_profile_tag))
    }

    private fun addTab(tag: String) {
        val tabSpec = TabInfo(tag, null)
        tabMap[tag] = tabSpec
    }

    private fun switchTab(tabInfo: TabInfo, bundle: Bundle?) {
        if (mActivity.isFinishing) return
        val tag = tabInfo.tag
        val manager = mActivity.supportFragmentManager

        // Popping after state is saved throws IllegalStateException, so pushed fragments are
        // cleared only while that is allowed.
        if (!manager.isStateSaved) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        val transaction = manager.beginTransaction()

        // When the current tab is selected again, this detach and the attach below act on the same
        // fragment in one transaction.
        val detachFragment = manager.findFragmentByTag(currentTab.tag)
        detachFragment?.let { transaction.detach(it) }

        when {
            tag == mActivity.resources.getString(R.string.tab_home_tag) -> {
                if (homeFragment == null) {
                    homeFragment = WidgetHomeTabFragment.newInstance()
                    // replace clears the container and adds the fragment under its tag, so a later
                    // switch can find it with findFragmentByTag and detach it.
                    homeFragment?.let { transaction.replace(mContainerId, it, tag) }
                } else {
                    if (!homeFragment!!.isDetached) {
                        transaction.detach(homeFragment!!)
                    }
                    transaction.attach(homeFragment!!)
                }
            }
            tag == mActivity.resources.getString(R.string.tab_feed_tag) -> {
                if (feedFragment == null) {
                    feedFragment = MainTimelineFragment.newInstance()
                    feedFragment?.let { transaction.replace(mContainerId, it, tag) }
                } else {
                    if (!feedFragment!!.isDetached) {
                        transaction.detach(feedFragment!!)
                    }
                    transaction.attach(feedFragment!!)
                }
            }
            tag == mActivity.resources.getString(R.string.tab_live_tag) -> {
                if (liveFragment == null) {
                    // Only the live tab receives the bundle when it is created.
                    liveFragment = MainLiveTabFragment.newInstance(bundle)
                    liveFragment?.let { transaction.replace(mContainerId, it, tag) }
                } else {
                    // The new bundle replaces the arguments on every switch made before state is
                    // saved, including null from setTabChanged(tag).
                    if (!manager.isStateSaved) {
                        liveFragment?.arguments = bundle
                    }
                    if (!liveFragment!!.isDetached) {
                        transaction.detach(liveFragment!!)
                    }
                    transaction.attach(liveFragment!!)
                }
            }
            tag == mActivity.resources.getString(R.string.tab_chatbox_tag) -> {
                if (chatFragment == null) {
                    chatFragment = MainChatTabFragment.newInstance()
                    chatFragment?.let { transaction.replace(mContainerId, it, tag) }
                } else {
                    if (!chatFragment!!.isDetached) {
                        transaction.detach(chatFragment!!)
                    }
                    transaction.attach(chatFragment!!)
                }
            }
            tag == mActivity.resources.getString(R.string.tab_my_profile_tag) -> {
                if (profileFragment == null) {
                    profileFragment = MyProfileDetailFragment.newInstance()
                    // The flag is set before the fragment is added.
                    profileFragment?.let { it.setFromActivity(false) }
                    profileFragment?.let { transaction.replace(mContainerId, it, tag) }
                } else {
                    if (!profileFragment!!.isDetached) {
                        transaction.detach(profileFragment!!)
                    }
                    transaction.attach(profileFragment!!)
                }
            }
        }
        // Set before the commit. The next switch uses this tag to find the fragment it detaches.
        currentTab = tabInfo
        // Runs synchronously and does not throw after state is saved, though changes made after
        // that point may be lost on restore.
        transaction.commitNowAllowingStateLoss()
    }

    fun setTabChanged(tag: String?, bundle: Bundle?) {
        tabMap[tag]?.let { switchTab(it, bundle) }
    }

    fun setTabChanged(tag: String?) {
        tabMap[tag]?.let { switchTab(it, null) }
    }

    class TabInfo(val tag: String, val bundle: Bundle?)
}
