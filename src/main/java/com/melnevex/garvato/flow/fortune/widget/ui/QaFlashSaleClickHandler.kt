/*
 * A View click lambda that reports a flash sale item tap to the adapter's listener with the
 * adapter's widget id and the model; it does nothing when the listener is null.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.View
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel

class QaFlashSaleClickHandler(
    val adapter: WidgetQaFlashSaleAdapter,
    val model: WidgetServiceFlashSaleModel,
) : (View) -> Unit {
    override fun invoke(v: View) {
        adapter.listener?.onQaFlashSaleClick(adapter.widgetId, model)
    }
}
