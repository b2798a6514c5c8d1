/*
 * Wraps one revenue or discount-code request in a Callable, and the chosen constructor fixes which
 * provider call call() makes. The page and page size are passed through unchanged.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.RevenueSummaryType
import java.util.concurrent.Callable

class RevenueCallable : Callable<Any> {
    /**
     * Only the first constructor sets this. The second constructor leaves it unset, but it always
     * selects task 2, which never reads it.
     */
    private lateinit var mType: RevenueSummaryType
    private lateinit var mUserContext: UserContext
    private var mUserId: Int? = null
    private var mPage = 0
    private var mPageSize = 0

    // 0: revenue dashboard, 1: revenue summary, anything else: discount code list
    private var mTask = 0

    constructor(userContext: UserContext, page: Int, pageSize: Int, dashboardSelected: RevenueSummaryType, task: Int) {
        mTask = task
        mUserContext = userContext
        mPage = page
        mPageSize = pageSize
        mType = dashboardSelected
    }

    /**
     * Always selects the discount code list, passing userId through even when it is null.
     */
    constructor(userContext: UserContext, userId: Int?, page: Int, pageSize: Int) {
        mTask = 2
        mUserContext = userContext
        mUserId = userId
        mPage = page
        mPageSize = pageSize
    }

    override fun call(): Any {
        return when (mTask) {
            0 -> mUserContext.mUserProvider.getRevenueDashboard(mPage, mPageSize, mType.toString())
            1 -> mUserContext.mUserProvider.getRevenueSummary(mPage, mPageSize, mType.toString())
            else -> mUserContext.mDiscountCodeProvider.getDiscountCodeList(mUserId, mPage, mPageSize)
        }
    }
}
