/*
 * Price-picker callback that writes the chosen text into both the activity's price field and its
 * label, the values onBackPressed compares, then closes the bottom sheet.
 */
package com.melnevex.garvato.flow.userprofile.activity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.flow.userprofile.adapter.QaPriceAdapter

class CreateQaServiceSetPriceListener(
    private val activity: CreateQaServiceActivity,
    private val dialog: BottomSheetDialog
) : QaPriceAdapter.QaSetPriceListener {
    override fun onPriceSelected(price: String) {
        activity.binding.txtServicePrice.text = price
        activity.price = price
        dialog.dismiss()
    }
}
