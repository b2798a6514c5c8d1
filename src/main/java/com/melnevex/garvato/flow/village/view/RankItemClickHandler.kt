/*
 * Passes a click on one of a VillageWidget's rank items to the widget's rank item listener, along
 * with the clicked flag view. VillageWidget.onInitViews sets one instance of this handler on every
 * item.
 */
package com.melnevex.garvato.flow.village.view

import android.view.View

class RankItemClickHandler: View.OnClickListener {

    /*
     * ==============================================================================================
     * Constructors Override Methods
     * ==============================================================================================
     */

    private var widget: VillageWidget

    constructor(widget: VillageWidget) {
        this.widget = widget
    }

    /*
     * ==============================================================================================
     * Override Methods
     * ==============================================================================================
     */

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        val rankItemViews = widget.getTopRankItems()
        // Only a view in the widget's current item list is forwarded. A click from any other view
        // stops here.
        val rankItemView = rankItemViews.firstOrNull { it == v } ?: return
        widget.rankItemClickListener?.onRankItemClick(rankItemView)

    }
}
