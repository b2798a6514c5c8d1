package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result

/**
 * Invoked with no arguments; returns a Result holding a list of PdpaAgreement.
 */
interface GetAgreementsUseCase {
    suspend operator fun invoke(): Result<List<PdpaAgreement>>
}
