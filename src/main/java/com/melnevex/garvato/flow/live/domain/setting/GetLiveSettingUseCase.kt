package com.melnevex.garvato.flow.live.domain.setting

import android.content.Context
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.utils.Result

/**
 * UseCase สำหรับดึงข้อมูล LiveSetting
 * รองรับการ cache ด้วย SharedPreferences และ expire หลังประมาณ 3 ชั่วโมง
 */
interface GetLiveSettingUseCase {
    /**
     * ดึงข้อมูล LiveSetting อาจดึงจาก cache ถ้ายังไม่หมดอายุ
     * หรือ fetch ใหม่จาก API
     */
    suspend fun execute(context: Context): Result<LiveSettingModel>
}
