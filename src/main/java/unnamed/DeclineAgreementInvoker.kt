/*
 * Declines one version of an agreement document by passing straight through to the use case's
 * repository.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.domain.DeclineAgreementUseCaseImpl

suspend fun DeclineAgreementInvoker(
    useCase: DeclineAgreementUseCaseImpl,
    documentId: Int,
    versionId: Int
): Any? {
    return useCase.pdpaRepository.decline(documentId, versionId)
}
