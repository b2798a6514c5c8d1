/*
 * A view click handler that passes its widget model to the adapter's listener as a flash sale
 * "more" click.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import android.view.View

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel

internal class FlashSaleMoreLambda(private val adapter: WidgetHomeAdapter, private val model: WidgetModel) : (View) -> Unit {
    override fun invoke(view: View) { adapter.mListener.onQaFlashSaleMoreClick(model) }
}
