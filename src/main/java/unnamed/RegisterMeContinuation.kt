/*
 * Suspends on the repository's getMe with a null argument and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.login.register.repository.RegisterRepositoryImpl

suspend fun RegisterMeContinuation(repository:RegisterRepositoryImpl): Any?  = repository.getMe(null)
