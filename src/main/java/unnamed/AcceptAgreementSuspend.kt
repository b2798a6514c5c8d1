/*
 * Suspending callable that accepts one agreement through the view model's use case; its id and
 * version must be non-null, or invoke throws.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement

internal class AcceptAgreementSuspend(
        private val viewModel: SettingPdpaViewModel,
        private val agreement: PdpaAgreement
) {
    suspend operator fun invoke() = viewModel.acceptAgreementUseCase(agreement.id!!, agreement.version!!)
}
