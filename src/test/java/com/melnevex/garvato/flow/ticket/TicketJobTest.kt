package com.melnevex.garvato.flow.ticket

import android.content.Intent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * Tickets: the ask screen's countdown collects the ticket that is due, a second collect keeps it, its ticket button then
 * spends it on the question (no coins taken), and the next ticket comes only after the waiting time.
 */
@RunWith(RobolectricTestRunner::class)
class TicketJobTest {

    @Test
    fun aCollectedTicketPaysForAQuestion() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        val user = SeedUser.signIn(SeedUser.DEMO)
        val coins = user.coins()
        val service = user.getServicesById(1).await()
        val ask = Robolectric.buildActivity(AskQuestionActivity::class.java, Intent(app, AskQuestionActivity::class.java).putExtra("user_service_model", service))
            .setup().get()
        // The first ticket is due at once: the countdown (5 s past its time) collects it.
        SeedUser.pump { ask.freeCount == 1 }
        // TicketWorker, scheduled for the same time, collects again: the ticket stays held.
        assertEquals(1, user.redeemTicket().await().currentTicket)

        ask.binding.rootAnswerText.setText("Is this week lucky for me?")
        ask.findViewById<View>(R.id.inc_bottom_button).performClick()
        ask.findViewById<View>(R.id.btn_pay_by_ticket).performClick()
        SeedUser.pump { ask.isFinishing }

        assertEquals(coins, user.coins())
        // TicketWorker's collect before the next ticket's time is refused.
        assertThrows(Exception::class.java) { user.redeemTicket().await() }
        val balance = user.ticketBalance.await()
        assertEquals(0, balance.currentTicket)
        assertTrue(balance.nextTicketTime!!.after(Date(System.currentTimeMillis() + 23 * 3600_000L)))
    }
}
