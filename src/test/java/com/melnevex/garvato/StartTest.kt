package com.melnevex.garvato

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.intro.IntroActivity
import com.melnevex.garvato.flow.userprofile.fragment.AcceptTermDialogFragment
import com.melnevex.garvato.services.model.enums.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * The start: from the launcher activity a fresh guest signs in as a guest and is routed to MainActivity (a guest has no PDPA
 * agreements to answer), which opens on its home tab (scrolled to its last row, the banners) with the left drawer and, on a first start, the intro; the start has scheduled
 * the temporary folder's cleanup, and the guest's reading tab lists the posts. Started again with a user signed in, the app reaches MainActivity with SignalRService bound and
 * reads the user's balance through its providers (the splash screen's token refresh revokes the token that they carried), and shows the terms
 * published since the user signed in (and accepted those of then), which the user accepts. The home tab's top banners mark the page shown on their page indicator.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromLauncher() = SeedUser.serve { server ->
        StartApp.start { launcher ->
            val next = StartApp.awaitNextActivity(launcher)
            assertEquals("com.melnevex.garvato.base.MainActivity", next?.component?.className)
            val main = StartApp.launch(next!!) as MainActivity
            assertEquals(5, main.binding.bottomNavigationView.menu.size())
            assertEquals(R.id.item_tab_home, main.binding.bottomNavigationView.selectedItemId)
            assertNotNull(main.supportFragmentManager.findFragmentById(R.id.root_container))
            assertTrue(main.drawerNavBinding.drawerRecyclerView.adapter!!.itemCount > 0)
            // A guest's drawer offers to sign in
            val signIn = SeedUser.row(main.drawerNavBinding.drawerRecyclerView) { it.findViewById<View>(R.id.drawer_login_layout)?.visibility == View.VISIBLE }
            assertEquals(main.getString(R.string.sign_in), signIn.findViewById<TextView>(R.id.drawer_login_menu_text_view).text.toString())
            assertEquals(1, WorkManager.getInstance(main).getWorkInfosForUniqueWork("CleanTemporaryDirectoryWorker").get().size)
            // The home tab scrolls to its last row, the banners, whose pages hold one banner each.
            val banners = SeedUser.widgetRow(main, WidgetType.BANNER).findViewById<ViewPager>(R.id.view_pager_banner)
            assertEquals(6, banners.adapter!!.count)
            assertEquals(IntroActivity::class.java.name, StartApp.awaitNextActivity(main)?.component?.className)
            val intro = StartApp.launch(Intent(main, IntroActivity::class.java)) as IntroActivity
            assertEquals(3, intro.binding.viewPager.adapter!!.count)
            // The first page shows its words, as the later pages get them on a page change
            assertEquals(intro.getString(R.string.intro_1), intro.binding.txtIntroDescription.text.toString())
            assertEquals(intro.getString(R.string.next), intro.binding.txtStartIntro.text.toString())
            assertTrue(intro.binding.txtIntroSkip.text.isNotEmpty())
            // The guest's reading tab lists the posts
            main.binding.bottomNavigationView.findViewById<View>(R.id.item_tab_reading).performClick()
            val feed = main.fragment<TimelineListFragment>()
            SeedUser.pump { feed.timelineAdapter.currentList.any { it.item.id == "1" } }
        }
        SeedUser.signIn(SeedUser.DEMO)
        // New terms since (the sign-in accepted those of then); a new process's popup queues are full again, as this JVM's are not
        ReflectionHelpers.getField<JsonObject>(ReflectionHelpers.getField(server, "store"), "seed").getAsJsonObject("terms").addProperty("id", "term-2026-2")
        PopupQueueSingleton.resetAllQueue()
        StartApp.start { launcher ->
            val next = StartApp.awaitNextActivity(launcher)
            assertEquals(MainActivity::class.java.name, next?.component?.className)
            val main = StartApp.launch(next!!) as MainActivity
            val app = GarvaToApplication.getInstance().appContext
            SeedUser.pump { app.signalRServiceLiveData.value?.isSignalRServiceConnected == true }
            assertNotNull(app.signalRServiceLiveData.value!!.serviceLocalBinder)
            assertEquals(500, app.userContext.coins())
            // The new terms open over the main screen; ticked and accepted, the server holds their id as the user's
            var terms: AcceptTermDialogFragment? = null
            SeedUser.pump { terms = main.supportFragmentManager.findFragmentByTag("AcceptTermDialogFragment") as AcceptTermDialogFragment?; terms?.termId != null }
            val dialog = terms!!.requireDialog()
            dialog.findViewById<CheckBox>(R.id.accept_checkBox).performClick()
            SeedUser.tap(dialog.findViewById(R.id.txt_accept))
            SeedUser.pump { !dialog.isShowing }
            assertEquals(true, app.userContext.meTermStats.await().accepted)
        }
    }

    @Test
    fun homeTabTopBannersMarkThePageShown() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val header = SeedUser.main(R.id.item_tab_home).fragment<WidgetHomeTabFragment>().binding.incFeedBannerView
        SeedUser.pump { (header.viewPagerBanner.adapter?.count ?: 0) >= 2 }
        header.viewPagerBanner.currentItem = 1
        SeedUser.idle()
        assertEquals(1, header.pageIndicatorBanner.selection)
    }
}
