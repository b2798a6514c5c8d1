package com.melnevex.garvato.flow.leftdrawer.redeem

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.coins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16, redeem a code: the code that RedeemClickListener sends credits its coins once; a second use is refused. */
@RunWith(RobolectricTestRunner::class)
class RedeemJobTest {

    @Test
    fun codeCreditsItsCoinsOnce() = SeedUser.serve {
        val userContext = SeedUser.signIn(SeedUser.DEMO)
        val before = userContext.coins()

        assertEquals(100, userContext.sendRedeemCode("WELCOME100").await().amount)
        assertEquals(before + 100, userContext.coins())

        assertThrows(Exception::class.java) { userContext.sendRedeemCode("WELCOME100").await() }
        assertEquals(before + 100, userContext.coins())
    }
}
