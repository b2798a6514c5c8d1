/*
 * Combines two repository-backed use cases into one call. It returns the service list for a filter
 * request together with the full category list.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.domain

import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.response.ServiceListAndCategoryData
import com.melnevex.garvato.flow.search.base.UseCase

class GetServiceAndCategoryUseCase constructor(
    private val getServiceCategoryUseCase: GetServiceCategoryUseCase,
    private val getServiceFilterListUseCase: GetServiceFilterListUseCase
) : UseCase<ServiceFilterRequest, ServiceListAndCategoryData> {

    override suspend fun execute(params: ServiceFilterRequest): ServiceListAndCategoryData {
        // Categories come first and take no filter. The two suspend calls run one after the other,
        // so an exception from either ends execute before any result is built.
        val categoryList = getServiceCategoryUseCase.execute()
        val serviceList = getServiceFilterListUseCase.execute(params)
        return ServiceListAndCategoryData(serviceList, categoryList)
    }

}
