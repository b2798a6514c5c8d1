/*
 * Runs once after a layout to resize the bottom menu's buttons. It counts the visible children of
 * both column groups and checks whether they fit at the default button size and margin. If they do
 * not, every visible item gets the same square side. The chat group only takes that side as its
 * height, and its toggle button takes it in both directions.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.melnevex.garvato.R
import unnamed.getDimensionFromView

class UpdateProviderStatusLayoutListener(private val menuView: LiveBottomMenuView) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, because changing layoutParams below triggers another layout that would
        // otherwise call this again.
        view.removeOnLayoutChangeListener(this)

        val totalView =
            (menuView.binding.groupLiveMenuLeftCol.children
                .filter { it.isVisible } +
                    menuView.binding.groupLiveMenuRightCol.children
                        .filter { it.isVisible })
                .count()

        val initItemSize = menuView.getDimensionFromView(R.dimen.live_mask_bottom_btn_size)
        val itemMargin = menuView.getDimensionFromView(R.dimen.live_mask_bottom_btn_margin_end)
        // For 48 px buttons, 8 px margins and 5 items, this is 48 * 5 + 4 * 8 = 272.
        val totalNeedForEqualSide = initItemSize.toFloat() * totalView + (totalView - 1) * itemMargin
        val remainingWidth = view.width.toFloat() - view.paddingLeft - view.paddingRight.toFloat()

        // When nothing is visible, the total is -margin and this returns, so the division below
        // never sees zero items.
        if (totalNeedForEqualSide <= remainingWidth) {
            return
        }

        // Items don't fit at their default size, so they share the available width equally.
        val equalSide = ((remainingWidth - ((totalView - 1) * itemMargin)) / totalView).toInt()

        ((menuView.binding.groupLiveMenuLeftCol.children
            .filter { it.isVisible } +
                menuView.binding.groupLiveMenuRightCol.children
                    .filter { it.isVisible }))
            .forEach {
                // With 250 px free, 5 items and an 8 px margin, equalSide = (250 - 32) / 5 = 43.6,
                // truncated to 43.
                val layoutParams = it.layoutParams
                // The chat group keeps its width. Only its height and its toggle button take the
                // equal side.
                if (it.id == menuView.binding.groupChatLayout.id) {
                    layoutParams.height = equalSide
                    menuView.binding.imgBtnToggleChatView.layoutParams =
                        menuView.binding.imgBtnToggleChatView.layoutParams.apply {
                            width = equalSide
                            height = equalSide
                        }
                } else {
                    layoutParams.width = equalSide
                    layoutParams.height = equalSide
                }
                // Assigning the params back makes the view lay out again at the new size.
                it.layoutParams = layoutParams
            }
    }
}
