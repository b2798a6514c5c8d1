/*
 * One-shot layout listener that, after the next layout of the attached view, checks whether the
 * visible buttons of both menu columns fit at their dimension-resource size and spacing. If they
 * do not, it resizes every one to a common square edge. The fit arithmetic and resizing match the
 * menu-type listener, and nothing happens when the row already fits.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.View
import androidx.core.view.children
import com.melnevex.garvato.R
import unnamed.getDimensionFromView

internal class UpdateOfferServiceButtonVisibilityOnLayoutChangeListener(private val menuView: LiveBottomMenuView) :
    View.OnLayoutChangeListener {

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
        v.removeOnLayoutChangeListener(this)
        menuView.run {
            // Left-column buttons come first, then right; only VISIBLE children count, so
            // INVISIBLE and GONE ones neither take space nor get resized.
            val filteredList = binding.groupLiveMenuLeftCol.children.filter { menuItemView ->
                menuItemView.visibility == View.VISIBLE
            }.plus(binding.groupLiveMenuRightCol.children.filter { menuItemView ->
                menuItemView.visibility == View.VISIBLE
            })
            val filteredListSize = filteredList.count()
            val menuBtnSize = getDimensionFromView(R.dimen.live_mask_bottom_btn_size)
            val menuBtnMarginEnd = getDimensionFromView(R.dimen.live_mask_bottom_btn_margin_end)
            val totalWidthWithOutMargin = menuBtnSize * filteredListSize
            val totalMarginWidth = (filteredListSize - 1) * menuBtnMarginEnd
            // Available width is the view's laid-out width less its horizontal padding.
            val maxAvailableWidth = v.width - v.paddingLeft - v.paddingRight

            if (totalWidthWithOutMargin + totalMarginWidth > maxAvailableWidth) {
                // For example, 4 buttons of size 60 with margin 10 and 220 available give
                // 240+30=270, which overflows, so each gets (220-30)/4=47.5, truncated to 47.
                val manuItemSize = ((maxAvailableWidth - totalMarginWidth) / filteredListSize.toFloat()).toInt()
                filteredList.forEach {
                    it.run {
                        layoutParams = layoutParams.apply {
                            when (id) {
                                // The chat group is only made shorter; its inner toggle button
                                // takes the square size in both directions.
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
