/*
 * Suspends on the view model's review-info use case for serviceId and returns whatever execute
 * yields.
 */
package unnamed

import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel

class ServiceReviewInfoLambda(
    val viewModel: QaServiceDetailViewModel,
    val serviceId: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.getServiceReviewInfoUseCase.execute(serviceId)
    }
}
