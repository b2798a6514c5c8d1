/*
 * Each time the bottom sheet dialog is shown, this fully expands it.
 */
package com.melnevex.garvato.extension

import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.setDialogAboveKeyboard() = setOnShowListener { dialog ->

    val bottomSheetInternal = (dialog as BottomSheetDialog)
        .findViewById<FrameLayout>(R.id.design_bottom_sheet)

    bottomSheetInternal?.let {
        val behavior = BottomSheetBehavior.from(it)

        // Skipping the collapsed state makes a downward drag hide the sheet instead of stopping at
        // peek height.
        behavior.skipCollapsed = true

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
