/*
 * Wraps a suspend call that submits the captured PDPA agreements through the use case's
 * repository.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCaseImpl
import com.melnevex.garvato.models.response.PdpaAgreement

internal class SubmitAgreementsLambda(
    val useCase: SubmitAgreementsUseCaseImpl,
    val agreements: List<PdpaAgreement>,
) {
    suspend operator fun invoke() = this.useCase.pdpaRepository.submit(agreements)
}
