package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result

/**
 * Invoked with the list of agreements to send; its Result carries no value.
 */
interface SubmitAgreementsUseCase {
    suspend operator fun invoke(agreements: List<PdpaAgreement>): Result<Unit>
}
