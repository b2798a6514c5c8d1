package com.melnevex.garvato.flow.portune.playstore

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11, buy coins: GooglePlayBillingViewModel gets the purchase payload from the server; a store purchase it sends for recharge stays unpaid, and no coins are added. */
@RunWith(RobolectricTestRunner::class)
class CoinPurchaseJobTest {

    @Test
    fun storePurchaseStaysUnpaid() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val before = user.coins()

        val billing = SeedUser.koin<GooglePlayBillingViewModel>()
        assertTrue(SeedUser.await(billing.generatedPayload) { true } is ResultSuccess)
        assertTrue(billing.developPayload.isNotEmpty())

        billing.rechargeCoin("""{"orderId":"GPA.1","productId":"coin_100","purchaseToken":"token-1","obfuscatedAccountId":"${billing.developPayload}"}""", "signature")
        assertTrue(SeedUser.await(billing.rechargeCoin) { true } is ResultFailed)
        assertEquals(before, user.coins())
    }
}
