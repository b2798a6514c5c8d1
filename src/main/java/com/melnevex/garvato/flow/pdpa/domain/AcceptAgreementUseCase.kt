package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.utils.Result

/**
 * Invoked with agreement and version ids; its Result carries no value.
 */
interface AcceptAgreementUseCase {
    suspend operator fun invoke(agreementId: Int, versionId: Int): Result<Unit>
}
