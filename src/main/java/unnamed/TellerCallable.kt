/*
 * Callable that fetches teller data from the user context's user provider when called, passing the
 * sort, filter, period and three integers exactly as given.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort

import java.util.concurrent.Callable

class TellerCallable(
    // The context
    context: UserContext,
    private val sort: TellerSort?,
    private val filter: TellerFilter?,
    private val period: FilterPeriod,
    private val first: Int,
    private val second: Int,
    private val third: Int
) : Callable<Any?> {
    // The context
    private val ctx: UserContext = context

    /**
     * A null sort or filter is passed on unchanged, and the call runs on whichever thread invokes
     * it, with no caching.
     */
    override fun call(): Any? {
        return ctx.mUserProvider
            .getTeller(sort, filter, period, first, second, third)
    }
}
