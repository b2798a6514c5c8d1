package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

/**
 * Suspends until authWithGarvato completes; the argument here is always null.
 */
suspend fun AuthContinuation(repository: LoginRepositoryImpl) = repository.authWithGarvato(null)
