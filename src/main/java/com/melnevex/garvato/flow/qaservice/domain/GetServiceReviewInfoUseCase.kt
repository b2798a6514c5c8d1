/*
 * Declares a suspending fetch of a service's ReviewInfoModel by service id, returned as a Result.
 */
package com.melnevex.garvato.flow.qaservice.domain

import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.utils.Result

interface GetServiceReviewInfoUseCase {

    suspend fun execute(serviceId: Int): Result<ReviewInfoModel>

}
