/*
 * Implements PointRepository by returning UserContext's getPointV2 result directly; no arguments
 * reach getPointV2, so any choice of user rests with UserContext.
 */
package com.melnevex.garvato.flow.portune.data.service

import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.portune.data.service.repository.PointRepository
import com.melnevex.garvato.services.UserContext

internal class PointRepositoryImpl(private val userContext: UserContext) : PointRepository {
    override suspend fun getPointBalance(): PointModel {
        return userContext.getPointV2()
    }
}
