package com.melnevex.garvato.flow.achievement

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24, achievements, daily login and point history: today's reward is claimed once, and its points show in the balance and at the top of the point history. */
@RunWith(RobolectricTestRunner::class)
class DailyLoginJobTest {

    @Test
    fun claimsTodaysReward() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val before = user.getPoint().await().balance

        val claimed = user.claimDailyLoginRewarded().await()
        assertTrue(claimed.todayClaimed)
        assertEquals(1, claimed.loginStakes)
        assertThrows(Exception::class.java) { user.claimDailyLoginRewarded().await() }

        assertEquals(before + 5, user.getPoint().await().balance)
        assertEquals(5, user.getTransactionPoint(0, 20).await().first().amount)
    }
}
