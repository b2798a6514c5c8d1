/*
 * Invoking this suspends on the PDPA view model's submitCurrentAgreement and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel

class SubmitAgreementContinuation(
    private val viewModel: MainPdpaViewModel
) {
    suspend operator fun invoke() = viewModel.submitCurrentAgreement()
}
