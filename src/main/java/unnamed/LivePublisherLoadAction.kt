/*
 * Loads the equipped live frame and the list of frames concurrently, then publishes both to the
 * view model. A call made while the result is already ResultLoading returns at once, so
 * overlapping loads are dropped.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LivePublisherLoadAction(private val viewModel: LivePublisherViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (viewModel.loadLiveFrameResultMutable.value is ResultLoading) return
        viewModel.loadLiveFrameResultMutable.value = ResultLoading

        val tasks = listOf(
            coroutineScope.async { viewModel.loadLiveFrame() },
            coroutineScope.async { viewModel.loadLiveFrames() }
        )

        val results = tasks.awaitAll()
        // awaitAll keeps list order, so index 0 comes from loadLiveFrame and index 1 from
        // loadLiveFrames.
        val liveFrame = results[0] as Result<FrameModel>
        val liveFrames = results[1] as Result<List<FrameModel>>

        if (liveFrame is ResultSuccess) viewModel.equippedLiveFrameMutable.value =
            liveFrame.item

        // A non-empty list gets a FrameModel with id "-1" prepended, so two frames become three.
        // An empty, null or failed list is published as returned.
        if (liveFrames is ResultSuccess && liveFrames.item?.isNotEmpty() == true) viewModel.loadLiveFrameResultMutable.value =
            ResultSuccess(listOf(FrameModel(id = "-1")) + liveFrames.item!!)
        else viewModel.loadLiveFrameResultMutable.value = liveFrames
    }
}
