/*
 * Defers the horoscope-tool ascendant lookup for a birth day, month, hour and minute until it is
 * called.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.model.ZodiacTypeModel
import com.melnevex.garvato.services.MicroServiceContext
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

/** MicroServiceContext.getAscendant's deferred request (built anew on each retry). */
class AscendantCall(
    private val day: Int,
    private val month: Int,
    private val hour: Int,
    private val minute: Int,
    private val kind: Int,
    private val context: MicroServiceContext
) : Callable<ObservableSource<ZodiacTypeModel>> {
    /**
     * Reads mHoroscopeToolProvider when called, so it uses whatever provider the context holds at
     * that moment.
     */
    override fun call(): ObservableSource<ZodiacTypeModel> =
        context.mHoroscopeToolProvider.getAscendant(day, month, hour, minute)
}
