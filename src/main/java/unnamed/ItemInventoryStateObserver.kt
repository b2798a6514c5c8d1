/*
 * Maps each item-inventory state to fragment UI. Shown items fill the adapter and clear the
 * category badge in the activity view model. Count updates and clears drive the bottom button,
 * while error, empty, loading and error-dialog states switch dialogs and views. Any state that
 * none of the checks matches does nothing.
 */
package unnamed

import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

class ItemInventoryStateObserver(
    private val fragment: ItemInventoryFragment
) : (ItemInventoryViewModel.StateUi) -> Unit {
    override fun invoke(state: ItemInventoryViewModel.StateUi) {
        if (state is ItemInventoryViewModel.StateUi.ShowItem) {
            fragment.dismissLottieLoadingDialog()
            fragment.binding.errorView.invisible()
            fragment.adapter.submitList(state.items)
            // The badge is cleared under this fragment's catId once its items have been submitted.
            fragment.activityViewModel.clearBadge(fragment.itemViewModel.catId)
        } else if (state is ItemInventoryViewModel.StateUi.UpdateCountItem) {
            fragment.setUiButtonBottom(state.selectedCount)
        } else if (state is ItemInventoryViewModel.StateUi.ClearItemSelected) {
            // Clearing the selection resets the bottom button to a count of zero before the
            // refreshed list goes in.
            fragment.setUiButtonBottom(0)
            fragment.adapter.submitList(state.items)
        } else if (state is ItemInventoryViewModel.StateUi.ShowError) {
            fragment.dismissLottieLoadingDialog()
            fragment.showErrorView()
        } else if (state is ItemInventoryViewModel.StateUi.ShowEmpty) {
            fragment.dismissLottieLoadingDialog()
            // The adapter is emptied first, so no old rows remain behind the empty view.
            fragment.adapter.submitList(emptyList())
            fragment.showEmptyView()
        } else if (state is ItemInventoryViewModel.StateUi.Loading) {
            fragment.showLottieLoadingDialog()
        } else if (state is ItemInventoryViewModel.StateUi.ShowErrorDialog) {
            fragment.dismissLottieLoadingDialog()
            fragment.showErrorDialog()
        }
    }
}
