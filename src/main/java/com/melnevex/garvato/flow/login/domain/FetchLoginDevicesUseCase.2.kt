package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.Result

/**
 *
 * UseCase ที่ดึงรายการของ Devices ที่ Login อยู่
 */
interface FetchLoginDevicesUseCase {
    /**
     * The implementation never throws; any error comes back as a failed Result.
     */
    suspend fun execute(body: LoginDevicesRequest): Result<DevicesResult>
}
