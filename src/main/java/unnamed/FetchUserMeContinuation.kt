/*
 * Fetches the current user through the repository, passing null as its argument.
 */
package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

class FetchUserMeContinuation(private val repository: LoginRepositoryImpl) {
    suspend operator fun invoke() = repository.fetchUserMePrivate(null)

}
