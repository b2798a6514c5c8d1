/*
 * Returns the repository's result for the widget id unchanged, with no mapping or error handling.
 */
package com.melnevex.garvato.flow.fortune.widget.domain

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.utils.Result

class GetWidgetModelUseCaseImpl(private val repository: WidgetRepository) : GetWidgetModelUseCase {
    override suspend fun execute(widgetId: String): Result<WidgetModel> {
        return repository.getWidgetById(widgetId)
    }
}
