/*
 * Blocks a user by id and publishes the progress through the view model's LiveData, first as
 * loading and then as the use case's result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun blockUserResultCoroutine(viewModel: BlockUserViewModel, id: Int) {
    (viewModel.blockUserResult as MutableLiveData).value = ResultLoading
    // setting value must happen on the main thread, so this coroutine needs a main-thread
    // dispatcher.
    val result = viewModel.blockUserUseCase.execute(id)
    (viewModel.blockUserResult as MutableLiveData).value = result
}
