/*
 * Shows one category's inventory items in a four-column grid, lets the user select items for
 * deletion, and opens a detail bottom sheet for a tapped item. bindView passes the category id
 * from the arguments, plus the shared filter and sort, to the per-fragment item view model.
 * ItemInventoryStateObserver, built with this fragment, watches that view model's statUi. Filter,
 * sort and select mode live in the activity-scoped view model; the selected items are tracked by
 * the item view model. Button taps in the bottom sheet are routed by product type to an activity
 * result, a frame equip, or scheme navigation.
 */
package com.melnevex.garvato.flow.inventory.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.ItemInventoryFragmentBinding
import com.melnevex.garvato.extension.getColorFromRes
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.inventory.adapter.ItemInventoryAdapter
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetDialogFragment
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.listener.OnFilterChangedListener
import com.melnevex.garvato.flow.inventory.listener.OnItemInventoryListener
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.flow.inventory.viewmodel.ShowItemDetailAction
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.models.response.RefProductType
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.DispatchLambda5
import unnamed.ItemInventoryDialogLambda
import unnamed.ItemInventoryStateObserver
import unnamed.SwitchLambda

class ItemInventoryFragment : GarvatoFragmentV2(),
    OnItemInventoryListener,
    OnFilterChangedListener,
    InventoryDetailBottomSheetDialogFragment.OnButtonBottomSheetDetailClickListener {

    companion object {
        const val KEY_CAT_ID = "KEY_CAT_ID"

        /**
         * The category id travels only in the arguments. A fragment created without this factory
         * requests category 0, because bindView falls back to 0.
         */
        fun newInstance(catId: Int): ItemInventoryFragment {
            return ItemInventoryFragment().apply {
                arguments = bundleOf(KEY_CAT_ID to catId)
            }
        }
    }

    /**
     * Scoped to the host activity, so sibling fragments read the same filter, sort and select-mode
     * values; itemViewModel below is separate for each fragment.
     */
    internal val activityViewModel by sharedViewModel<InventoryActivityViewModel>()

    val itemViewModel: ItemInventoryViewModel by viewModel()

    val binding by viewBinding(ItemInventoryFragmentBinding::bind)

    /**
     * Created with the fragment, not the view, so it outlives view recreation and keeps the
     * isSelectMode flag that onResume checks.
     */
    val adapter = ItemInventoryAdapter(this@ItemInventoryFragment)

    override fun getToolBar(view: View?): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must be inflated here, because the viewBinding delegate binds to the view
        // this returns.
        return inflater.inflate(R.layout.item_inventory_fragment, container, false)
    }

    override fun attachObserver() {
        observe(itemViewModel.statUi, ItemInventoryStateObserver(this))
    }

    override fun bindView() {
        // A missing argument or key resolves to 0. Filter and sort are read once here; later
        // changes arrive through onFilterChanged.
        itemViewModel.setRequest(arguments?.getInt(KEY_CAT_ID, 0) ?: 0, activityViewModel.filterType, activityViewModel.sortType)

        with(binding) {
            rcv.layoutManager = GridLayoutManager(requireContext(), 4)
            rcv.adapter = adapter
            // The label starts at a count of 0 until setUiButtonBottom reports a real count.
            submitSelectButton.text =
                getString(R.string.inventory_count_selected_label, 0)
            submitSelectButton.setOnClickListener {
                itemViewModel.deleteInventories(ItemInventoryDialogLambda(this@ItemInventoryFragment, 3))
            }
            cancelSelectButton.setOnClickListener {
                // This only tells the shared view model to leave select mode. The item view
                // model's selection is cleared in onSelectionModeChange(false).
                activityViewModel.changeSelectMode(
                    selectMode = false
                )
            }
            errorView.setIconResource(R.drawable.ic_content_not_found)
            errorView.setButtonClick {
                // Retry refetches with the request set in bindView or the latest setFilter.
                itemViewModel.fetchItemInventory()
            }
        }
    }

    //Single selection, Claim and item detail
    override fun onItemClick(item: ItemInventoryUiData) {
        //Item is clickable
        if (item.itemObject?.refProductType != null && item.itemObject?.refProductType != RefProductType.OTHER) {
            // Only items with a known type other than OTHER branch on status. Any status not
            // listed does nothing.
            when (item.status) {
                ItemInventoryStatus.UNCLAIM -> {
                    // The claim reloads the items: the grid shows them and the claimed item's
                    // detail sheet opens (SwitchLambda kind 15); a failed claim leaves it as it was.
                    itemViewModel.ShowItemDetailAction(item, SwitchLambda<MutableList<ItemInventoryUiData>, InventoryDetailBottomSheetModel?, Unit>(this, 15))
                }
                // Items that are claimed, used or expired open the sheet directly. If no model can
                // be built, the tap is silently ignored.
                ItemInventoryStatus.CLAIM,
                ItemInventoryStatus.USED,
                ItemInventoryStatus.EXPIRE -> {
                    val model = itemViewModel.generateInventoryDetailBottomSheetModel(item)
                    if (model != null) {
                        InventoryDetailBottomSheetDialogFragment.show(
                            childFragmentManager,
                            model,
                        )
                    }
                }
                else -> Unit
            }
        }
        //Item UnClickable -> Open detail item texts , have no link
        else {
            // Items with a null or OTHER type open the sheet whatever their status.
            val model = itemViewModel.generateInventoryDetailBottomSheetModel(item)
            if (model != null) {
                InventoryDetailBottomSheetDialogFragment.show(
                    childFragmentManager,
                    model,
                )
            }
        }
    }

    override fun onItemSelect(item: ItemInventoryUiData) {
        // The selection is kept in the view model, so it survives adapter rebinds.
        itemViewModel.selectionItemPreDelete(item)
    }

    override fun onItemUnSelect(item: ItemInventoryUiData) {
        itemViewModel.removeFromSelectedItem(item)
    }

    override fun onResume() {
        super.onResume()
        // Skipping the refetch in select mode stops a reload from replacing the list while the
        // user is still choosing items to delete.
        if(!adapter.isSelectMode)
            itemViewModel.fetchItemInventory()
    }

    /**
     * On false, the view model's selection is cleared and the bottom bar is hidden; on true, the
     * bar is shown.
     */
    override fun onSelectionModeChange(isSelectMode: Boolean) {
        activityViewModel.changeSelectMode(isSelectMode)
        if (!isSelectMode) {
            itemViewModel.clearItemSelected()
        }
        binding.selectionViewGroup.visibility = if (isSelectMode) View.VISIBLE else View.GONE
    }

    override fun onFilterChanged() {
        // Uses the shared values current at call time, so the activity must update them before it
        // calls this.
        itemViewModel.setFilter(activityViewModel.filterType, activityViewModel.sortType)
    }

    override fun onButtonBottomSheetDetailClick(item: InventoryDetailBottomSheetModel) {
        when (item.refProductType) {
            // A gift finishes the host activity with RESULT_OK and an extra whose key and value
            // are the same string.
            RefProductType.GIFT -> {
                requireActivity().run {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().also { it.putExtra("KEY_OPEN_LIVE_TAB", "KEY_OPEN_LIVE_TAB") }
                    )
                    finishAfterTransition()
                }
            }

            // Both frame types call equipOrUnEquipProfileFrame and differ only in the callback.
            // LIVE_FRAME wraps its callback so it can also carry the item and a context.
            RefProductType.FRAME -> itemViewModel.equipOrUnEquipProfileFrame(
                item,
                ItemInventoryDialogLambda(this, 1)
            )

            RefProductType.LIVE_FRAME -> itemViewModel.equipOrUnEquipProfileFrame(
                item,
                { DispatchLambda5(this, item, 20, requireContext())(it) }
            )

            else -> {
                // Any other type navigates by actionUrl. The listener is set first, so a
                // profile-frame action reached through the scheme equips through the same view
                // model call.
                val scheme = Scheme()
                scheme.inventoryListener = object : Scheme.InventorySchemeListener {
                    override fun actionProfileFrame() {
                        itemViewModel.equipOrUnEquipProfileFrame(
                            item,
                            ItemInventoryDialogLambda(this@ItemInventoryFragment, 0)
                        )
                    }
                }
                scheme.navigation(requireActivity(), item.actionUrl, null)
            }
        }
    }

    // Highlights the submit button while at least one item is selected
    fun setUiButtonBottom(count: Int) {
        // A count above 0 gives red_pink and any other count gives light_ash; for example, 0
        // selected shows light_ash with a label count of 0.
        val color = if (count > 0) {
            requireContext().getColorFromRes(R.color.red_pink)
        } else {
            requireContext().getColorFromRes(R.color.light_ash)
        }
        binding.submitSelectButton.setBackgroundColor(color)
        binding.submitSelectButton.text = getString(R.string.inventory_count_selected_label, count)
    }

    fun showEmptyView() {
        binding.errorView.apply {
            // The empty state hides the button, since retrying would not change an empty result.
            setIconResource(R.drawable.ic_inventory_empty)
            title = getString(R.string.inventory_title_empty_label)
            message = getString(R.string.inventory_des_empty_label)
            isButtonVisible = false
            visible()
        }
    }

    fun showErrorView() {
        // The list is cleared so stale items do not stay in the grid behind the error view. The
        // visible button retries through the click set in bindView.
        adapter.submitList(emptyList())
        binding.errorView.apply {
            setIconResource(R.drawable.ic_content_not_found)
            title = getString(R.string.common_sorry_label)
            message = getString(R.string.something_went_wrong_and_try_again)
            isButtonVisible = true
            visible()
        }
        // Forces a redraw after the icon and text properties change.
        binding.errorView.invalidate()
    }

    fun showInventoryDetail(model: InventoryDetailBottomSheetModel) {
        // Unlike onItemClick there is no null check, so the caller must pass a built model.
        InventoryDetailBottomSheetDialogFragment.show(childFragmentManager, model)
    }

    fun showErrorDialog() {
        // The dialog's content comes from the builder passed as buildDialogModel.
        showSimpleDialog(
            buildDialogModel = ItemInventoryDialogLambda(this, 5)
        )
    }
}
