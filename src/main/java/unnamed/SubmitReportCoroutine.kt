package unnamed

import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.CoroutineScope

// Publishes a loading state, then the result of reporting with the content,
// the file url and the selected report type.
class SubmitReportCoroutine(
    private val viewModel: ReportBottomSheetViewModel,
    private val content: String,
    private val file: FileModel,
    private val reportType: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
      // Loading is published before the request, so observers see it while execute suspends.
      viewModel.reportContentEvent.value = ResultLoading
        // reportType goes to execute separately. The body carries reportTypeSelected as read at
        // this moment.
        val result = viewModel.reportUserUseCase.execute(reportType,
                    ReportRequest(content, file.fileUrl, viewModel.reportTypeSelected))
        viewModel.reportContentEvent.value = result
    }
}
