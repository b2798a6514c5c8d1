/*
 * Fetches teller categories by running the view model's use case with its current tellerRequest.
 */
package unnamed

import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel

class TellerCategoriesLoader(
    private val viewModel: TellerCategoriesViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.getTellerUseCase.execute(viewModel.tellerRequest)
    }
}
