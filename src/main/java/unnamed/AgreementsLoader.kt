/*
 * Returns, untyped, whatever the view model's agreements use case call yields.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel

class AgreementsLoader(private val viewModel: SettingPdpaViewModel) {
    suspend fun invoke(): Any? {
        return viewModel.getAgreementsUseCase()
    }
}
