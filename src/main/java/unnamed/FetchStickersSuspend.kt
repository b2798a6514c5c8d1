package unnamed

import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.models.response.StickersBySetIdResponse
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Loads the stickers of one set, raising the view model's loading flag before the use case runs
 * and publishing the sticker list on success.
 */
suspend fun FetchStickersSuspend(viewModel: StickerListViewModel, setId: String) {
    viewModel.showLoading.postValue(true)
    val result = viewModel.fetchStickersByIdUseCase.execute(setId)
    // A failure only clears the loading flag, ignores the failure value and leaves the sticker
    // list as it was.
    val onFailure: (Any?) -> Unit = { viewModel.showLoading.postValue(false) }
    when (result) {
        is ResultSuccess -> {
            // A null item leads to a null sticker list being posted.
            val response = result.item as StickersBySetIdResponse?
            viewModel.showLoading.postValue(false)
            viewModel._stickersListLiveData.postValue(response?.stickers)
        }
        is ResultFailed -> onFailure(result.failed)
        is ResultLoading -> {}
        else -> {}
    }
}
