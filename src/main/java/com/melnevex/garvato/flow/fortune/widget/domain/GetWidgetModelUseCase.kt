/*
 * Contract for fetching a single widget model by its id.
 */
package com.melnevex.garvato.flow.fortune.widget.domain

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.utils.Result

interface GetWidgetModelUseCase {
    suspend fun execute(widgetId: String): Result<WidgetModel>
}
