package unnamed

import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

/**
 * Use case for clearing recorded throwables.
 */
internal class ClearRecordedThrowables {
    /**
     * Clears all [RecordedThrowable] entries from database.
     */
    suspend operator fun invoke() {
        // Suspends until the repository finishes deleting, so callers need a coroutine.
        RepositoryProvider.throwable().deleteAllThrowables()
    }
}
