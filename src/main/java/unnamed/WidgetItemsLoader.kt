/*
 * Loads one page of widget items. It does nothing without a widget model, raises loadingEvent
 * around the use case call, and then publishes either the items or the failure.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

class WidgetItemsLoader(
    private val viewModel: WidgetItemsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val widgetModel = viewModel.widgetModel ?: return
        viewModel.loadingEvent.value = true
        val result = viewModel.getWidgetItemsListUseCase.execute(
            widgetModel.id,
            widgetModel.type,
            viewModel.page,
            viewModel.length
        )
        if (result is ResultSuccess) {
            val items = result.item
            // On the first page, itemsModel is refilled from the view model's existing widgetItems
            // (an empty list when null), not from the newly fetched items.
            if (viewModel.page == 0) {
                val itemsModel = widgetModel.itemsModel
                if (itemsModel != null) {
                    itemsModel.clear()
                }
                val itemsModel2 = widgetModel.itemsModel
                if (itemsModel2 != null) {
                    itemsModel2.addAll(viewModel.widgetItems?.toMutableList() ?: ArrayList())
                }
            }
            viewModel.widgetItemsEvent.value = items
        }
        if (result is ResultFailed) {
            viewModel.errorEvent.value = result.failed
        }
        // Reached after either result type, so loading is cleared whether the call succeeded or
        // failed.
        viewModel.loadingEvent.value = false
    }
}
