package com.melnevex.garvato.flow.leftdrawer.redeem

import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Redeem a code: the drawer's redeem row (shown for the store's coupon gateway) opens the screen; a code credits its coins once, again or unknown it is refused with the server's message. */
@RunWith(RobolectricTestRunner::class)
class RedeemJobTest {

    /** The dialog that submitting the code leads to. */
    private fun submit(screen: RedeemActivity, code: String): SweetAlertDialog {
        val before = ShadowDialog.getLatestDialog()
        screen.getBinding().edtCode.setText(code)
        screen.getBinding().btnSubmit.performClick()
        SeedUser.pump { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog() is SweetAlertDialog }
        return (ShadowDialog.getLatestDialog() as SweetAlertDialog).also { it.dismiss() }
    }

    @Test
    fun aCodeCreditsItsCoinsOnceFromTheDrawersRedeemRow() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val before = user.coins()
        val main = SeedUser.main(R.id.item_tab_home)
        SeedUser.clickDrawerRow(main, DrawerMenuType.REDEEM)
        val screen = SeedUser.started<RedeemActivity>(main)

        assertEquals(SweetAlertDialog.SUCCESS_TYPE, submit(screen, "WELCOME100").alertType)
        assertEquals(before + 100, user.coins())

        SeedUser.clickDrawerRow(main, DrawerMenuType.REDEEM)
        val again = SeedUser.started<RedeemActivity>(main)
        assertEquals("You already used this code", submit(again, "WELCOME100").contentText)
        assertEquals("Unknown code NOSUCHCODE", submit(again, "NOSUCHCODE").contentText)
        assertEquals(before + 100, user.coins())
    }
}
