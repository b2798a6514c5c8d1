package com.melnevex.garvato.flow.referral

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.referral.domain.ApplyReferralCodeUseCase
import com.melnevex.garvato.models.response.MyReferralCodeResponse
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.flow.referral.domain.FetchMyReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMyProgressUseCase
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** Job 17, referrals: a friend applies the owner's code once; the owner's progress counts the referral and its reward. */
@RunWith(RobolectricTestRunner::class)
class ReferralJobTest {

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun friendAppliesTheOwnersCodeOnce() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        val code = (SeedUser.awaitSuspend { koin<FetchMyReferralCodeUseCase>().execute() } as ResultSuccess<MyReferralCodeResponse>).item!!.referralCode!!

        SeedUser.signIn(SeedUser.DEMO)
        val apply = koin<ApplyReferralCodeUseCase>()
        assertTrue(SeedUser.awaitSuspend { apply.execute(code) } is ResultSuccess)
        assertTrue(SeedUser.awaitSuspend { apply.execute(code) } is ResultFailed)

        SeedUser.signIn(SeedUser.TELLER)
        val progress = (SeedUser.awaitSuspend { koin<FetchReferralMyProgressUseCase>().execute() } as ResultSuccess<ReferralMyProgressResponse>).item!!
        assertEquals(1, progress.referralCount)
        assertEquals(50, progress.receivedAmount)
    }
}
