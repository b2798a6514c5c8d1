package com.melnevex.garvato.flow.donate

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.services.model.enums.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10, donate coins: the tip that DonateController sends moves the giver's coins to the teller; more than the giver has is refused. */
@RunWith(RobolectricTestRunner::class)
class DonateJobTest {

    @Test
    fun donationMovesCoinsToTheTeller() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        val tellerId = teller.user!!.userId
        val tellerBefore = teller.coins()
        val giver = SeedUser.signIn(SeedUser.DEMO)
        val giverBefore = giver.coins()

        giver.sendTips(tellerId, "50", ProductType.TIP, "tip-1").await()
        assertThrows(Exception::class.java) { giver.sendTips(tellerId, giverBefore.toString(), ProductType.TIP, "tip-2").await() }

        assertEquals(giverBefore - 50, giver.coins())
        assertEquals(tellerBefore + 50, SeedUser.signIn(SeedUser.TELLER).coins())
    }
}
