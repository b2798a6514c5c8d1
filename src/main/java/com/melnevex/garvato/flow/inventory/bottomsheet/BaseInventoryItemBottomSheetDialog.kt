/*
 * Base for inventory bottom sheets that open fully expanded with a transparent style. Subclasses
 * supply three hooks called in a fixed order: getValueArgument, then getLayout in onCreateView,
 * then bindView in onViewCreated. Arguments are therefore read before the layout is returned, and
 * views are bound only after the view exists.
 */
package com.melnevex.garvato.flow.inventory.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.getDateInFormat
import com.melnevex.garvato.extension.toDate

abstract class BaseInventoryItemBottomSheetDialog : BottomSheetDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    return bottomSheetDialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    getValueArgument()
    return getLayout()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindView()
  }

  abstract fun getValueArgument()
  abstract fun getLayout(): View
  abstract fun bindView()

  /**
   * Parses the expiry with a fixed pattern. If parsing gives null, for example on a string in
   * another format, the unlimited label is used instead, and either result is placed into the
   * expiry label string.
   */
  fun getExpireDate(expireDate: String): String {
    val date = expireDate.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ")
    val strExpire =
      date?.getDateInFormat("dd MMMM yyyy HH:mm") ?: getString(R.string.inventory_unlimit_label)
    return getString(R.string.inventory_bottom_sheet_expire_date_label, strExpire)
  }

  companion object {
    const val KEY_DATA_ARGUMENT = "data_model"
  }
}
