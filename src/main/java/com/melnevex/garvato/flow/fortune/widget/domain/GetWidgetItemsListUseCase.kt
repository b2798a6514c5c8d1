/*
 * Contract for fetching one page of items for a widget, given its id and type.
 */
package com.melnevex.garvato.flow.fortune.widget.domain

import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.utils.Result

interface GetWidgetItemsListUseCase {
    suspend fun execute(widgetId: String, type: String, page: Int, length: Int): Result<List<BaseWidgetItemsModel>>
}
