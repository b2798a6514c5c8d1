package com.melnevex.garvato.flow.announce

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.dialog.PopupQueueController
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.PopUpType
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Announcements: the home tab's popup queue shows the server's announcement in its dialog, which counts the view, and a tap on its picture counts a click; within its duration it is not shown again. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementJobTest {

    @Test
    fun thePopupQueueShowsTheAnnouncementWhichCountsItsViewAndTap() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The home tab's queue, at its announcement
        PopupQueueSingleton.getQueue(PopUpPageTag.HORO).apply { clear(); offer(PopUpType.AD) }
        val queue = PopupQueueController(PopUpPageTag.HORO, host, host.supportFragmentManager, CompositeDisposable())
        queue.showNextPopup()

        SeedUser.pump { (host.supportFragmentManager.findFragmentByTag("AnnouncementDialogFragment") as AnnouncementDialogFragment?)?.dialog?.isShowing == true }
        val dialog = host.supportFragmentManager.findFragmentByTag("AnnouncementDialogFragment") as AnnouncementDialogFragment
        assertEquals("Welcome to the new season", dialog.announceModel!!.title)
        dialog.dialog!!.findViewById<View>(R.id.image_popup).performClick()

        var counted = dialog.announceModel!!
        SeedUser.pump { counted = user.getAnnouncement(0).await(); counted.clickCount == 1 }
        assertEquals(1, counted.viewCount)
        // Closed, the queue goes on to its next popup
        dialog.dialog!!.findViewById<View>(R.id.image_exit_popup).performClick()
        SeedUser.pump { !queue.popupShowing }

        // Within its duration (a day), the next turn of the queue doesn't show it again (the time shown is kept to the second)
        Thread.sleep(1100)
        PopupQueueSingleton.getQueue(PopUpPageTag.HORO).offer(PopUpType.AD)
        queue.showNextPopup()
        SeedUser.pump { !queue.popupShowing }
        assertNull(host.supportFragmentManager.findFragmentByTag("AnnouncementDialogFragment"))
    }
}
