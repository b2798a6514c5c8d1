/*
 * Fetches one page of a widget's items from the repository. On success, a null list is replaced
 * with an empty one, so callers get a list even when the repository returns null.
 */
package com.melnevex.garvato.flow.fortune.widget.domain

import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.flow.common.repository.auth.flatMap
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.utils.Result

class GetWidgetItemsListUseCaseImpl(private val repository: WidgetRepository) : GetWidgetItemsListUseCase {
    override suspend fun execute(widgetId: String, type: String, page: Int, length: Int): Result<List<BaseWidgetItemsModel>> {
        return repository.getWidgetItemsList(widgetId, type, page, length).flatMap { ResultSuccess(it.orEmpty()) }
    }
}
