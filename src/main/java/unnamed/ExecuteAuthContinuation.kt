/*
 * Invoking it passes username, password and device id to the auth use case's execute.
 */
package unnamed

import com.melnevex.garvato.flow.login.domain.AuthWithGarvatoUseCaseImpl

class ExecuteAuthContinuation(private val useCase: AuthWithGarvatoUseCaseImpl) {

    suspend operator fun invoke(username: String, password: String, deviceId: String) =
        useCase.execute(username, password, deviceId)
}
