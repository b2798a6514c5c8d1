/*
 * Implements the service-filter repository by handing each call straight to the injected
 * UserContext, with no caching, mapping or error handling of its own.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.data.service

import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.services.UserContext

class ServiceFilterRepositoryImpl(private val userContext: UserContext): ServiceFilterRepository {

    override suspend fun getServiceCategory(): List<ServiceCategoryModel> {
        // Any exception from UserContext reaches the caller unchanged.
        return userContext.getServiceCategory()
    }

    override suspend fun getServiceFilterList(serviceFilterRequest: ServiceFilterRequest): List<ShortServiceModel> {
        // The filter request is forwarded as-is to the V2 service list call.
        return userContext.getServicesListV2(serviceFilterRequest)
    }
}
