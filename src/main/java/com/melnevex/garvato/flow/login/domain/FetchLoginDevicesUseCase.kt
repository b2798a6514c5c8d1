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
     * Because the type is out-projected, any DevicesResult subtype can be returned.
     * The implementation never throws; any error comes back as a failed Result.
     */
    suspend fun execute(request: LoginDevicesRequest): Result<out DevicesResult>
}
