/*
 * Declares a suspending lookup of one ServicesModel by integer id, returned as a Result.
 */
package com.melnevex.garvato.flow.qaservice.domain

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.utils.Result

interface GetQaServiceByIdUseCase {

    suspend fun execute(serviceId: Int): Result<ServicesModel>

}
