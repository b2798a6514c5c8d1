/*
 * Contract for a use case whose execute returns a flow of GetMeDomainModel values.
 */
package com.melnevex.garvato.flow.intro.splashscreen.domain

import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.flow.Flow

interface GetMeUseCase {
    fun execute(): Flow<GetMeDomainModel>
}
