/*
 * Maps each inventory screen state to view changes on the fragment. An item list fills the tab
 * adapter and may move the pager, select mode switches controls on or off, loading shows a Lottie
 * dialog, and an error fills and shows the error view. Each branch reads the fragment's binding
 * when it is invoked, so it needs the fragment's view to exist. Any state that none of the four
 * checks matches does nothing.
 */
package unnamed

import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel
import com.melnevex.garvato.R

class InventoryStateObserver(
    private val fragment: InventoryFragment
) : (InventoryActivityViewModel.StateUi) -> Unit {
    override fun invoke(state: InventoryActivityViewModel.StateUi) {
        if (state is InventoryActivityViewModel.StateUi.ShowItem) {
            val binding = fragment.binding
            binding.errorView.gone()
            fragment.dismissLottieLoadingDialog()
            // A target category of -1 means none, so the full list is kept. When the fragment is
            // shown as a dialog with a target set, only matching items remain: target 7 over ids
            // 3, 7 and 9 leaves just 7.
            val items = if (!fragment.isShownAsDialog() || fragment.viewModel.targetCategoryId == -1) {
                state.item
            } else {
                val targetId = fragment.viewModel.targetCategoryId
                state.item.filter { it.id == targetId }
            }
            fragment.tabAdapter.submitList(items, DispatchRunnable4(14, fragment, items))
            val targetCategoryId = fragment.viewModel.targetCategoryId
            // The pager moves to the target's index in the submitted list. If the id is missing,
            // indexOfFirst gives -1, which becomes null, so the current page stays.
            if (targetCategoryId != -1) {
                val position = items.indexOfFirst { it.id == targetCategoryId }
                val validPosition = if (position == -1) null else position
                validPosition?.let { pos ->
                    fragment.binding.pager.currentItem = pos
                }
            }
        } else if (state is InventoryActivityViewModel.StateUi.ChangeSelectMode) {
            fragment.binding.errorView.gone()
            fragment.enableOrDisableViewOnSelectMode(state.isSelectMode)
        } else if (state is InventoryActivityViewModel.StateUi.Loading) {
            fragment.binding.errorView.gone()
            fragment.showLottieLoadingDialog()
        } else if (state is InventoryActivityViewModel.StateUi.ShowError) {
            // The dialog is dismissed before the error view gets its title, message and retry text
            // and becomes visible.
            fragment.dismissLottieLoadingDialog()
            val binding = fragment.binding
            val errorView = binding.errorView
            errorView.title = fragment.getString(R.string.common_sorry_label)
            errorView.message = fragment.getString(R.string.something_went_wrong_and_try_again)
            errorView.textButton = fragment.getString(R.string.common_try_again_button)
            errorView.visible()
        }
    }
}
