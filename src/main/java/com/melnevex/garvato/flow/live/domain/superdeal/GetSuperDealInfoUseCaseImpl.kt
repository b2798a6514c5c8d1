/*
 * Passes the live id to the repository and returns its super deal Result unchanged.
 */
package com.melnevex.garvato.flow.live.domain.superdeal

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.SuperDealInfo
import com.melnevex.garvato.utils.Result

/**
 * Implementation of GetSuperDealInfoUseCase
 * ดึงข้อมูล SuperDeal จาก Repository
 */
class GetSuperDealInfoUseCaseImpl(
    private val liveRepo: LiveRepository
) : GetSuperDealInfoUseCase {
    
    /**
     * liveId is not checked here; every value goes to the repository.
     */
    override suspend fun execute(liveId: Int): Result<SuperDealInfo> {
        return liveRepo.getSuperDealInfo(liveId)
    }
}
