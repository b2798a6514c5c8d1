/*
 * Opens PortuneActivity and reaches PlayStoreFragment, which sits in the child manager of the
 * activity's first fragment under the tag "play_store_fragment". Its first row is checked for the
 * coin amount and the store price. A click then starts a purchase that ends in
 * PendingPaymentDialogFragment. The user's coin balance is read before and after, to show that a
 * pending payment credits nothing.
 */
package com.melnevex.garvato.flow.portune.playstore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.playstore.dialog.PendingPaymentDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Buy coins: the coin shop lists the server's products with the store's details; a purchase answers unpaid, the app says so, and no coins are added. */
@RunWith(RobolectricTestRunner::class)
class CoinPurchaseJobTest {

    @Test
    fun aRowShowsItsDetailsAndItsPurchaseStaysUnpaid() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        // The balance before the purchase, to compare with at the end.
        val before = user.coins()

        val shop = Robolectric.buildActivity(PortuneActivity::class.java).setup().get()
        var store: PlayStoreFragment? = null
        SeedUser.pump {
            // The fragment is added asynchronously, so the lookup repeats inside the pump until it
            // finds it with a view.
            store = shop.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.findFragmentByTag("play_store_fragment") as? PlayStoreFragment
            store?.view != null
        }
        val rows = store!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun row() = rows.findViewHolderForAdapterPosition(0)?.itemView
        // The click needs both the store's price on the row and a non-empty developPayload from
        // the billing view model; clicking before either is ready would test a different path.
        SeedUser.pump { row()?.findViewById<TextView>(R.id.txt_price)?.text?.isNotEmpty() == true && store!!.billingViewModel.developPayload.isNotEmpty() }
        assertEquals("100 ${shop.getString(R.string.coin)}", row()!!.findViewById<TextView>(R.id.txt_coin_price).text.toString())
        assertEquals("฿ 100.00", row()!!.findViewById<TextView>(R.id.txt_price).text.toString())

        // Clicking the whole row starts the purchase.
        row()!!.findViewById<View>(R.id.itemView).performClick()
        var pending: PendingPaymentDialogFragment? = null
        SeedUser.pump {
            // The dialog fragment is added under its TAG to the store fragment's child manager;
            // waiting on isShowing makes sure it is on screen, not just added.
            pending = store!!.childFragmentManager.findFragmentByTag(PendingPaymentDialogFragment.TAG) as? PendingPaymentDialogFragment
            pending?.dialog?.isShowing == true
        }
        assertEquals(shop.getString(R.string.iap_google_play_pending_state_label),
            pending!!.dialog!!.findViewById<TextView>(R.id.title_text_view).text.toString())
        // A pending payment leaves the balance unchanged.
        assertEquals(before, user.coins())
    }
}
