/*
 * Holds one services-list query so it can run later through Callable. call forwards every stored
 * period, sort, price filter, category flag, page, page size and filter list unchanged to the user
 * context's services provider, and returns that provider's result as Any?.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import java.util.ArrayList
import java.util.concurrent.Callable

class ServicesListCallable(
    private val userContext: UserContext,
    private val actualPeriod: FilterPeriod,
    private val actualSort: ServicesSort,
    private val actualPriceFilter: ServicesPriceFilter,
    private val actualCategoryFilterId: Boolean?,
    private val page: Int,
    private val pageSize: Int,
    private val categoriesFilter: ArrayList<String>?,
    private val tagsFilter: ArrayList<String>?
) : Callable<kotlin.Any?>
{
    override fun call(): kotlin.Any?
    {
        // Nullable arguments such as actualCategoryFilterId and the two filter lists pass through
        // as null; no defaults or checks are added here.
        return this.userContext.mServicesProvider.getServicesList(this.actualPeriod, this.actualSort, this.actualPriceFilter, this.actualCategoryFilterId, this.page, this.pageSize, this.categoriesFilter, this.tagsFilter)
    }
}
