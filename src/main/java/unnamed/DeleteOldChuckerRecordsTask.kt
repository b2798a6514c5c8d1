package unnamed

import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

/**
 * Removes the old stored HTTP transaction and throwable records using the given [duration].
 */
internal suspend fun deleteOldChuckerRecordsTask(duration: Long) {
    // Both stores are pruned with the same duration, transactions first, then throwables.
    RepositoryProvider.transaction().deleteOldTransactions(duration)
    RepositoryProvider.throwable().deleteOldThrowables(duration)
}
