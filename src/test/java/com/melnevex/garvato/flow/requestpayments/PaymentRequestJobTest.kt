package com.melnevex.garvato.flow.requestpayments

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34, payment requests: a teller asks a user for coins in chat, the user pays it once, and the request reads paid (as ChatActivity sends and accepts it). */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestJobTest {

    @Test
    fun paysARequest(): Unit = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val teller = SeedUser.signIn(SeedUser.TELLER)
        teller.requestPaymentsProvider.requestCoin(user.user!!.userId, 30).await()
        val asked = teller.checkRequestCoinStatus(1).await()
        assertEquals(30, asked.amount)
        assertEquals(0, asked.status)

        user.requestPaymentsProvider.acceptRequestCoin(1).await()
        assertEquals(1, user.checkRequestCoinStatus(1).await().status)
        assertThrows(Exception::class.java) { user.requestPaymentsProvider.acceptRequestCoin(1).await() }
    }
}
