/*
 * Submits a post report through the view model's use case. It first posts a loading state, then
 * builds the request from the reason, the file's URL and the selected report type. It then posts
 * the use case's result to the same event.
 */
package unnamed

import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.models.request.ReportPostRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.ResultLoading

import kotlinx.coroutines.CoroutineScope

class ReportPostCoroutine(
    private val viewModel: ReportBottomSheetViewModel,
    private val reason: String,
    private val file: FileModel,
    private val id: String
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportContentEvent.postValue(ResultLoading)
        val fileUrl = file.fileUrl
        val request = ReportPostRequest(reason, fileUrl, viewModel.reportTypeSelected)
        val postActionResult =
            viewModel.reportPostUseCase.execute(id, request)

        viewModel.reportContentEvent.postValue(postActionResult.result)
    }
}
