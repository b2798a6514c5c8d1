/*
 * Declares suspend operations that fetch consents and agreements, or accept, decline or submit
 * agreements by id and version. Each operation returns the project's Result type, holding either a
 * value or a failure.
 */
package com.melnevex.garvato.flow.pdpa.repository

import com.melnevex.garvato.models.response.PdpaAgreement

interface PdpaRepository {
	suspend fun getPdpaConsents(): com.melnevex.garvato.utils.Result<List<PdpaAgreement>>
	suspend fun getPdpaAgreements(): com.melnevex.garvato.utils.Result<List<PdpaAgreement>>
	suspend fun getNewPdpaAgreements(): com.melnevex.garvato.utils.Result<List<PdpaAgreement>>
	suspend fun accept(id: Int, version: Int): com.melnevex.garvato.utils.Result<Unit>
	suspend fun decline(id: Int, version: Int): com.melnevex.garvato.utils.Result<Unit>
	suspend fun submit(agreements: List<PdpaAgreement>): com.melnevex.garvato.utils.Result<Unit>
}
