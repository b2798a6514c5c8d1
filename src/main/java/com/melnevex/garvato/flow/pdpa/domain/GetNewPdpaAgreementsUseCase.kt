package com.melnevex.garvato.flow.pdpa.domain

import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result

/**
 * execute defaults to invoke, so implementers override only invoke; callers may use either name.
 */
interface GetNewPdpaAgreementsUseCase {
    suspend operator fun invoke(): Result<List<PdpaAgreement>>

    suspend fun execute(): Result<List<PdpaAgreement>> = invoke()
}
