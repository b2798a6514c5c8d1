package unnamed

import android.view.View
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment

class ItemInventoryClickListener(private val mItemInventoryFragment: ItemInventoryFragment, private val mIndex: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            // Index 0 asks for confirmation, 1 toggles selection mode and any other index retries
            // loading.
            when (mIndex) {
                0 -> mItemInventoryFragment.showSimpleDialog(
                    ItemInventoryDialogAction(mItemInventoryFragment, 2),
                    ItemInventoryDialogAction(mItemInventoryFragment, 4),
                    SharedLambdas.simpleDialogCallback
                )
                1 -> mItemInventoryFragment.mAdapter.run {
                    changeSelectMode()
                }
                else -> {
                    // The error view is hidden before refetching, so a retry does not keep showing
                    // the old error.
                    mItemInventoryFragment.binding.errorView.invisible()
                    mItemInventoryFragment.viewModel.fetchItemInventory()
                }
            }
        }
}
