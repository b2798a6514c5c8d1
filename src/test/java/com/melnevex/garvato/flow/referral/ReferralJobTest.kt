package com.melnevex.garvato.flow.referral

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.singleton.SingletonReferralInfo
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment
import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Referrals: from the drawer's referral row a friend keys in a code; a wrong one shows the server's message, the owner's
 * opens the referral screen. After signing up, the home tab offers the code; "later" says how many days are left for it.
 * The reward list, opened from the referral screen's coins with the network down, keeps its warning when a retry fails.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralJobTest {

    @Test
    fun aWrongCodeShowsItsMessageAndTheOwnersCodeOpensTheReferralScreen() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        SeedUser.clickDrawerRow(main, DrawerMenuType.REFERRAL)
        var dialog: InputReferralCodeDialogFragment? = null
        SeedUser.pump { dialog = main.supportFragmentManager.findFragmentByTag(InputReferralCodeDialogFragment.getTAG()) as InputReferralCodeDialogFragment?; dialog?.dialog != null }
        val binding = dialog!!.binding

        binding.referralCodeEdittext.setText("NOSUCHCODE")
        binding.bonusButton.performClick()
        SeedUser.pump { binding.errorMessageTextView.isVisible }
        assertEquals("No referral code NOSUCHCODE", binding.errorMessageTextView.text.toString())

        // The teller's code (REF and the teller's user id)
        binding.referralCodeEdittext.setText("REF1002")
        binding.bonusButton.performClick()
        // The friend's referral screen, with the silver coins that the friend got for the code
        SeedUser.pump { shadowOf(main).peekNextStartedActivity() != null }
        val referral = SeedUser.started<MainReferralActivity>(main)
        var coins: TextView? = null
        SeedUser.pump { coins = referral.findViewById(R.id.item_my_coin_count); coins?.text?.contains("-") == false }
        assertEquals(":silvercoin 20", coins!!.text.toString())
    }

    @Test
    fun laterSaysHowLongACodeMayWait() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        // As the first sign-in of a new account marks it
        SingletonReferralInfo.isFromRegister = true
        val main = SeedUser.main(R.id.item_tab_home)
        val home = main.fragment<WidgetHomeTabFragment>()
        var dialog: InputReferralCodeDialogFragment? = null
        SeedUser.pump { dialog = home.childFragmentManager.findFragmentByTag(InputReferralCodeDialogFragment.getTAG()) as InputReferralCodeDialogFragment?; dialog?.dialog != null }
        dialog!!.binding.laterButton.performClick()
        // The seed's thirty days (applyPeriodDays)
        SeedUser.pump { SeedUser.dialogView(main.getString(R.string.enter_referral_code_within_week).format(30)) != null }
    }

    @Test
    fun aFailedRetryOfTheRewardListKeepsItsWarning() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val referral = Robolectric.buildActivity(MainReferralActivity::class.java).setup().get()
        var coins: View? = null
        SeedUser.pump { coins = referral.findViewById(R.id.item_my_coin_image); coins?.isShown == true }
        server.stop()
        // The coins open the reward list, which cannot be fetched: its warning offers a retry
        coins!!.performClick()
        val rewards = referral.fragment<ReferralRewardListFragment>()
        val warning = rewards.requireView().findViewById<View>(R.id.warning_layout)
        SeedUser.pump { warning.isVisible }
        // The retry, still offline: the list loads again and fails again
        var retried = false
        rewards.referralAdapter.addLoadStateListener { if (it.refresh is LoadState.Loading) retried = true }
        rewards.requireView().findViewById<View>(R.id.warning_button).performClick()
        SeedUser.pump { retried && warning.isVisible }
        SeedUser.idle()
        assertTrue(warning.isVisible)
        assertFalse(rewards.requireView().findViewById<View>(R.id.recycler_view).isVisible)
    }
}
