/*
 * Bottom sheet showing one inventory item's image, texts, type label, stack count and expiry, with
 * a single action button. The item comes from the argument bundle built by show. The button passes
 * the item to a listener found in onAttach (the parent fragment, otherwise the host activity) and
 * then closes the sheet. Expired items get a disabled button; otherwise the button label depends
 * on product type and claim status.
 */
package com.melnevex.garvato.flow.inventory.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutInventoryDetailBottomSheetBinding
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.models.response.RefProductType

class InventoryDetailBottomSheetDialogFragment : BaseInventoryItemBottomSheetDialog() {
  /**
   * Set in getValueArgument, which runs in onCreateView before bindView reads it.
   */
  lateinit var item: InventoryDetailBottomSheetModel

  /**
   * Listener to handle Detail Inventory Actions
   */
  var listener: OnButtonBottomSheetDetailClickListener? = null

  interface OnButtonBottomSheetDetailClickListener {
    fun onButtonBottomSheetDetailClick(item: InventoryDetailBottomSheetModel)
  }

  @SuppressLint("SetTextI18n")
  override fun bindView() = binding.run {

    ImageLoaderHelper.load(context, imageInventoryItem, item.imageUrl)

    titleTextView.text = item.title
    desTextView.text = item.description
    typeItemTextView.text = when (item.refProductType) {
      RefProductType.GIFT -> getString(R.string.inventory_bottom_sheet_gift_type_label)
      RefProductType.FRAME -> getString(R.string.inventory_bottom_sheet_profile_type_label)
      RefProductType.LIVE_FRAME -> getString(R.string.inventory_bottom_sheet_live_frame_type_label)
      RefProductType.DISCOUNT_PACKAGE -> getString(R.string.inventory_bottom_sheet_discount_type_label)
      RefProductType.OTHER -> getString(R.string.inventory_bottom_sheet_partner_type_label)
      null -> ""
    }

    button.text =
      if (item.isExpired) {
        // Restyling and disabling the button happen as a side effect; the block's last value, the
        // expired label, becomes the text.
        binding.button.run {
          setBackgroundResource(R.drawable.bg_light_ash_rounded_corners_24dp)
          isEnabled = false
        }
        getString(R.string.inventory_expire_item_label)
      } else {
        when (item.refProductType) {
          // For frames and live frames, CLAIM status gives the equip label and any other status
          // gives the unequip label.
          RefProductType.FRAME ->
            if (item.status == ItemInventoryStatus.CLAIM) getString(R.string.inventory_equipment_item_label)
            else getString(R.string.inventory_unequipment_item_label)
          RefProductType.LIVE_FRAME ->
            if (item.status == ItemInventoryStatus.CLAIM) getString(R.string.inventory_equip_live_frame_label)
            else getString(R.string.inventory_unequip_live_frame_label)
          RefProductType.OTHER -> getString(R.string.inventory_button_bottom_sheet_discount_label)
          else -> getString(R.string.inventory_use_item_label)
        }
      }

    // The amount shows only when more than one is stacked; for example, stack 3 shows the amount
    // label followed by 3, while stack 1 leaves the text empty.
    stackTextView.text = if (item.stack > 1) {
      "${getString(R.string.amount)} ${item.stack}"
    } else {
      ""
    }

    expireTextView.text = getExpireDate(item.expireDate)

    discountCode.visibility =
      if (item.refProductType == RefProductType.OTHER) View.VISIBLE
      else View.GONE

    imgClose.setOnClickListener {
      dismiss()
    }

    button.setOnClickListener {
      listener?.onButtonBottomSheetDetailClick(item)
      // Allowing state loss lets the tap close the sheet even if the fragment state has already
      // been saved.
      dismissAllowingStateLoss()
    }
  }

  override fun getLayout(): View {
    return binding.root
  }

  override fun getValueArgument() {
    arguments?.getParcelable<InventoryDetailBottomSheetModel>(KEY_DATA_ARGUMENT)?.let {
      item = it
    } ?: run {
      // When the model argument is absent, the sheet dismisses itself.
      dismissAllowingStateLoss()
    }
  }

  /**
   * Created lazily on first access without locking; getLayout and bindView share this one
   * instance.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    LayoutInventoryDetailBottomSheetBinding.inflate(layoutInflater)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A parent fragment takes precedence. If it exists but does not implement the interface, the
    // cast fails and the activity is not tried, so listener stays null.
    try {
      parentFragment?.let {
        listener = it as OnButtonBottomSheetDetailClickListener
      } ?: run {
        listener = requireActivity() as OnButtonBottomSheetDetailClickListener
      }
    } catch (e: ClassCastException) {
      // parentFragment/Activity don't implement listener
    }
  }

  companion object {

    const val KEY_OPEN_LIVE_TAB = "KEY_OPEN_LIVE_TAB"

    /**
     * Puts the model into the arguments, shows the sheet at once under a fixed tag, and returns
     * the instance so callers can still set listener directly.
     */
    fun show(
      fragmentManager: FragmentManager,
      model: InventoryDetailBottomSheetModel,
    ): InventoryDetailBottomSheetDialogFragment =
      InventoryDetailBottomSheetDialogFragment().apply {
        arguments = bundleOf(KEY_DATA_ARGUMENT to model)
      }.also {
        it.show(fragmentManager, "InventoryGiftBottomShee")
      }
  }
}
