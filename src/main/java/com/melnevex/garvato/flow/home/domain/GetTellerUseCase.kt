/*
 * Contract that loads a list of ShortUserModel entries described by a TellerListRequest, returned
 * inside a Result.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.models.request.TellerListRequest
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface GetTellerUseCase {

    suspend fun execute(request: TellerListRequest): Result<List<ShortUserModel>>
}
