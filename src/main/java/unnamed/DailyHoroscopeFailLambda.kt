/*
 * A failure callback for a daily horoscope request: the Throwable is ignored and only
 * onRequestDailyHoroscopeFail is called.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import kotlin.jvm.internal.Lambda

class DailyHoroscopeFailLambda(val request: WidgetHomeAdapter.WidgetRequest) : Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        request.onRequestDailyHoroscopeFail()
    }
}
