/*
 * Forwards the stored agreement id and version id to the use case repository's accept call and
 * returns whatever that call returns.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCaseImpl

class AcceptAgreementCoroutine constructor(
        private val useCase: AcceptAgreementUseCaseImpl,
        private val agreementId: Int,
        private val versionId: Int
) {
    suspend fun run(): Any = useCase.pdpaRepository.accept(agreementId, versionId)

}
