package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepository
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext

/**
 * Hands the whole agreements list to pdpaRepository.submit on the io dispatcher and returns its
 * Result unchanged. The list goes through exactly as given, so an empty list is submitted empty.
 */
class SubmitAgreementsUseCaseImpl(
    private val coroutineDispatchers: CoroutineDispatchers,
    val pdpaRepository: PdpaRepository
) : SubmitAgreementsUseCase {
    override suspend fun invoke(agreements: List<PdpaAgreement>): Result<Unit> = withContext(coroutineDispatchers.io) {
        pdpaRepository.submit(agreements)
    }
}
