/*
 * Deletes login devices through the repository and maps the repository result onto a Result that
 * carries the request's device id.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class DeleteLoginDevicesUseCaseImpl(private val loginRepository: LoginRepository) : DeleteLoginDevicesUseCase {
    override suspend fun execute(request: DeleteLoginDevicesRequest): Result<String> {
        return try {
            val result = loginRepository.deleteLoginDevices(request)
            // On success the repository payload is dropped and the id from the request is
            // returned, so callers learn which device was removed; failure and loading pass
            // through.
            when (result) {
                is ResultSuccess -> ResultSuccess(request.deviceId)
                is ResultFailed -> ResultFailed(result.failed)
                is ResultLoading -> ResultLoading
            }
        } catch (t: Throwable) {
            ResultFailed(t)
        }
    }
}
