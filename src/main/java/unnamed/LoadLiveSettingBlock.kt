/*
 * Loads live settings for the player view model, publishing a loading state first and then the use
 * case result; on success the settings are stored before the result is published.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class LoadLiveSettingBlock(
    private val model: LivePlayerViewModel,
    private val context: Context
) {
    suspend fun load() {
        model.liveSettingResult.value = ResultLoading
        val result = model.loadLiveSettingUseCase.execute(context)
        if (result is ResultSuccess) {
            model.liveSetting = result.item as LiveSettingModel?
        }
        model.liveSettingResult.value = result
    }
}
