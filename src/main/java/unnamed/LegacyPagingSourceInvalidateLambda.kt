/*
 * Invalidates the paging source once its backing data source reports invalid, and skips the call
 * when the source is already invalid.
 */
package unnamed

import androidx.paging.LegacyPagingSource

class LegacyPagingSourceInvalidateLambda(
    val pagingSource: LegacyPagingSource<*, *>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        if (!this.pagingSource.invalid && this.pagingSource.dataSource.isInvalid) {
            this.pagingSource.invalidate()
        }
    }
}
