/*
 * Turns the inventory filter sheet's two radio-group selections into filter and sort enum values,
 * hands them to the sheet's submit listener and closes the sheet; kind 0 closes it without
 * submitting.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryFilterBottomSheetDialogFragment
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventorySortType

/**
 * Click handler of the inventory filter sheet: [kind] 0 closes the sheet,
 * any other value submits the selected filter and sort.
 */
class InventoryFilterClickListener(
    private val fragment: InventoryFilterBottomSheetDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }

            else -> {
                fragment.submitListener?.onSubmitFilterListener(
                    when (fragment.binding.radioGroupFilter.checkedRadioButtonId) {
                        fragment.binding.rdoAll.id -> ItemInventoryFilterType.ALL
                        fragment.binding.rdoUnused.id -> ItemInventoryFilterType.ACTIVE
                        fragment.binding.rdoExpired.id -> ItemInventoryFilterType.INACTIVE
                        else -> ItemInventoryFilterType.ALL
                    },
                    when (fragment.binding.radioGroupSort.checkedRadioButtonId) {
                        fragment.binding.rdoLatest.id -> ItemInventorySortType.LATEST
                        fragment.binding.rdoOldwest.id -> ItemInventorySortType.OLD
                        fragment.binding.rdoAlmostExpired.id -> ItemInventorySortType.ALMOST_EXPIRE
                        else -> ItemInventorySortType.LATEST
                    }
                )
                // The sheet closes after submitting even when no listener is set; the state-loss
                // variant avoids an exception if the host has already saved its state.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
