/*
 * Callable that defers a service-category query: each call passes the stored period, sort, price
 * filter, flag, start and count unchanged to the user context's services provider and returns the
 * result as-is.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort

import java.util.concurrent.Callable

class ServiceCategoryCallable(
    private val userContext: UserContext,
    private val period: FilterPeriod,
    private val sortBy: ServicesSort,
    private val filter: ServicesPriceFilter,
    private val flag: Boolean,
    private val start: Int,
    private val count: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        return userContext.mServicesProvider.getServiceCategoryFeature(period, sortBy, filter, flag, start, count)
    }
}
