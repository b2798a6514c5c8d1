/*
 * Calls a on the given WrapperDataSource with null and returns its result.
 */
package unnamed

import androidx.paging.WrapperDataSource

internal suspend fun WrapperDataSourceContinuation(source: WrapperDataSource<*, *>): Any? {
    val result = source.a(null)
    return result
}
