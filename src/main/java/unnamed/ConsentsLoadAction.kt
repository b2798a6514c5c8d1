/*
 * Suspends until the view model's consents use case finishes, then returns its result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel

class ConsentsLoadAction(private val viewModel: SettingPdpaViewModel) {
    suspend operator fun invoke() = viewModel.getConsentsUseCase()
}
