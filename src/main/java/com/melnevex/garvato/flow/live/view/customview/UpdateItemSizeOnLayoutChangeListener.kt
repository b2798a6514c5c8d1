/*
 * One-shot layout listener that makes the visible buttons of both menu columns fit the width of
 * the view it is attached to, then runs the supplied callback in either case. Buttons are shrunk
 * to equal squares only when their default size plus margins overflows. The chat group keeps its
 * width; only its height and its toggle button are resized.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.View
import androidx.core.view.children
import com.melnevex.garvato.R
import unnamed.getDimensionFromView

internal class UpdateItemSizeOnLayoutChangeListener(
    private val menuView: LiveBottomMenuView,
    private val callback: () -> Unit
) : View.OnLayoutChangeListener {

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
        // Removed before any resizing, so the layout pass that new layout params request cannot
        // run this again.
        v.removeOnLayoutChangeListener(this)
        menuView.run {
            val filteredList = binding.groupLiveMenuLeftCol.children.filter { menuItemView ->
                menuItemView.visibility == View.VISIBLE
            }.plus(binding.groupLiveMenuRightCol.children.filter { menuItemView ->
                menuItemView.visibility == View.VISIBLE
            })
            // The sequence is lazy, so counting it and the later forEach each re-run the
            // visibility filters over both columns.
            val filteredListSize = filteredList.count()
            val menuBtnSize = getDimensionFromView(R.dimen.live_mask_bottom_btn_size)
            val menuBtnMarginEnd = getDimensionFromView(R.dimen.live_mask_bottom_btn_margin_end)
            val totalWidthWithOutMargin = menuBtnSize * filteredListSize
            val totalMarginWidth = (filteredListSize - 1) * menuBtnMarginEnd
            val maxAvailableWidth = v.width - v.paddingLeft - v.paddingRight

            if (totalWidthWithOutMargin + totalMarginWidth <= maxAvailableWidth) {
                callback()
            } else {
                // Example: 5 buttons of size 48 with margin 8 and 250 available gives 240+32=272,
                // which overflows, so each becomes (250-32)/5=43.6, truncated to 43.
                val manuItemSize = ((maxAvailableWidth - totalMarginWidth) / filteredListSize.toFloat()).toInt()
                filteredList.forEach {
                    it.run {
                        layoutParams = layoutParams.apply {
                            when (id) {
                                // The chat group's width is left as is; its height and its inner
                                // toggle button take the square size.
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
                callback()
            }
        }
    }
}
