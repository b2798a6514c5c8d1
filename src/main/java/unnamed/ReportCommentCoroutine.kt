/*
 * Reports a comment: it posts a loading state to reportContentEvent, builds a ReportRequest from
 * the detail text, the image file's url and the view model's selected report type, runs the report
 * use case, and posts its result to the same event.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading

internal class ReportCommentCoroutine(
    private val viewModel: ReportBottomSheetViewModel,
    private val reportDetail: String?,
    private val imageFile: FileModel,
    private val commentData: Comment
) {
    suspend fun report() {
        viewModel.reportContentEvent.postValue(ResultLoading)
        val reportRequest =
            ReportRequest(reportDetail, imageFile.fileUrl, viewModel.reportTypeSelected)
        val result: Result<Unit> = viewModel.reportCommentUseCase.execute(commentData, reportRequest)
        viewModel.reportContentEvent.postValue(result)
    }
}
