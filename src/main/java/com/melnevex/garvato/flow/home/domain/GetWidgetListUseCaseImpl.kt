/*
 * Loads the widget list from the repository and rebuilds the outcome as a new Result object.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class GetWidgetListUseCaseImpl constructor(
    private val widgetRepository: WidgetRepository
) :
    GetWidgetListUseCase {

    override suspend fun execute(): Result<List<WidgetModel>> {
        // A ResultFailed becomes a new ResultFailed with the same failure. Anything else is cast
        // to ResultSuccess and its item is wrapped again, so any other Result subtype would throw
        // ClassCastException here.
        return when (val result = widgetRepository.getWidgetList()) {
            is ResultFailed -> ResultFailed(result.failed)
            else -> ResultSuccess((result as ResultSuccess<List<WidgetModel>>).item)
        }
    }
}
