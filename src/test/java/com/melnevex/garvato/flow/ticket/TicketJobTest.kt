package com.melnevex.garvato.flow.ticket

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33, tickets: a ticket is collected once (as AskQuestionActivity redeems it), and the next one only after the waiting time. */
@RunWith(RobolectricTestRunner::class)
class TicketJobTest {

    @Test
    fun collectsATicket() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        assertEquals(0, user.ticketBalance.await().currentTicket)

        assertEquals(1, user.redeemTicket().await().currentTicket)
        assertThrows(Exception::class.java) { user.redeemTicket().await() }
        assertEquals(1, user.ticketBalance.await().currentTicket)
    }
}
