package unnamed

import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCaseImpl

internal class SubmitAgreementsLambda(
    val useCase: SubmitAgreementsUseCaseImpl,
    val agreements: List<Agreement>,
) {
    /**
     * Passes the agreements to the use case's repository unchanged.
     */
    suspend operator fun invoke() = this.useCase.repository.submit(agreements)
}
