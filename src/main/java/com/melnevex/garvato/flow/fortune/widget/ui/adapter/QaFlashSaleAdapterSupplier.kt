/*
 * A shared supplier that builds a new WidgetQaFlashSaleAdapter on each call.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import com.melnevex.garvato.flow.fortune.widget.ui.WidgetQaFlashSaleAdapter

internal object QaFlashSaleAdapterSupplier : () -> WidgetQaFlashSaleAdapter{
    override fun invoke() = WidgetQaFlashSaleAdapter()
}
