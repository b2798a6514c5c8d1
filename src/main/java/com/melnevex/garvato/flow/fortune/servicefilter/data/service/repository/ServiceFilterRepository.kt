/*
 * Declares suspending operations for service filtering that must be called from a coroutine: one
 * fetches the service categories, the other fetches short service models matching a filter
 * request.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository

import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel

interface ServiceFilterRepository {
    suspend fun getServiceCategory() : List<ServiceCategoryModel>

    suspend fun getServiceFilterList(serviceFilterRequest: ServiceFilterRequest) : List<ShortServiceModel>
}
