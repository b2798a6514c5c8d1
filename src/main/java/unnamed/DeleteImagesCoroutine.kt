/*
 * Sends one request that deletes every upload id currently held in unusedUploadIds through the
 * delete-multiple-files use case.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.models.request.DeleteFilesRequest

suspend fun CreatePostEditImageViewModel.deleteImages() {
    deleteMultipleFilesUseCase.execute(DeleteFilesRequest(unusedUploadIds))
}
