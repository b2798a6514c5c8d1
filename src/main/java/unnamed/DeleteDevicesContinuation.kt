/*
 * Runs the delete-login-devices use case as a suspending step for the given request and returns
 * whatever its execute method returns.
 */
package unnamed

import com.melnevex.garvato.flow.login.domain.DeleteLoginDevicesUseCaseImpl
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest

internal class DeleteDevicesContinuation(
    private val useCase: DeleteLoginDevicesUseCaseImpl
) {
    suspend fun run(request: DeleteLoginDevicesRequest): Any? =
        useCase.execute(request)
}
