/*
 * Fulfils the mini banner contract by handing the call straight to the live repository, adding no
 * caching or mapping.
 */
package com.melnevex.garvato.flow.live.domain.minibanner

import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.utils.Result

class GetMiniBannersUseCaseImpl(private val repo: LiveRepository) : GetMiniBannersUseCase {
    override suspend fun execute(): Result<List<BannerModel>> = repo.getMiniBanners()
}
