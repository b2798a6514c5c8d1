package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.models.request.SendGiftRequest

suspend fun sendGiftInventoryCoroutine(viewModel: LivePlayerViewModel, id: Int,
        request: SendGiftRequest): Any? {
    // The second execute argument is always null; the result is returned as is.
    return viewModel.sendGiftInventoryUseCase.execute(id, null, request)
}
