/*
 * Contract for loading the home widget list as a Result of WidgetModel items.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.utils.Result

interface GetWidgetListUseCase {

    suspend fun execute(): Result<List<WidgetModel>>

}
