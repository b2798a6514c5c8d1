/*
 * Routes clicks on the item inventory screen by index: 0 opens a simple dialog, 1 toggles the
 * adapter's select mode, and any other index retries loading the inventory.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment

class ItemInventoryClickListener(private val mItemInventoryFragment: ItemInventoryFragment, private val mIndex: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            when (mIndex) {
                // The first two callbacks are ItemInventoryDialogLambda with indices 2 and 4; the
                // third dismisses the dialog it receives.
                0 -> mItemInventoryFragment.showSimpleDialog(
                    ItemInventoryDialogLambda(mItemInventoryFragment, 2),
                    ItemInventoryDialogLambda(mItemInventoryFragment, 4),
                    { it.dismiss() }
                )
                1 -> mItemInventoryFragment.adapter.run {
                    changeSelectMode()
                }
                else -> {
                    // The error view is hidden before refetching, so a retry does not keep the old
                    // error on screen.
                    mItemInventoryFragment.binding.errorView.invisible()
                    mItemInventoryFragment.itemViewModel.fetchItemInventory()
                }
            }
        }
}
