/*
 * Contract for removing a logged-in device, returning a String on success.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.utils.Result

interface DeleteLoginDevicesUseCase {
    suspend fun execute(request: DeleteLoginDevicesRequest): Result<String>
}
