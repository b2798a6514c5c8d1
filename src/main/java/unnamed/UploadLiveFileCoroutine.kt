/*
 * Uploads a live cover image: the result is set to loading first so observers can show progress,
 * then the Uri becomes a file and the use case's result replaces the loading value.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.utils.ResultLoading

class UploadLiveFileCoroutine(
    private val viewModel: LivePublisherViewModel,
    private val context: Context,
    private val uri: Uri
) {

    suspend fun run() {
        viewModel.uploadCoverImageResult.value = ResultLoading
        val file = FileCompat.fromUri(context, uri)
        viewModel.uploadCoverImageResult.value = viewModel.uploadFileUseCase.execute(file, null)
    }
}
