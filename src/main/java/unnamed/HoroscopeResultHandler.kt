/*
 * Turns a Result emitted while a daily horoscope widget loads into a call on the widget request.
 * Success passes the loaded model on, failure goes to a failure lambda, and loading does nothing.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class HoroscopeResultHandler(private val requestModel: WidgetHomeAdapter.WidgetRequest):
    Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        // The failure lambda is built on every call, even when the result is a success or still
        // loading.
        val failureBlock = DailyHoroscopeFailLambda(requestModel)
        when (result) {
            is ResultSuccess<*> -> {
                (result.item as DailyHoroscopeWidgetModel?)?.let {
                    requestModel.onRequestDailyHoroscopeFinish(it)
                }
            }
            is ResultFailed -> {
                failureBlock(result.failed)
            }
            is ResultLoading -> {}
        }
    }

}
