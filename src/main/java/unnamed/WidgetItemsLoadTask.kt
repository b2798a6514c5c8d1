package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Loads the widget model, then its item list.
 */
suspend fun WidgetItemsViewModel.loadTask(widgetId: String) {
    loadingEvent.value = true
    val widgetModelResult = getWidgetModelUseCase.execute(widgetId)
    if (widgetModelResult is ResultSuccess) {
        widgetModel = widgetModelResult.item
        // loadingEvent is not reset on this path, nor for results that are neither success nor
        // failure.
        getWidgetItemsList()
    }
    if (widgetModelResult is ResultFailed) {
        errorEvent.value = widgetModelResult.failed
        loadingEvent.value = false
    }
}
