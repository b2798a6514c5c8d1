package com.melnevex.garvato.flow.discountcode

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountCodesUseCase
import com.melnevex.garvato.flow.discountcode.domain.InsertDiscountCodeUseCase
import com.melnevex.garvato.flow.discountcode.domain.PurchaseDiscountPackageUseCase
import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.utils.ResultFailed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23, discount codes: a code the user keys in and a package bought with coins land in the user's codes for the service. */
@RunWith(RobolectricTestRunner::class)
class DiscountCodeJobTest {

    @Test
    fun keysInACodeAndBuysAPackage() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val insert = koin<InsertDiscountCodeUseCase>()
        awaitSuspend { insert.execute(InsertDiscountCodeRequest("TAROT10", "1")) }.item()
        assertEquals(true, awaitSuspend { koin<PurchaseDiscountPackageUseCase>().execute(PurchaseDiscountPackageRequest("pk-1")) }.item())

        val codes = awaitSuspend { koin<FetchDiscountCodesUseCase>().execute(1, 0) }.item()!!.map { it.code!! }
        assertEquals(4, codes.size)
        assertTrue(codes.all { it.startsWith("TAROT10") })
        // The same code a second time is refused.
        assertTrue(awaitSuspend { insert.execute(InsertDiscountCodeRequest("TAROT10", "1")) } is ResultFailed)
    }
}
