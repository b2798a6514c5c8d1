/*
 * Exercises notifications with the teller and demo accounts. Each test acts as one account and
 * then signs in as the other to observe, because sign-in switches whose data the app and the
 * screens load. Screens are built with Robolectric and polled through SeedUser.pump until the
 * server's reply reaches them, and started activities are read from the shadow rather than
 * launched. The popup test starts the app through StartApp and waits until MainActivity's hub
 * reports itself connected before sending the follow, so the follow can arrive as an in-app popup.
 */
package com.melnevex.garvato.flow.leftdrawer.notification

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import com.melnevex.garvato.flow.leftdrawer.setting.NotificationSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.melnevex.garvato.utils.SharedPrefUtils

/**
 * Notifications and their settings: a new follower reaches the user's notification list, counted unread in its header,
 * "read all" clears the count, and a kind turned off on the settings screen stays off; with the app open, the follow shows at
 * once as a popup over the screen (the hub's in-app notification), and a tap on it follows its link.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    @Test
    fun aNewFollowerIsNotifiedAndReadAllClearsTheCount() = SeedUser.serve {
        // The follow is made as the teller, and the demo account is then signed in so the screen
        // below loads its notifications.
        val teller = SeedUser.signIn(SeedUser.TELLER)
        SeedUser.awaitSuspend { teller.userProvider.followUserV2(1001) }
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(MainNotificationActivity::class.java).setup().get()
        val list = screen.binding.recyclerviewNotification

        // The list, under its header's read-all count
        SeedUser.pump { header(list) == screen.getString(R.string.read_all) + "(1)" }
        // Row 0 is the header, so the first notification sits at row 1.
        assertEquals("New follower", SeedUser.rowAt(list, 1)!!.findViewById<TextView>(R.id.txt_alert_title).text.toString())
        SeedUser.rowAt(list, 0)!!.findViewById<View>(R.id.txt_read_all).performClick()
        // The header reads the read_all string followed by the unread count in brackets: (1) after
        // the follow, (0) once read-all is tapped.
        SeedUser.pump { header(list) == screen.getString(R.string.read_all) + "(0)" }
        // The toolbar's delete-all asks its question first
        screen.binding.toolbar.menu.performIdentifierAction(R.id.action_delete_all, 0)
        // Only the confirmation dialog's appearance is checked; the dialog is left unanswered.
        SeedUser.pump { SeedUser.dialogView(screen.getString(R.string.delete_all_notification_title)) != null }
    }

    /**
     * Null while row 0 is not yet bound, so a pump on it keeps polling instead of failing.
     */
    private fun header(list: RecyclerView): String? = SeedUser.rowAt(list, 0)?.findViewById<TextView>(R.id.txt_read_all)?.text?.toString()

    @Test
    fun aQuestionsLinkOpensItForItsTeller() = SeedUser.serve {
        // The question is created as the demo user, and its id builds the link the teller opens
        // below.
        val question = SeedUser.signIn(SeedUser.DEMO).sendQuestion(SendQuestionBodyModel(1, "", "Is the new job right for me?", false, emptyList(), false, null, 0), false, false).await()
        SeedUser.signIn(SeedUser.TELLER)
        val screen = Robolectric.buildActivity(MainNotificationActivity::class.java).setup().get()
        // A row's tap hands its link on here; the open question passes the priority-queue check.
        screen.onAlertItemClick("garvato://question/${question.id}")
        // peekNextStartedActivity leaves the intent in the queue, so repeated polls all see it.
        SeedUser.pump { shadowOf(screen).peekNextStartedActivity()?.component?.className == AnswerQuestionActivity::class.java.name }
    }

    @Test
    fun aKindTurnedOffOnTheSettingsScreenStaysOff() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        // Polls until switchService is on, and only then reads switchChat, which is expected on
        // before the tap.
        SeedUser.pump { screen.binding.switchService.isChecked }
        assertTrue(screen.binding.switchChat.isChecked)
        screen.binding.switchChat.performClick()
        SeedUser.pump { !screen.binding.switchChat.isChecked }

        // A second, freshly built screen reads the setting back, so the off state must come from
        // what was stored, not from the first screen's views.
        val again = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        SeedUser.pump { again.binding.switchService.isChecked }
        assertFalse(again.binding.switchChat.isChecked)
    }

    @Test
    fun aFollowShowsAPopupOverTheScreenWhoseTapFollowsItsLink() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        SeedUser.signIn(SeedUser.DEMO)
        // Marks the intro as seen, so the launch below can be cast to MainActivity.
        SharedPrefUtils.saveIntroShowAlready(app, true)
        StartApp.start { launcher ->
            val main = StartApp.launch(StartApp.awaitNextActivity(launcher)!!) as MainActivity
            // The follow is sent only after the hub reports itself connected.
            SeedUser.pump { app.appContext.signalRServiceLiveData.value?.serviceLocalBinder?.service?.hub?.isHubConnected == true }
            val teller = SeedUser.signIn(SeedUser.TELLER)
            SeedUser.awaitSuspend { teller.userProvider.followUserV2(1001) }
            SeedUser.signIn(SeedUser.DEMO)

            var popup: PopupWindow? = null
            // The check also stores the showing popup in popup for the lines below.
            SeedUser.pump { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }.also { popup = it } != null }
            val view = popup!!.contentView
            assertEquals("New follower", view.findViewById<TextView>(R.id.txt_title).text.toString())
            assertEquals("Mor Somchai follows you.", view.findViewById<TextView>(R.id.txt_message).text.toString())
            // A tap: the finger goes down and up on the popup without moving.
            val container = view.findViewById<View>(R.id.content_container)
            // Both events share the same down time and point, with the up 50 ms after the down,
            // which the container receives as one tap.
            val time = SystemClock.uptimeMillis()
            container.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
            container.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
            // The selected bottom tab changing to the profile tab shows that the follow's link was
            // followed.
            SeedUser.pump { main.binding.bottomNavigationView.selectedItemId == R.id.item_tab_profile }
        }
    }
}
