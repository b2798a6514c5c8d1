/*
 * Forwards the request to UserProfileRepository.fetchMyServices and hands back its Result
 * unchanged. The withContext call reuses the caller's coroutineContext, so the work stays on
 * whatever dispatcher invoked execute.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class FetchMyServicesUseCaseImpl(val userProfileRepository: UserProfileRepository): FetchMyServicesUseCase {

    override suspend fun execute(request: UserServiceRequest): Result<List<ServicesModel>> {
        return withContext(coroutineContext){
            userProfileRepository.fetchMyServices(request)
        }
    }

}
