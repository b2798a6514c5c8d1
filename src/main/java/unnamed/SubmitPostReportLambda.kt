/*
 * Submits a post report as a suspend call and publishes its progress on the view model's report
 * event: loading first, then the result from the report use case.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.models.data.PostActionResultData
import com.melnevex.garvato.models.request.ReportPostRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.ResultLoading

internal class SubmitPostReportLambda(
    val feed: FeedModel?,
    val viewModel: ReportBottomSheetViewModel,
    val reason: String,
    val file: FileModel,
) {
    suspend operator fun invoke() {
        // If the feed or its id is null, nothing is posted, not even loading.
        val feedId: String = feed?.id ?: return
        viewModel.reportContentEvent.postValue(ResultLoading)
        // The request combines the reason, the uploaded file's URL and the view model's selected
        // report type.
        val reportPostRequest =
            ReportPostRequest(reason, file.fileUrl, viewModel.reportTypeSelected)
        val reportPostResult: PostActionResultData =
            viewModel.reportPostUseCase.execute(feedId, reportPostRequest)
        viewModel.reportContentEvent.postValue(reportPostResult.result)
    }
}
