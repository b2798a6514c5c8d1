/*
 * Suspends while the login repository fetches the current user, passing null.
 */
package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

suspend fun UserMeContinuation(repository: LoginRepositoryImpl): Any? = repository.fetchUserMe(null)
