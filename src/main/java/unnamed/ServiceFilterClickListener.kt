/*
 * Click listener for the buttons of the service filter dialog: kind 0 sends the current sort,
 * price, period and category to the apply listener if one is set, kind 1 dismisses the dialog, and
 * any other kind resets every filter to its default.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.servicefilter.dialog.ServiceFilterToolDialog

class ServiceFilterClickListener(private val dialog: ServiceFilterToolDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dialog.onApplyFilterListener?.onApplyFilter(dialog.sortBy, dialog.priceFilter, dialog.periodFilter, dialog.categoryId)
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                // Listeners are detached first because clearCheck notifies them, and they would
                // write the cleared selections back into the dialog's state during the reset.
                dialog.binding.radioGroupSortBy.setOnCheckedChangeListener(null)
                dialog.binding.radioGroupPrice.setOnCheckedChangeListener(null)
                dialog.binding.radioGroupPeriod.setOnCheckedChangeListener(null)
                dialog.binding.radioGroupCategory.setOnCheckedChangeListener(null)
                dialog.binding.radioGroupSortBy.clearCheck()
                dialog.binding.radioGroupPrice.clearCheck()
                dialog.binding.radioGroupPeriod.clearCheck()
                dialog.binding.radioGroupCategory.clearCheck()
                dialog.sortBy = dialog.defaultSortBy
                dialog.priceFilter = dialog.defaultPriceFilter
                dialog.periodFilter = dialog.defaultPeriodFilter
                dialog.categoryId = dialog.defaultCategoryId
                dialog.updateSortSelection()
                dialog.updatePriceSelection()
                dialog.updatePeriodSelection()
                dialog.populateCategories()
                dialog.updateApplyButton()
                // Listeners are bound again only after the state and the views match the defaults.
                dialog.bindListeners()
            }
        }
    }
}
