package com.melnevex.garvato.flow.live.domain.superdeal

import com.melnevex.garvato.flow.live.model.SuperDealInfo
import com.melnevex.garvato.utils.Result

/**
 * UseCase สำหรับดึงข้อมูล SuperDeal ของ Live
 */
interface GetSuperDealInfoUseCase {
    
    /**
     * ดึงข้อมูล SuperDeal ของ Live
     *
     * @param liveId รหัส Live
     * @return Result พร้อม SuperDealInfo หรือ error
     */
    suspend fun execute(liveId: Int): Result<SuperDealInfo>
}
