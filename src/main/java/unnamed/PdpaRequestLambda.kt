/*
 * Submits the user's optional agreement choices through the view model's use case.
 * submittingLiveData is set for the duration of the request, and the outcome is published as
 * either a main-page launch event or the failure.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

suspend fun requestPdpa(viewModel: MainPdpaViewModel) {
    viewModel.submittingLiveData.value = true
    // handleException turns the call into a result object. Only ResultSuccess and ResultFailed are
    // acted on.
    val result = handleException {
        viewModel.optionalAgreementsSubmitRequestUseCase.execute(
            viewModel.agreementResponse,
            viewModel.userAgreementStates
        )
    }
    if (result is ResultSuccess) {
        viewModel._launchMainPageLiveData.value = Unit
    }
    if (result is ResultFailed) {
        viewModel._errorLiveData.value = result.failed
    }
    // This reset runs after either branch, and also for a result that is neither success nor
    // failure.
    viewModel.submittingLiveData.value = false
}
