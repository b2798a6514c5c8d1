/*
 * Publishes ResultLoading, then replaces it with the use case result for widgetKey.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun loadWidget(target: WidgetViewModel, widgetKey: String) {
    target._widgetModelResultLiveData.value = ResultLoading
    target._widgetModelResultLiveData.value = target.getWidgetModelUseCase.execute(widgetKey)
}
