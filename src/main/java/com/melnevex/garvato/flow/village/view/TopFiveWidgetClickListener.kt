/*
 * Turns a click on the header container, the see-more text, the see-more image or the root of a
 * TopFiveVillageWidget's binding into a call to onSeeMoreClick on the widget's see-more listener.
 */
package com.melnevex.garvato.flow.village.view

import android.view.View

class TopFiveWidgetClickListener: View.OnClickListener {

    /*
     * ==============================================================================================
     * Constructors Override Methods
     * ==============================================================================================
     */

    private val widget: TopFiveVillageWidget

    constructor(widget: TopFiveVillageWidget) {
        this.widget = widget
    }

    /*
     * ==============================================================================================
     * Override Methods
     * ==============================================================================================
     */

    override fun onClick(v: View?) {
        val binding = widget.binding

        // Rebuilt from the widget's binding on every click, so it always matches the views the
        // binding holds at that moment.
        val seeMore = listOf(
            binding.headerContainer,
            binding.txtHeaderSeeMore,
            binding.imvHeaderSeeMore,
            binding.root
        )

        when {
            // Any other view matches no branch and is ignored, and so is the click when no
            // listener is set.
            seeMore.any { it == v } -> widget.seeMoreListener?.onSeeMoreClick()
        }
    }
}
