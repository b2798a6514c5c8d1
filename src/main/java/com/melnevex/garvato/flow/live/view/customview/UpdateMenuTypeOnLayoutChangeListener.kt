/*
 * One-shot layout listener that shrinks the visible buttons of the live bottom menu's left and
 * right columns into equal squares when, at their default size plus end margins, they would not
 * fit the attached view's width minus padding. Unlike the item-size listener it runs no callback,
 * and it does nothing when the buttons already fit.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.View
import androidx.core.view.children
import com.melnevex.garvato.R
import unnamed.getDimensionFromView

internal class UpdateMenuTypeOnLayoutChangeListener(private val menuView: LiveBottomMenuView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detached at once, so the layout pass triggered by the new layout params cannot run it
        // again.
        v.removeOnLayoutChangeListener(this)
        menuView.run {
            val filteredList = binding.groupLiveMenuLeftCol.children.filter { menuItemView ->
                menuItemView.visibility == View.VISIBLE
            }.plus(binding.groupLiveMenuRightCol.children.filter { menuItemView ->
                menuItemView.visibility == View.VISIBLE
            })
            val filteredListSize = filteredList.count()
            val menuBtnSize = getDimensionFromView(R.dimen.live_mask_bottom_btn_size)
            val menuBtnMarginEnd = getDimensionFromView(R.dimen.live_mask_bottom_btn_margin_end)
            val totalWidthWithOutMargin = menuBtnSize * filteredListSize
            // Margins only fall between buttons, hence one fewer than the button count.
            val totalMarginWidth = (filteredListSize - 1) * menuBtnMarginEnd
            val maxAvailableWidth = v.width - v.paddingLeft - v.paddingRight
            
            if (totalWidthWithOutMargin + totalMarginWidth > maxAvailableWidth) {
                // The space left after margins is split evenly and truncated; for example, 300
                // available, 7 buttons and margin 6 give (300-36)/7=37.7, so 37.
                val manuItemSize = ((maxAvailableWidth - totalMarginWidth) / filteredListSize.toFloat()).toInt()
                filteredList.forEach {
                    it.run {
                        layoutParams = layoutParams.apply {
                            when (id) {
                                // Only the chat group's height shrinks; its width stays, and its
                                // toggle button gets the square size instead.
                                binding.groupChatLayout.id -> {
                                    height = manuItemSize
                                    binding.imgBtnToggleChatView.run {
                                        layoutParams = layoutParams.apply {
                                            width = manuItemSize
                                            height = manuItemSize
                                        }
                                    }
                                }
                                else -> {
                                    width = manuItemSize
                                    height = manuItemSize
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
