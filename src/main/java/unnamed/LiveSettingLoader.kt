/*
 * Fetches live settings using the context, marks loadLiveSettingResult as loading first and then
 * publishes whatever Result came back.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class LiveSettingLoader(
    val viewModel: LivePublisherViewModel,
    val context: Context
) {

    suspend fun load() {
        viewModel.loadLiveSettingResult.setValue(ResultLoading)
        val objectCallValueOf = viewModel.getLiveSettingUseCase.execute(context)
        val result = objectCallValueOf as Result

        if (result is ResultSuccess) {

            val getItem = result.item as LiveSettingModel
            // Set before the result is published, so observers reacting to success can already
            // read it.
            viewModel.liveSetting = getItem
        }

        viewModel.loadLiveSettingResult.setValue(result)


    }



}
