/*
 * Contract for a guest login whose outcome arrives as a Flow of GetMeDomainModel.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.flow.Flow

interface LoginUserGuestUseCase {
    fun execute(): Flow<GetMeDomainModel>
}
