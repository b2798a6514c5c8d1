/*
 * Parameterless use case that returns the point balance straight from PointRepository; pointModule
 * builds a new one for each injection, every one backed by the same repository singleton.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.portune.data.service.repository.PointRepository
import com.melnevex.garvato.flow.search.base.UseCaseWithNoParams

internal class GetPointBalanceUseCase(private val repos: PointRepository) : UseCaseWithNoParams<PointModel> {
    override suspend fun execute(): PointModel {
        return repos.getPointBalance()
    }
}
