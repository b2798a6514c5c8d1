package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result

/**
 * Interface: [FetchUserServicesUseCase]
 *
 * Usecase to fetch user service list
 */
interface FetchUserServicesUseCase {

    /**
     * Function: [execute]
     *
     * @param request [UserServiceRequest]
     * @return an instance of [Result]
     */
    suspend fun execute(request: UserServiceRequest): Result<List<ServicesModel>>
}
