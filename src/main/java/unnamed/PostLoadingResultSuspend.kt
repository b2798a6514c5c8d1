package unnamed

import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Publishes a loading state, fetches on the IO dispatcher and publishes the result
suspend fun PostLoadingResultSuspend(viewModel: GooglePlayBillingViewModel) {
    viewModel.inAppProductsData.postValue(ResultLoading)
    // Only the fetch runs on IO; the caller's context resumes before the result is posted.
    val result = withContext(Dispatchers.IO) { viewModel.fetchCoinProductsInAppUseCase.execute() }
    viewModel.inAppProductsData.postValue(result)
}
