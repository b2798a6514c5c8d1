/*
 * Loads the gift list for a live player view model and posts it through getGiftInLiveData, both on
 * success and on failure.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun fetchGiftListLambda(
    scope: CoroutineScope,
    viewModel: LivePlayerViewModel
) {
    val responseResult = handleException { viewModel.getGiftInLiveUseCase.execute(viewModel.giftInInventoryRequest)!! }

    if (responseResult is ResultSuccess) {
        val result = responseResult.item
        // A null item keeps the previous giftOuterList, which is still posted.
        if (result != null) {
            viewModel.giftOuterList = ArrayList()
            viewModel.giftOuterList.addAll(result)
        }
        viewModel.getGiftInLiveData.postValue(viewModel.giftOuterList)
    }

    if (responseResult is ResultFailed) {
        responseResult.failed
        // On failure, a new coroutine on scope rebuilds the list and posts it, so observers still
        // receive a value.
        scope.launch {
            // Error cells replace the list's content on screen.
            GiftOuterListInitializer(viewModel)
            viewModel.getGiftInLiveData.postValue(viewModel.giftOuterList)
        }
    }
}
