/*
 * Asks the login repository for the user's accept-terms status, passing null.
 */
package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

class AcceptTermStatusContinuation(
    val repository: LoginRepositoryImpl,
) {
    suspend fun run() = repository.fetchUserAcceptTermStatus(null)
}
