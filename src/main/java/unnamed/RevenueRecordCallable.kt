/*
 * Defers a revenue-record query until call() runs, so the caller chooses the thread.
 */
package unnamed

import com.melnevex.garvato.services.UserContext

import java.util.concurrent.Callable

class RevenueRecordCallable(private val uCtx: UserContext, private val userId: Int, private val type: Int, private val status: Int, private val startDate: String, private val untilDate: String, private val limit: Int): Callable<Any?> {
    override fun call(): Any? {
        // Every argument is captured at construction and passed through unchanged.
        return uCtx.mUserProvider.getRevenueRecord(userId, type, status, startDate, untilDate, limit)
    }
}
