/*
 * Keeps a bottom navigation bar and a TabHelper in step: taps and programmatic selections mark one
 * menu item checked and tinted, tell the TabHelper which tab tag to show, and reselection posts
 * AppWatcher states. initBottomNavView must run first, because the selection paths work on the
 * stored view, and while it is null they neither recolor the menu nor switch tabs.
 * selectedMenuItem is the shared state that decides whether a tap counts as a change or a
 * reselection.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import unnamed.AppUtils
import unnamed.AppUtils2

class BottomNavHelper(
    private val context: Context,
    private val tabHelper: TabHelper?,
) {

    /* Stuff for bottom nav view */
    private var bottomNavigationView: BottomNavigationView? = null
    private var selectedMenuItem: MenuItem? = null

    fun initBottomNavView(bottomNavigationView: BottomNavigationView?) {
        // A null tint lets the menu icons draw in their own colors instead of the bar's tint.
        bottomNavigationView?.itemIconTintList = null
        this.bottomNavigationView = bottomNavigationView
    }

    /**
     * Programmatic selection: looks up menuId, recolors the menu and switches the tab to the
     * string behind tabTag with the given bundle, skipping the current-tab checks of the tap path.
     */
    fun setSelectedMenu(menuId: Int, tabTag: Int, bundle: Bundle?) {
        bottomNavigationView?.let {
            selectedMenuItem = it.menu.findItem(menuId)
            updateMenuColors(selectedMenuItem!!)
            tabHelper?.setTabChanged(context.resources.getString(tabTag), bundle)
        }
    }

    /**
     * Tap path: needs a current tab tag from the TabHelper, or returns. A new item fires the
     * listener first and then switches, but only when its tab differs from the current one;
     * tapping the stored item again while the feed tab is showing sends watch state 12 instead.
     */
    fun setSelectedMenu(item: MenuItem, listener: (menu: Int, tag: Int) -> Unit) {
        val tabTag = tabHelper?.getCurrentTabTag() ?: return
        //old item not equal new item
        if (selectedMenuItem == null || selectedMenuItem != item) {
            val feedTag = context.resources.getString(R.string.tab_feed_tag)
            val chatTag = context.resources.getString(R.string.tab_chatbox_tag)
            val liveTag = context.resources.getString(R.string.tab_live_tag)
            val profileTag = context.resources.getString(R.string.tab_my_profile_tag)
            val homeTag = context.resources.getString(R.string.tab_home_tag)
            when (item.itemId) {
                R.id.item_tab_reading -> {
                    // When the tab already matches, selectedMenuItem is left unchanged, so a later
                    // tap on this item is still treated as new.
                    if (tabTag != feedTag) {
                        listener(R.id.item_tab_reading, R.string.tab_feed_tag)
                        selectTab(item, R.string.tab_feed_tag)
                    }
                }
                R.id.item_tab_chatbox -> {
                    if (tabTag != chatTag) {
                        listener(R.id.item_tab_chatbox, R.string.tab_chatbox_tag)
                        selectTab(item, R.string.tab_chatbox_tag)
                    }
                }
                R.id.item_tab_live -> {
                    if(tabTag != liveTag) {
                        listener(R.id.item_tab_live, R.string.tab_live_tag)
                        selectTab(item, R.string.tab_live_tag)
                    }
                }
                R.id.item_tab_profile -> {
                    if (tabTag != profileTag) {
                        listener(R.id.item_tab_profile, R.string.tab_my_profile_tag)
                        selectTab(item, R.string.tab_my_profile_tag)
                    }
                }
                R.id.item_tab_home -> {
                    if (tabTag != homeTag) {
                        listener(R.id.item_tab_home, R.string.tab_home_tag)
                        selectTab(item, R.string.tab_home_tag)
                    }
                }
            }
        } else if (tabTag == context.resources.getString(R.string.tab_feed_tag)) {
            AppUtils2.setWatchState(12, null, AppWatcher.getInstance())
        }
    }

    /**
     * Records the item so later taps on it count as reselection, then recolors and switches the
     * tab without a bundle.
     */
    private fun selectTab(item: MenuItem, tabTag: Int) {
        selectedMenuItem = item
        updateMenuColors(item)
        val tag = context.resources.getString(tabTag)
        tabHelper?.setTabChanged(tag)
    }

    fun handleMenuItemReselected(item: MenuItem) {
        // For example, reselecting the live item posts 14; chat and profile items post nothing.
        val type = when (item.itemId) {
            R.id.item_tab_home -> 11
            R.id.item_tab_reading -> 12
            R.id.item_tab_live -> 14
            else -> return
        }
        AppWatcher.getInstance().setState(AppWatchMessage(type))
    }

    private fun setTitleColor(menuItem: MenuItem, @ColorRes textColorInt: Int) {
        // Colors the title by setting a SpannableString with one color span from 0 to its length.
        val s = SpannableString(menuItem.title)
        s.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, textColorInt)),
            0,
            s.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        menuItem.title = s
    }

    private fun updateMenuColors(item: MenuItem) {
        // Resets all five items to unchecked and text_color first, so only the given item ends up
        // checked and in main_app_color.
        bottomNavigationView?.let { bottomNav ->
            val menuHome = bottomNav.menu.findItem(R.id.item_tab_home)
            val menuFeed = bottomNav.menu.findItem(R.id.item_tab_reading)
            val menuLive = bottomNav.menu.findItem(R.id.item_tab_live)
            val menuChat = bottomNav.menu.findItem(R.id.item_tab_chatbox)
            val menuProfile = bottomNav.menu.findItem(R.id.item_tab_profile)

            menuHome.isChecked = false
            menuFeed.isChecked = false
            menuLive.isChecked = false
            menuChat.isChecked = false
            menuProfile.isChecked = false

            setTitleColor(menuHome, R.color.text_color)
            setTitleColor(menuFeed, R.color.text_color)
            setTitleColor(menuLive, R.color.text_color)
            setTitleColor(menuChat, R.color.text_color)
            setTitleColor(menuProfile, R.color.text_color)

            item.let { item ->
                item.isChecked = true
                setTitleColor(item, R.color.main_app_color)
            }
        }
    }
}
