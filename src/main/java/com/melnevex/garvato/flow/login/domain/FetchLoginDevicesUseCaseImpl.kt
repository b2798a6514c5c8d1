/*
 * Fetches the logged-in device list through the login repository, turning any thrown exception
 * into a failed result so callers get a Result rather than an exception.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

/**
 *
 * UseCase ที่ดึงรายการของ Devices ที่ Login อยู่
 */
class FetchLoginDevicesUseCaseImpl(private val loginRepository: LoginRepository) :
    FetchLoginDevicesUseCase {
    override suspend fun execute(request: LoginDevicesRequest): Result<DevicesResult> {
        val loginDevicesResult = try {
            // A result the repository returns, whether success or failure, passes through
            // unchanged.
            loginRepository.fetchLoginDevices(request)
        } catch (throwable: Throwable) {
            ResultFailed(throwable)
        }
        return loginDevicesResult
    }
}
