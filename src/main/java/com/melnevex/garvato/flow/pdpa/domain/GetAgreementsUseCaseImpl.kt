package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepository
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext

/**
 * Switches to the io dispatcher and returns pdpaRepository.getPdpaAgreements unchanged.
 * pdpaRepository is internal rather than public, so only code in the same module can reach it.
 */
class GetAgreementsUseCaseImpl(
    private val coroutineDispatchers: CoroutineDispatchers,
    internal val pdpaRepository: PdpaRepository
) : GetAgreementsUseCase {
    override suspend fun invoke(): Result<List<PdpaAgreement>> = withContext(coroutineDispatchers.io) {
        pdpaRepository.getPdpaAgreements()
    }
}
