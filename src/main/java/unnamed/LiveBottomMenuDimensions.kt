package unnamed

import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView

/**
 * A dimension of the bottom menu's resources in pixels, for its layout-change listeners.
 */
fun LiveBottomMenuView.getDimensionFromView(dimenResId: Int): Float = CommonHelpers.getDimensionFromView(this, dimenResId)
