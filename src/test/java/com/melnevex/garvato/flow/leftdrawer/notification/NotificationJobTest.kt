package com.melnevex.garvato.flow.leftdrawer.notification

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.flow.leftdrawer.setting.NotificationSettingActivity
import com.melnevex.garvato.utils.ResultLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 14, notifications and their settings: a new follower reaches the user's notification list unread, "read all" clears the count, and a kind turned off on the settings screen stays off. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    @Test
    fun aNewFollowerIsNotifiedAndReadAllClearsTheCount() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        SeedUser.awaitSuspend { teller.userProvider.followUserV2(1001) }
        SeedUser.signIn(SeedUser.DEMO)
        val notifications = SeedUser.koin<MainNotificationViewModel>()

        notifications.fetchNotificationList()
        val list = SeedUser.await(notifications.getNotificationList()) { it !is ResultLoading }.item()!!
        assertEquals("New follower", list.single().title)
        notifications.fetchUnreadNotificationCount()
        val unread = SeedUser.await(notifications.getUnreadNotificationCount()) { true }
        assertEquals(1, unread.item())

        notifications.readAllNotification()
        SeedUser.await(notifications.getReadAllNotification()) { it !is ResultLoading }.item()
        notifications.fetchUnreadNotificationCount()
        assertEquals(0, SeedUser.await(notifications.getUnreadNotificationCount()) { it !== unread }.item())
    }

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
