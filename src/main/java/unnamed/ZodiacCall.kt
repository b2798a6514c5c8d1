/*
 * Each call returns a fresh source from the horoscope tool provider for the stored day and month,
 * so a retry that calls again asks anew.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.model.ZodiacTypeModel
import com.melnevex.garvato.services.MicroServiceContext
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

/** MicroServiceContext.getZodiac's deferred request (built anew on each retry). */
class ZodiacCall(
    private val day: Int,
    private val month: Int,
    private val kind: Int,
    private val context: MicroServiceContext
) : Callable<ObservableSource<ZodiacTypeModel>> {
    override fun call(): ObservableSource<ZodiacTypeModel> =
        context.mHoroscopeToolProvider.getZodiac(day, month)
}
