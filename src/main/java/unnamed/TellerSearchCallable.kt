/*
 * Wraps a teller search (sort, filter, query and paging) in a Callable so it can run later or on
 * an executor; call returns the user provider's result untyped.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import java.util.concurrent.Callable

class TellerSearchCallable(
    private val userContext: UserContext,
    private val sort: TellerSort,
    private val filter: TellerFilter,
    private val searchQuery: String,
    private val page: Int,
    private val pageSize: Int
) : Callable<Any?> {
    override fun call(): Any? {
        return userContext.mUserProvider.getTellerSearch(sort, filter, searchQuery, page, pageSize)
    }
}
