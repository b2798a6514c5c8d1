/*
 * Failure callback that ignores the Throwable and only calls onRequestQaFlashSaleFail on the
 * widget request.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter

class FlashSaleFailureHandler(private val request: WidgetHomeAdapter.WidgetRequest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        request.onRequestQaFlashSaleFail()
    }
}
