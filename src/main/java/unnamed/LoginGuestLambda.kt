/*
 * Calls the auth service's guest login from a coroutine and wraps the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.auth.LoginRepositoryImpl

class LoginGeustLambda(private val repository: LoginRepositoryImpl) {

    suspend operator fun invoke() =
        repository.authService.loginAsGuest().convertToResult()
}
