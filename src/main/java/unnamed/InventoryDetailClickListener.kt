/*
 * Click handler for the inventory detail bottom sheet: index 0 only closes the sheet, any other
 * index closes it and then hands the sheet's item to its listener.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetDialogFragment

// Dismiss Bottom Sheet
class InventoryDetailClickListener(private val mInventoryDetailBottomSheetDialogFragment: InventoryDetailBottomSheetDialogFragment, private val mIndex: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when (mIndex) {
                0 -> navigate(mInventoryDetailBottomSheetDialogFragment)
                else -> selectEquipment()
            }
        }

        private fun navigate(mInventoryDetailBottomSheetDialogFragment: InventoryDetailBottomSheetDialogFragment) {
            mInventoryDetailBottomSheetDialogFragment.run {
                    // Dismissing with state loss allowed avoids an exception when the click lands
                    // after the host has saved its state.
                    dismissAllowingStateLoss()
                }
        }

        private fun selectEquipment() {
            mInventoryDetailBottomSheetDialogFragment.run {
                    dismissAllowingStateLoss()
                    // With no listener set, the item is not reported and the sheet just closes.
                    listener?.run {
                        onButtonBottomSheetDetailClick(item)
                    }

                }
        }
}
