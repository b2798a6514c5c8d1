/*
 * Loads one Q&A service's detail through handleException, stores a successful model on the view
 * model and posts it to serviceDetailEvent, and passes failures to the error handler with case 1.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class QaServiceDetailFetcher(
    val viewModel: QaServiceDetailViewModel,
    val id: Int,
) {
    suspend fun run() {
        when (
            val result =
                @Suppress("UNCHECKED_CAST")
                handleException(QaServiceDetailFetchLambda(viewModel, id)) as Result<*>
        ) {
            is ResultSuccess -> {
                // The model is stored before posting, so observers and later reads see the same
                // object.
                viewModel.servicesModel = result.item as ServicesModel
                viewModel.serviceDetailEvent.postValue(viewModel.servicesModel)
            }
            is ResultFailed -> {
                // Failures leave servicesModel unchanged.
                QaServiceDetailErrorHandler(viewModel, 1).invoke(result.failed)
            }
            is ResultLoading -> {}
        }
    }
}
