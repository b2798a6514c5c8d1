package com.melnevex.garvato.flow.donate

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Donate coins: from a teller's post in the feed, the donate sheet sends a custom amount (its plus counts an emptied amount as 0), which moves the giver's coins to the teller; an amount over the balance gets the add-coin answer. */
@RunWith(RobolectricTestRunner::class)
class DonateJobTest {

    @Test
    fun aCustomAmountIsDonatedFromTheFeed() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        val tellerBefore = teller.coins()
        val giver = SeedUser.signIn(SeedUser.DEMO)
        val giverBefore = giver.coins()
        val main = SeedUser.main(R.id.item_tab_reading)
        val feed = main.fragment<TimelineListFragment>()
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { feed.timelineAdapter.currentList.any { it.item.id == "1" } }
        val row = feed.timelineAdapter.currentList.indexOfFirst { it.item.id == "1" }
        rows.scrollToPosition(row)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(row) != null }
        val donate = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.group_donate)

        fun donateCustom(amount: Int) {
            // A user's taps are seconds apart (the donate button takes one tap in two seconds)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            donate.performClick()
            val sheet = feed.donateController.bottomSheetDialog
            val coins = sheet.findViewById<RecyclerView>(R.id.donate_recycler_view)!!
            SeedUser.pump { coins.findViewHolderForAdapterPosition(4) != null }
            coins.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.btn_coin).performClick()
            val amountText = sheet.findViewById<EditText>(R.id.edt_edit_coin)!!
            // An emptied amount counts as 0, so plus makes it 1
            amountText.setText("")
            sheet.findViewById<View>(R.id.btn_increase_coin)!!.performClick()
            assertEquals("1", amountText.text.toString())
            amountText.setText(amount.toString())
            sheet.findViewById<View>(R.id.btn_edit_coin)!!.performClick()
            sheet.findViewById<View>(R.id.btn_donate)!!.performClick()
        }

        donateCustom(30)
        SeedUser.pump { giver.coins() == giverBefore - 30 }

        donateCustom(giverBefore)
        val addCoin = main.getString(R.string.tips_coin_not_enough)
        SeedUser.pump { ShadowDialog.getLatestDialog()?.let { addCoin in SeedUser.texts(it.window!!.decorView) } == true }
        assertEquals(giverBefore - 30, giver.coins())
        assertEquals(tellerBefore + 30, SeedUser.signIn(SeedUser.TELLER).coins())
    }
}
