/*
 * Dispatches inventory screen callbacks by [kind]: item lists go to submitItems, dialog models to
 * bindDialogModel, and kind 4 runs the delete flow. Deletion chains two instances: the kind 4
 * instance dismisses the confirmation dialog, starts the delete on the view model and passes a
 * fresh kind 3 instance as the result callback. That instance leaves select mode and shows either
 * the new list or the empty view. Dialog models are filled in place, so the caller's object holds
 * the texts afterwards.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import com.melnevex.garvato.models.data.ItemInventoryUiData

/**
 * Callbacks of the inventory screen: [kind] 0, 1 and 3 receive item lists,
 * 2 and 5 build dialogs, 4 confirms the deletion.
 */
class ItemInventoryDialogLambda(
    private val fragment: ItemInventoryFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                submitItems(p1 as List<ItemInventoryUiData>)
            }

            1 -> {
                submitItems(p1 as List<ItemInventoryUiData>)
            }

            2 -> {
                bindDialogModel(p1 as SimpleDialogModel)
            }

            3 -> {
                submitItems(p1 as List<ItemInventoryUiData>)
            }

            // Here the argument is the confirmation dialog itself rather than data.
            4 -> {
                (p1 as DialogFragment).dismissAllowingStateLoss()
                // The kind 3 callback receives the list that remains after deletion and lands in
                // the last branch of submitItems.
                fragment.itemViewModel.deleteInventories(
                    ItemInventoryDialogLambda(
                        fragment,
                        3
                    )
                )
            }

            else -> {
                bindDialogModel(p1 as SimpleDialogModel)
            }
        }
    }

    fun submitItems(items: List<ItemInventoryUiData>) {
        when (kind) {
            0 -> {
                fragment.dismissLottieLoadingDialog()
                fragment.adapter.submitList(items)
            }
            1 -> {
                fragment.dismissLottieLoadingDialog()
                fragment.adapter.submitList(items)
            }
            else -> {
                // result of the deletion: leave select mode and refresh the list
                fragment.dismissLottieLoadingDialog()
                fragment.adapter.changeSelectMode()
                // For an empty result the empty view is shown and the adapter is not given the
                // list.
                if (items.isEmpty()) {
                    fragment.showEmptyView()
                } else {
                    fragment.adapter.submitList(items)
                }
            }
        }
    }

    fun bindDialogModel(alertDialogModel: SimpleDialogModel) {
        when (kind) {
            2 -> {
                alertDialogModel.apply {
                    imageResId = R.drawable.ic_red_trash
                    // The title reads the view model's selected count when the dialog is built;
                    // with 3 selected items the label is formatted with 3.
                    title =
                        fragment.getString(
                            R.string.inventory_count_selected_label,
                            fragment.itemViewModel.selectedItemCount
                        )
                    priorityButton = PriorityThemeButtonDialog.HIGH
                    message = fragment.getString(R.string.inventory_des_dialog_remove_label)
                    positiveTitle = fragment.getString(R.string.common_delete_label)
                    negativeTitle = fragment.getString(R.string.common_cancel_label)
                }
            }

            else -> {
                // Every kind other than 2 gets the generic error dialog, which sets only a close
                // button title.
                alertDialogModel.apply {
                    title = fragment.getString(R.string.common_sorry_label)
                    message = fragment.getString(R.string.common_api_error_description_label)
                    imageResId = R.drawable.ic_avatar_sad
                    positiveTitle = fragment.getString(R.string.close)
                }
            }
        }
    }
}
