/*
 * Keeps the sheet from being dragged: whenever a drag starts, the sheet is forced straight back to
 * the expanded state, so the user cannot pull it down.
 */
package com.melnevex.garvato.flow.report

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ReportBottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING)
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
