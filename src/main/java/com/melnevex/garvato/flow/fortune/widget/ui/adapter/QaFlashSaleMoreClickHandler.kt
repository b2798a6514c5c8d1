/*
 * A View click lambda that passes a tap on the flash sale "more" action to the adapter's listener,
 * together with the widget model.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import android.view.View
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel

class QaFlashSaleMoreClickHandler(
    val model: WidgetModel,
    val adapter: WidgetHomeAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.mListener.onQaFlashSaleMoreClick(model)
    }
}
