/*
 * Shows a bottom sheet that opens fully expanded, where the user picks one sort order and one
 * filter. Koin's sharedViewModel gives it the same InventoryActivityViewModel as its host
 * activity, and that model's current sortType and filterType preselect the two radio groups once
 * the view exists. onAttach resolves submitListener before any view is built, and the submit
 * button's handler is given this fragment.
 */
package com.melnevex.garvato.flow.inventory.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetFilterInventoryBinding
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventorySortType
import org.koin.android.viewmodel.ext.android.sharedViewModel
import unnamed.InventoryFilterClickListener

class InventoryFilterBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Each call creates a new sheet and adds it under a fixed tag, which
         * FragmentManager.findFragmentByTag can use to look it up.
         */
        fun show(fragmentManager: FragmentManager) {
            InventoryFilterBottomSheetDialogFragment().show(
                fragmentManager,
                "InventoryBottomSheetFil"
            )
        }
    }

    private val viewModel: InventoryActivityViewModel by sharedViewModel()

    var submitListener: OnSubmitFilterListener? = null
    /**
     * Inflated on first access, which happens in onCreateView. NONE skips locking, so only the
     * main thread may touch it, and the same binding is returned if the view is created again.
     */
    val binding: BottomSheetFilterInventoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetFilterInventoryBinding.inflate(layoutInflater)
    }

    interface OnSubmitFilterListener {
        fun onSubmitFilterListener(filterType: ItemInventoryFilterType, sortType: ItemInventorySortType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any exception here becomes a ClassCastException, including a parent fragment that does
        // not implement the listener; the activity is tried only when parentFragment is null.
        try {
            // Prefer the parent fragment as listener, fall back to the hosting activity
            submitListener = parentFragment as OnSubmitFilterListener?
                ?: activity as OnSubmitFilterListener
        } catch (e: Exception) {
            throw ClassCastException("activity must implement OnSubmitFilterListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)
    }

    /**
     * The dialog already exists because onCreateDialog runs first. A zero peek height with
     * skipCollapsed means the sheet opens expanded and, when dragged down, hides instead of
     * stopping in a collapsed state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog?)!!.behavior.peekHeight = 0
        (dialog as BottomSheetDialog?)!!.behavior.skipCollapsed = true
        (dialog as BottomSheetDialog?)!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing never calls submitListener, so the view model keeps its earlier filter and sort.
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        // Sends the filter and sort checked in the radio groups, then closes the sheet.
        binding.submitButton.setOnClickListener(InventoryFilterClickListener(this, 1))

        // The when has no else, so every sort type needs its own radio id here, and a new type
        // fails to compile until a branch is added.
        binding.radioGroupSort.check(when (viewModel.sortType) {
            ItemInventorySortType.LATEST -> binding.rdoLatest.id
            ItemInventorySortType.OLD -> binding.rdoOldwest.id
            ItemInventorySortType.ALMOST_EXPIRE -> binding.rdoAlmostExpired.id
        })

        binding.radioGroupFilter.check(when (viewModel.filterType) {
            ItemInventoryFilterType.ALL -> binding.rdoAll.id
            ItemInventoryFilterType.ACTIVE -> binding.rdoUnused.id
            ItemInventoryFilterType.INACTIVE -> binding.rdoExpired.id
        })
    }
}
