/*
 * Suspends while the throwable repository deletes every stored throwable record, and returns
 * nothing.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

suspend fun ClearAllThrowablesLambda() {
    RepositoryProvider.throwable().deleteAllThrowables()
}
