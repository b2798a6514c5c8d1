// Stand-in for Flipboard's bottomsheet (com.flipboard:bottomsheet-core), which no registry serves: a
// layout that shows a sheet view at its bottom over a dimmed backdrop; a tap on the backdrop
// closes it.
package com.flipboard.bottomsheet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class BottomSheetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var backdrop: View? = null
    var sheetView: View? = null
        private set

    val isSheetShowing: Boolean get() = sheetView != null

    fun showWithSheetView(view: View) {
        dismissSheet()
        backdrop = View(context).apply {
            setBackgroundColor(Color.argb(128, 0, 0, 0))
            setOnClickListener { dismissSheet() }
        }
        addView(backdrop, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        sheetView = view
    }

    fun dismissSheet() {
        sheetView?.let { removeView(it) }
        backdrop?.let { removeView(it) }
        sheetView = null
        backdrop = null
    }
}
