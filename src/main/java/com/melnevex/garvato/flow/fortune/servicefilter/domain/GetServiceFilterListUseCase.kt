/*
 * Forwards a ServiceFilterRequest to ServiceFilterRepository and returns the matching short
 * service models. It is used both on its own and inside GetServiceAndCategoryUseCase.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.domain

import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.search.base.UseCase

class GetServiceFilterListUseCase constructor(private val repos: ServiceFilterRepository) :
    UseCase<ServiceFilterRequest, List<ShortServiceModel>> {

    /**
     * No filtering or sorting happens here, because the request is passed through as is.
     */
    override suspend fun execute(params: ServiceFilterRequest): List<ShortServiceModel> {
        return repos.getServiceFilterList(params)
    }

}
