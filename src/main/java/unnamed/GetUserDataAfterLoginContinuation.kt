/*
 * A suspending call that runs the use case's execute and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.login.domain.GetUserDataAfterLoginUseCaseImpl

suspend fun GetUserDataAfterLoginUseCaseImpl.getUserDataAfterLoginContinuation() = execute()
