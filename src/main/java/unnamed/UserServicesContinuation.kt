/*
 * Suspends while the profile repository fetches user services, passing 0 and null.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl

suspend fun UserServicesContinuation(repository: UserProfileRepositoryImpl): Any? = repository.fetchUserServices(0, null)
