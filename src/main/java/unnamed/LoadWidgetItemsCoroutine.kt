/*
 * Fetches one page of widget items for a model and publishes it to the view model's live data.
 * Observers see ResultLoading first, then the use case's result replaces it, whatever its type.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.utils.ResultLoading

class LoadWidgetItemsCoroutine(
        val viewModel: WidgetViewModel,
        val model: WidgetModel,
        val page: Int,
        val pageSize: Int
) {
    suspend fun execute() {
        viewModel._widgetItemsResultLivedata.value = ResultLoading
        viewModel.getWidgetItemsListUseCase.execute(model.id, model.type, page, pageSize)
                .let { result ->
                    viewModel._widgetItemsResultLivedata.value = result
                }
    }
}
