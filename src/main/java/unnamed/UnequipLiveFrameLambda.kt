/*
 * Unequips a live frame inside a coroutine. It posts loading, runs the unequip use case on the
 * frame's inventoryId and posts the result, then clears the equipped frame only on success.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.CoroutineScope

internal class UnequipLiveFrameLambda(val viewModel: LivePublisherViewModel, val oldFrame: FrameModel) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unEquipLiveFrameResult.setValue(ResultLoading)
        // A null inventoryId is sent as 0.
        val result: Result<Unit> = viewModel.unEquipLiveFrameUseCase.execute(oldFrame.inventoryId ?: 0)
        viewModel.unEquipLiveFrameResult.setValue(result)
        // Failed or loading results leave equippedLiveFrame unchanged.
        if (result !is ResultSuccess) {
        } else {
            val unit = (result.item) as Unit?
            viewModel.equippedLiveFrame.setValue(null)
        }
    }

}
