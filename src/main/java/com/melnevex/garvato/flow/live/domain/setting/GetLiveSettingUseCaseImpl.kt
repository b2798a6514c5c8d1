/*
 * Serves the live setting from SharedPreferences while it is fresh, and otherwise fetches it from
 * the repository. Only a successful fetch is saved back to preferences; a failed result is
 * returned as is.
 */
package com.melnevex.garvato.flow.live.domain.setting

import android.content.Context
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils

class GetLiveSettingUseCaseImpl(private val repo: LiveRepository) : GetLiveSettingUseCase {
    override suspend fun execute(context: Context): Result<LiveSettingModel> {
        val lastUpdate = SharedPrefUtils.getLiveSettingLastUpdateTime(context)
        // Cached setting expires after 10,860,000 ms (about 3 hours)
        val needToUpdate = lastUpdate == -1L || System.currentTimeMillis() - lastUpdate > 10860000L
        val cachedLiveSetting = SharedPrefUtils.getLiveSetting(context)

        // A last-update time of -1 or a missing cache forces a fetch; e.g. a save made 10,800,000
        // ms ago is still within the window, so the cache is used.
        return if (!needToUpdate && cachedLiveSetting != null) {
            ResultSuccess(SharedPrefUtils.getLiveSetting(context))
        } else {
            val result = repo.getLiveSetting()!!
            if (result is ResultSuccess) {
                val liveSetting = result.item
                SharedPrefUtils.saveLiveSetting(context, liveSetting!!)
            }
            result
        }
    }
}
