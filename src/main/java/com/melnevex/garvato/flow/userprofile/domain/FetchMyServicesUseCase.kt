/*
 * Contract returning a ServicesModel list for a UserServiceRequest, wrapped in the app's Result
 * type.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result

interface FetchMyServicesUseCase {
    suspend fun execute(request: UserServiceRequest): Result<List<ServicesModel>>
}
