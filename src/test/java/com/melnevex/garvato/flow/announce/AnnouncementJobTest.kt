package com.melnevex.garvato.flow.announce

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 30, announcements: the server's announcement shows in its dialog, which counts the view, and a tap on its picture counts a click. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementJobTest {

    @Test
    fun theAnnouncementCountsItsViewAndTheTapOnItsPicture() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val announcement = user.getAnnouncement(0).await()
        assertEquals("Welcome to the new season", announcement.title)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AnnouncementDialogFragment().apply { announceModel = announcement }
        dialog.show(host.supportFragmentManager, "announcement")
        SeedUser.pump { dialog.dialog != null }
        dialog.dialog!!.findViewById<View>(R.id.image_popup).performClick()

        var counted = announcement
        SeedUser.pump { counted = user.getAnnouncement(0).await(); counted.clickCount == 1 }
        assertEquals(1, counted.viewCount)
    }
}
