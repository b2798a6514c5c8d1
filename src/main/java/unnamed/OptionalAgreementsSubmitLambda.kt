/*
 * Suspends on the view model's agreements submission for its optional agreements and returns that
 * call's result.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel

class OptionalAgreementsSubmitLambda(private val viewModel: MainPdpaViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.submitAgreementsUseCase(viewModel.optionalAgreements)
}
