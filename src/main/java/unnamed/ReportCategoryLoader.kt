/*
 * Feeds a LiveData builder scope by emitting the loading marker first and then whatever the report
 * category use case returns, so observers see loading before the result.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading

class ReportCategoryLoader(
    private val viewModel: ReportBottomSheetViewModel
) {

    suspend fun LiveDataScope<Result<*>>.load() {
        emit(ResultLoading)
        emit(viewModel.getReportCategoryUseCase.execute())
    }
}
