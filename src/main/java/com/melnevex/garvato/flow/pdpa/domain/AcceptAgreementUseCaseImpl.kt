package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepository
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext

/**
 * Calls pdpaRepository.accept on the io dispatcher of the injected CoroutineDispatchers and
 * returns its Result unchanged; the caller suspends until it completes, from whatever thread it
 * called.
 */
class AcceptAgreementUseCaseImpl(
    private val coroutineDispatchers: CoroutineDispatchers,
    val pdpaRepository: PdpaRepository
) : AcceptAgreementUseCase {
    override suspend fun invoke(agreementId: Int, versionId: Int): Result<Unit> = withContext(coroutineDispatchers.io) {
        pdpaRepository.accept(agreementId, versionId)
    }
}
