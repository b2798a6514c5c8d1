/*
 * Persists a recorded throwable through Chucker's throwable repository, suspending until
 * saveThrowable returns.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

internal suspend fun saveThrowableToRepository(tr: RecordedThrowable) {
    RepositoryProvider.throwable().saveThrowable(tr)
}
