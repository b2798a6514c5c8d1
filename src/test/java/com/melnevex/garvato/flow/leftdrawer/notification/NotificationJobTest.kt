package com.melnevex.garvato.flow.leftdrawer.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.leftdrawer.setting.NotificationSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 14, notifications and their settings: a new follower reaches the user's notification list, counted unread in its header, "read all" clears the count, and a kind turned off on the settings screen stays off. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    @Test
    fun aNewFollowerIsNotifiedAndReadAllClearsTheCount() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        SeedUser.awaitSuspend { teller.userProvider.followUserV2(1001) }
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(MainNotificationActivity::class.java).setup().get()
        val list = screen.binding.recyclerviewNotification

        // The list, under its header's read-all count
        SeedUser.pump { header(list) == screen.getString(R.string.read_all) + "(1)" }
        assertEquals("New follower", SeedUser.rowAt(list, 1)!!.findViewById<TextView>(R.id.txt_alert_title).text.toString())
        SeedUser.rowAt(list, 0)!!.findViewById<View>(R.id.txt_read_all).performClick()
        SeedUser.pump { header(list) == screen.getString(R.string.read_all) + "(0)" }
    }

    private fun header(list: RecyclerView): String? = SeedUser.rowAt(list, 0)?.findViewById<TextView>(R.id.txt_read_all)?.text?.toString()

    @Test
    fun aKindTurnedOffOnTheSettingsScreenStaysOff() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        SeedUser.pump { screen.binding.switchService.isChecked }
        assertTrue(screen.binding.switchChat.isChecked)
        screen.binding.switchChat.performClick()
        SeedUser.pump { !screen.binding.switchChat.isChecked }

        val again = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        SeedUser.pump { again.binding.switchService.isChecked }
        assertFalse(again.binding.switchChat.isChecked)
    }
}
