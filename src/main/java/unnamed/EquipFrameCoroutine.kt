/*
 * Equips a live frame and mirrors the call into the view model. It sets loading first, then the
 * raw result, and sets the equipped frame only on success.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun equipFrame(viewModel: LivePublisherViewModel, frame: FrameModel) {
        viewModel.equipLiveFrameResult.value = ResultLoading
        // A frame with a null inventoryId sends 0.
        val result = viewModel.equipLiveFrameUseCase.execute(frame.inventoryId?:0)
        viewModel.equipLiveFrameResult.value = result
        if (result is ResultSuccess) {
            viewModel.equippedLiveFrame.value = frame
        }
    }
