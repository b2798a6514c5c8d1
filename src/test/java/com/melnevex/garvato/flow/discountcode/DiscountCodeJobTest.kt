package com.melnevex.garvato.flow.discountcode

import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountCodesUseCase
import com.melnevex.garvato.flow.discountcode.domain.InsertDiscountCodeUseCase
import com.melnevex.garvato.flow.discountcode.domain.PurchaseDiscountPackageUseCase
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Discount codes: a code the user keys in and a package bought with coins land in the user's codes for the service; the drawer's discount code screen refuses the same code again with its reason and its own code. */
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
        // The same code a second time, keyed in on the drawer's screen, is refused: the dialog reads why, and its code.
        val main = SeedUser.main(R.id.item_tab_home)
        SeedUser.clickDrawerRow(main, DrawerMenuType.DISCOUNT_CODE)
        val screen = SeedUser.started<MyDiscountCodeActivity>(main).fragment<MyDiscountCodeFragment>()
        screen.binding.edtDiscountCode.setText("TAROT10")
        screen.binding.addCodeButton.performClick()
        SeedUser.pump { SeedUser.dialogView("The code is already yours") != null }
        val texts = SeedUser.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), ErrorCode.DISCOUNT_CODE_IS_ALREADY_KEPT.getCodeString() in texts && "null" !in texts)
    }
}
