/*
 * Contract for reading the point balance without parameters, implemented by PointRepositoryImpl.
 */
package com.melnevex.garvato.flow.portune.data.service.repository

import com.melnevex.garvato.flow.key.model.PointModel

interface PointRepository {
    suspend fun getPointBalance(): PointModel
}
