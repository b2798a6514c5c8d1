/*
 * Runs the flash-sale use case for the given page and page size and emits its single result to the
 * supplied collector.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlashSaleFlowCollector(collector: FlowCollector<Any?>, viewModel: WidgetViewModel, page: Int, pageSize: Int) {
    collector.emit(viewModel.getFlashSaleListUseCase.execute(page, pageSize))
}
