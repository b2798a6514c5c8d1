/*
 * Drives the settings screen and the chat guide under Robolectric. The settings activity is set up
 * and its first list row is clicked. The intent that click records is then used to build the guide
 * activity. The guide's pager and start button are checked page by page. The main looper is idled
 * after each page change, so layout and pager callbacks have run before the next assertion.
 */
package com.melnevex.garvato.flow.guide

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Guides: the settings' chat tip opens the chat guide, which pages through three pages and offers "start" on the last one, which closes it. */
@RunWith(RobolectricTestRunner::class)
class GuideJobTest {

    @Test
    fun pagesThroughTheChatGuide(): Unit = SeedUser.serve {
        // The finally block stops the global Koin context even when an assertion or a !! fails.
        try {
            val settings = Robolectric.buildActivity(GuideSettingActivity::class.java).setup().get()
            val menu = settings.findViewById<RecyclerView>(R.id.recycler_view_setting)
            // Idling the main looper lets the RecyclerView lay out its rows; before that,
            // findViewHolderForAdapterPosition(0) can return null and the !! would throw.
            shadowOf(Looper.getMainLooper()).idle()
            menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root_setting_item).performClick()
            // Robolectric records the started intent rather than opening the activity, so the
            // guide is built from that intent by hand below.
            val opened = shadowOf(settings).nextStartedActivity
            assertEquals(ChatGuideActivity::class.java.name, opened.component!!.className)

            val guide = Robolectric.buildActivity(ChatGuideActivity::class.java, opened).setup().get()
            val pager = guide.findViewById<ViewPager>(R.id.view_pager)
            val start = guide.findViewById<TextView>(R.id.btn_start)
            assertEquals(3, pager.adapter!!.count)
            assertEquals(View.GONE, start.visibility)
            assertEquals(guide.getString(R.string.start), start.text.toString())
            pager.currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, start.visibility)
            pager.currentItem = 2
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, start.visibility)
            start.performClick()
            assertTrue(guide.isFinishing)
        } finally {
            stopKoin()
        }
    }
}
