/*
 * Gives the first grid cell all spanCount spans when the model's item list has an odd size; every
 * other cell gets one span.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel

class QuizSpanSizeLookup(private val model: WidgetModel, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if ( (model.itemsModel?.size ?: 0) % 2 != 0 && position == 0) {
            spanCount
        } else 1
    }

}
