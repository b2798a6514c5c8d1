/*
 * Loads the Qa service with qaServiceId through the view model's use case when invoked in a
 * coroutine, returning what execute gives, untyped.
 */
package unnamed

import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel

internal class QaServiceDetailFetchLambda(
    private val viewModel: QaServiceDetailViewModel,
    private val qaServiceId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getQaServiceByIdUseCase.execute(qaServiceId)
}
