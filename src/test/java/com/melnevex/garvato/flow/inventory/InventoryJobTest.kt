package com.melnevex.garvato.flow.inventory

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.coins
import com.melnevex.garvato.flow.inventory.activity.InventoryActivity
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryFilterBottomSheetDialogFragment
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetDialogFragment
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.models.response.ItemInventoryStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Inventory: tapping an unclaimed gift claims it (its coins are credited) and shows it claimed; a claimed frame's button
 * puts it on and its row then offers to take it off; the filter goes to "expired" (none) and back to "unused", and the screen comes back, listing the one item each time.
 */
@RunWith(RobolectricTestRunner::class)
class InventoryJobTest {

    /** Turns the screen to the category's page (the tabs' order: frames, gifts) and taps its one item; gives the detail sheet that opens. */
    private fun tapItem(screen: InventoryActivity, page: Int): Pair<ItemInventoryFragment, InventoryDetailBottomSheetDialogFragment> {
        val inventory = screen.supportFragmentManager.fragments.filterIsInstance<InventoryFragment>().single()
        SeedUser.pump { (inventory.binding.pager.adapter?.itemCount ?: 0) > page }
        inventory.binding.pager.currentItem = page
        var items: ItemInventoryFragment? = null
        SeedUser.pump {
            // The pager's page fragment (FragmentStateAdapter's tag), once it lists its item
            items = inventory.childFragmentManager.findFragmentByTag("f$page") as ItemInventoryFragment?
            items?.isResumed == true && items?.binding?.rcv?.findViewHolderForAdapterPosition(0) != null
        }
        items!!.binding.rcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var sheet: InventoryDetailBottomSheetDialogFragment? = null
        SeedUser.pump { sheet = items!!.childFragmentManager.fragments.filterIsInstance<InventoryDetailBottomSheetDialogFragment>().lastOrNull(); sheet?.view != null }
        return items!! to sheet!!
    }

    @Test
    fun aClaimedGiftCreditsItsCoinsAndAClaimedFrameIsPutOn() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val before = user.coins()
        val screen = Robolectric.buildActivity(InventoryActivity::class.java).setup().get()

        val (gifts, gift) = tapItem(screen, 1)
        assertEquals(ItemInventoryStatus.CLAIM, gift.item.status)
        assertEquals(ItemInventoryStatus.CLAIM, gifts.adapter.currentList.single().status)
        assertEquals(before + 10, user.coins())

        val (frames, frame) = tapItem(screen, 0)
        frame.requireView().findViewById<View>(R.id.button).performClick()
        SeedUser.pump { frames.adapter.currentList.single().status == ItemInventoryStatus.USED }
        // The frame worn, its row offers to take it off
        val label = { SeedUser.rowAt(frames.binding.rcv, 0)!!.findViewById<TextView>(R.id.bottom_label_text_view).text.toString() }
        SeedUser.pump { label() == screen.getString(R.string.inventory_unequipment_item_label) }
    }

    @Test
    fun theFilterGoesBackAndForth() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val controller = Robolectric.buildActivity(InventoryActivity::class.java).setup()
        val inventory = controller.get().supportFragmentManager.fragments.filterIsInstance<InventoryFragment>().single()
        var items: ItemInventoryFragment? = null
        val listed = {
            items = inventory.childFragmentManager.findFragmentByTag("f0") as ItemInventoryFragment?
            // Laid out as the screen draws it, with what the adapter holds
            items?.let { SeedUser.rowAt(it.binding.rcv, 0) } != null
        }
        SeedUser.pump(listed)
        for (filter in listOf(R.id.rdo_expired, R.id.rdo_unused)) {
            // The filter button takes one tap in two seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            inventory.binding.filterImageView.performClick()
            SeedUser.idle()
            val sheet = inventory.childFragmentManager.fragments.filterIsInstance<InventoryFilterBottomSheetDialogFragment>().single()
            sheet.binding.radioGroupFilter.check(filter)
            sheet.binding.submitButton.performClick()
            SeedUser.pump { items!!.adapter.currentList.size == (if (filter == R.id.rdo_expired) 0 else 1) && SeedUser.rowAt(items!!.binding.rcv, 0) == null == (filter == R.id.rdo_expired) }
        }
        // Back on the screen, its items are fetched again (a fresh list shown), not added again
        val shown = items!!.itemViewModel.statUi.value
        controller.pause().resume()
        SeedUser.pump { items!!.itemViewModel.statUi.value.let { it !== shown && it is ItemInventoryViewModel.StateUi.ShowItem } }
        SeedUser.pump(listed)
        assertEquals(listOf("Golden frame"), items!!.adapter.currentList.map { it.title })
    }
}
