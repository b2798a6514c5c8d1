/*
 * Fetches the service categories from ServiceFilterRepository without input, so
 * GetServiceAndCategoryUseCase can pair them with a filtered service list.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.domain

import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.search.base.UseCaseWithNoParams

class GetServiceCategoryUseCase constructor(private val repos: ServiceFilterRepository) :
    UseCaseWithNoParams<List<ServiceCategoryModel>> {

    /**
     * Returns the repository's list unchanged, and any failure goes straight to the caller.
     */
    override suspend fun execute(): List<ServiceCategoryModel> {
        return repos.getServiceCategory()
    }
}
