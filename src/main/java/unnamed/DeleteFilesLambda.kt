/*
 * Sends the captured URL list to the view model's deleteMultipleFilesUseCase as a single
 * DeleteFilesRequest, and suspends until execute returns.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.models.request.DeleteFilesRequest

import kotlinx.coroutines.CoroutineScope

internal class DeleteFilesLambda(
    private val viewModel: CreatePostViewModel,
    private val urlList: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deleteMultipleFilesUseCase.execute(DeleteFilesRequest(urlList))
    }
}
