/*
 * Suspends until the profile repository's fetchMyUserModel returns, yielding its result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl

suspend fun FetchUserModelContinuation(repository: UserProfileRepositoryImpl) = repository.fetchMyUserModel()
