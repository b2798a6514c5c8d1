/*
 * Routes a widget request result. A non-null success list goes to the request's flash-sale finish
 * callback, failures go to a FlashSaleFailureHandler, and loading does nothing.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class WidgetRequestResultHandler(val request: WidgetHomeAdapter.WidgetRequest) : (Result<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Result<*>) {
        val onFailed = FlashSaleFailureHandler(request)
        when (result) {
            is ResultSuccess<*> -> {
                // The cast is unchecked, so element types are not verified here, and a null item
                // skips the callback.
                val item = result.item as List<Nothing>?
                if (item != null) {
                    request.onRequestQaFlashSaleFinish(item)
                }
            }
            is ResultFailed -> onFailed.invoke(result.failed)
            is ResultLoading -> {}
        }
    }
}
