/*
 * Runs getMeDailyHoroscopeUseCase once and emits its single result into the given collector,
 * suspending on both steps.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetHoroscopeFlowCollector(
    private val model: WidgetViewModel
) {

    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val result = model.getMeDailyHoroscopeUseCase.execute()
        collector.emit(result)
    }
}
