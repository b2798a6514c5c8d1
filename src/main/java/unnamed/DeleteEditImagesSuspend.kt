/*
 * Suspends while the view model's use case deletes the files listed in uploadIdsToDelete.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.models.request.DeleteFilesRequest

suspend fun CreatePostEditImageViewModel.deleteEditImages() {
    deleteMultipleFilesUseCase.execute(DeleteFilesRequest(uploadIdsToDelete))
}
