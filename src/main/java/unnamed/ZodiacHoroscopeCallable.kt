/*
 * When called, fetches a horoscope for one id and zodiac sign from the user context's horoscopes
 * provider. An integer period picks which provider method runs, and the result comes back untyped.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.ZodiacType

import java.util.concurrent.Callable

class ZodiacHoroscopeCallable(
    private val context: UserContext,
    private val id: String,
    private val zodiacType: ZodiacType,
    private val period: Int
) :
    Callable<Any?> {
    // period 0 is monthly, 1 is weekly, anything else is yearly
    override fun call(): Any? {
        // Any value other than 0 or 1, including negatives, falls through to the yearly call.
        return when (period) {
            0 -> {
                context.mHoroscopesProvider.getZodiacMonthly(id, zodiacType)
            }
            1 -> {
                context.mHoroscopesProvider.getZodiacWeekly(id, zodiacType)
            }
            else -> {
                context.mHoroscopesProvider.getZodiacYearly(id, zodiacType)
            }
        }
    }

}
