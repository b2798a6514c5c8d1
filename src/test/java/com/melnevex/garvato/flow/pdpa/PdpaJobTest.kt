package com.melnevex.garvato.flow.pdpa

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.flow.pdpa.ui.SettingPdpaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PDPA consent: a user who has answered nothing is sent to the PDPA page at the start, accepts the required agreement, declines the optional one, goes on to the main screen, and the settings' PDPA page shows both answers. */
@RunWith(RobolectricTestRunner::class)
class PdpaJobTest {

    @Test
    fun theAnswersGivenOnThePdpaPageShowInTheSettings() = SeedUser.serve {
        SeedUser.signIn(SeedUser.SUPPORT)
        StartApp.start { splash -> answer(splash) }
    }

    private fun answer(splash: Activity) {
        val pdpaIntent = StartApp.awaitNextActivity(splash)!!
        assertEquals(MainPdpaActivity::class.java.name, pdpaIntent.component!!.className)
        val pdpa = Robolectric.buildActivity(MainPdpaActivity::class.java, pdpaIntent).setup().get()

        // The required agreement: ticked, it can be submitted once it is read to the end
        val scroll = page(pdpa, R.id.scroll_view) as ScrollView
        val submit = pdpa.findViewById<View>(R.id.submit_text_view)
        val box = pdpa.findViewById<CheckBox>(R.id.check_box)
        box.performClick()
        assertFalse(submit.isEnabled)
        box.performClick()
        SeedUser.scrollToEnd(scroll)
        box.performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()

        // The optional one, declined
        val consents = page(pdpa, R.id.rcv) as RecyclerView
        val submitConsents = pdpa.findViewById<View>(R.id.submit_text_view)
        SeedUser.rowAt(consents, 0)!!.findViewById<View>(R.id.decline_radio).performClick()
        // Every agreement answered, the required one included, the answers can be submitted
        assertTrue(submitConsents.isEnabled)
        submitConsents.performClick()
        SeedUser.pump { pdpa.isFinishing }

        // The splash goes on to the main screen, not to the PDPA page again
        shadowOf(splash).receiveResult(pdpaIntent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, StartApp.awaitNextActivity(splash)!!.component!!.className)

        // Settings -> PDPA asks the PDPA screen first, which has nothing left to ask and closes
        val settings = Robolectric.buildActivity(SettingPdpaActivity::class.java).setup().get()
        val ask = shadowOf(settings).nextStartedActivity
        val again = Robolectric.buildActivity(MainPdpaActivity::class.java, ask).setup().get()
        SeedUser.pump { again.isFinishing }
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, null)
        SeedUser.pump { settings.adapter.itemCount == 2 }
        assertEquals(mapOf(1 to true, 2 to false), settings.adapter.currentList.associate { it.agreement.id to it.agreement.isAccepted })
    }

    /** The view of the page (fragment) that MainPdpaActivity shows, once it shows. */
    private fun page(activity: Activity, id: Int): View {
        SeedUser.pump { activity.findViewById<View>(id)?.isShown == true }
        return activity.findViewById(id)
    }
}
